/*
 * Holds base URLs derived from the configured API base URL, a shared default template, and a
 * helper that turns stored image paths into resized CDN URLs. The static initializer sets
 * cdnBaseUrl before any call to buildImageUrl can read it.
 */
package templates;

import kotlin.collections.EmptyList;

import app.coroutines.ColorUtils;

import config.ApiConfig;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Background;
import ixvelio.app.valvotec.data.template.Template;

public abstract class TemplateUrls {
   public static final String cdnBaseUrl;
   public static final String valvoTecUrl;
   public static final Template defaultTemplate;
   public static final String templatesUrl;

   // Remote and local paths are returned unchanged; other paths get a resized CDN URL.
   public static String buildImageUrl(int w, int h, String path) {
      // A null path yields an empty string rather than a URL containing the text null.
      if (path == null) {
         return "";
      } else {
         // For w=200, h=100 and path "a.png", the result is cdnBaseUrl followed by
         // "width=200,height=100,quality=100/valvotec/a.png".
         return ColorUtils.isRemoteUrl(path) ? path : (ColorUtils.isLocalUrl(path) ? path : cdnBaseUrl + "width=" + w + ",height=" + h + ",quality=100/valvotec/" + path);
      }
   }

   static {
		cdnBaseUrl = ApiConfig.baseUrl() + "cdn-cgi/image/";
		templatesUrl = ApiConfig.baseUrl() + "valvotec/templates/";
		valvoTecUrl = ApiConfig.baseUrl() + "valvotec/";
      EmptyList children = EmptyList.INSTANCE;
      // The default template is a square 1080 by 1080 canvas with a white background colour and an
      // empty children list, built once and shared by every caller.
      AspectRatio ratio = new AspectRatio(1080, 1080);
      Background background = new Background(null, null, null, null, "#FFFFFF", 15, null);
      defaultTemplate = new Template("template_white_custom", null, "icons/icon-custom.png", null, null, "common_custom", null, ratio, background, children, 90, null);
   }
}
