/*
 * Rebuilds template and editor model objects from a Parcel, and allocates typed arrays for them,
 * with one creator class serving fifteen types picked by the kind code given at construction.
 * Kinds 0 to 13 each select a specific type in both newArray and createFromParcel, and every other
 * value falls to RemovingImageData, so the two methods agree for any kind. Each branch reads
 * fields in a fixed order that must match how the object was written, and optional values are
 * preceded by an int flag where zero means null. Nested objects are read either through
 * readParcelable, which carries a type header, or in place through another type's CREATOR.
 */
package templates;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Attributes;
import ixvelio.app.valvotec.data.template.Background;
import ixvelio.app.valvotec.data.template.BoundingBox;
import ixvelio.app.valvotec.data.template.Center;
import ixvelio.app.valvotec.data.template.Concept;
import ixvelio.app.valvotec.data.template.Effect;
import ixvelio.app.valvotec.data.template.Font;
import ixvelio.app.valvotec.data.template.Image;
import ixvelio.app.valvotec.data.template.Position;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.data.template.Text;
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow;
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateParcelCreator implements Parcelable.Creator {
   /**
    * Selects which type both factory methods produce; it is fixed at construction, so one instance
    * serves exactly one type.
    */
   public final int kind;

   public TemplateParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Returns an array of the type chosen by kind, with size elements that all start as null.
    */
   @Override
   public final Object[] newArray(int size) {
		switch(this.kind) {
			case 0:
				return new Background[size];
			case 1:
				return new BoundingBox[size];
			case 2:
				return new Center[size];
			case 3:
				return new Concept[size];
			case 4:
				return new Effect[size];
			case 5:
				return new Font[size];
			case 6:
				return new Image[size];
			case 7:
				return new Position[size];
			case 8:
				return new Template[size];
			case 9:
				return new Text[size];
			case 10:
				return new LayerTransformInfo[size];
			case 11:
				return new EditorMenuBackgroundItem[size];
			case 12:
				return new LayerOutline[size];
			case 13:
				return new LayerShadow[size];
			// Kinds outside 0 to 13, negative values included, land here, matching the default
			// branch of createFromParcel.
			default:
				return new RemovingImageData[size];
		}
   }

   /**
    * Each branch first rejects a null parcel and then consumes values in the exact order they were
    * written, since a Parcel holds no field names and a single read out of order shifts every
    * later value.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
	   	int index;
	   	boolean value;
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String color = parcel.readString();
				Image image = parcel.readParcelable(Background.class.getClassLoader());
				String imagePadding = parcel.readString();
				Position position = parcel.readParcelable(Background.class.getClassLoader());
				String hashtag = parcel.readString();
				return new Background(color, image, imagePadding, position, hashtag);
			case 1:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Nullable floats take an int presence flag, then the float only when the flag is
				// non-zero. For example the sequence 0, 1, 3.5, 1, 2.0, 0 gives x null, y 3.5,
				// width 2.0 and height null, because a zero flag consumes no float.
				Float x = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float y = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float width = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float height = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				return new BoundingBox(x, y, width, height);
			case 2:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Both coordinates are plain floats with no flag, and the first read becomes the
				// first constructor argument because Java evaluates arguments left to right.
				return new Center(parcel.readFloat(), parcel.readFloat());
			case 3:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id = parcel.readString();
				// Optional nested objects use the same int flag and are then read in place through
				// their CREATOR with no class-name header, unlike position1, which goes through
				// readParcelable.
				Image image1 = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
				Text text = parcel.readInt() == 0 ? null : Text.CREATOR.createFromParcel(parcel);
				String name = parcel.readString();
				// Nullable booleans take a presence flag and then an int value where any non-zero
				// value means true; flag 1 then 0 gives false, and flag 0 alone gives null.
				Boolean isChanged = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				Position position1 = parcel.readParcelable(Concept.class.getClassLoader());
				Boolean visible = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				Boolean manuallyResized = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				ArrayList children = null;
				// A non-zero flag precedes the element count when the list is present
				if (parcel.readInt() != 0) {
					// A negative count makes the ArrayList constructor throw before any child is
					// read.
					int size3 = parcel.readInt();
					children = new ArrayList(size3);
					for (index = 0; index != size3; ++index) {
						// Each child goes through readParcelable with the Concept class loader, so
						// every element carries its own type header and may come back null.
						Object element = parcel.readParcelable(Concept.class.getClassLoader());
						children.add(element);
					}
				}
				return new Concept(id, image1, text, name, isChanged, position1, visible, manuallyResized, children);
			case 4:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id1 = parcel.readString();
				Attributes attributes = parcel.readInt() == 0 ? null : Attributes.CREATOR.createFromParcel(parcel);
				return new Effect(id1, attributes);
			case 5:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String family = parcel.readString();
				String path = parcel.readString();
				return new Font(family, path);
			case 6:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String url = parcel.readString();
				String visible1 = parcel.readString();
				int originalWidht = parcel.readInt();
				int originalHeight = parcel.readInt();
				return new Image(url, visible1, originalWidht, originalHeight);
			case 7:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				float angle = parcel.readFloat();
				Center center = parcel.readParcelable(Position.class.getClassLoader());
				float opacity = parcel.readFloat();
				Boolean flipHorizontal = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				Boolean flipVertical = null;
				// Same encoding as flipHorizontal, written with explicit branches: a zero flag
				// leaves null, otherwise a second int gives false for zero and true for anything
				// else.
				if (parcel.readInt() != 0) {
					if (parcel.readInt() == 0) {
						value = false;
					} else {
						value = true;
					}
					flipVertical = Boolean.valueOf(value);
				}
				return new Position(angle, center, opacity, flipHorizontal, flipVertical);
			case 8:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id2 = parcel.readString();
				String name1 = parcel.readString();
				String slug = parcel.readString();
				Boolean premium = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				String nameGroupByGroup = parcel.readString();
				String iconGroup = parcel.readString();
				Boolean collectionBannerImage = null;
				if (parcel.readInt() != 0) {
					if (parcel.readInt() == 0) {
						value = false;
					} else {
						value = true;
					}
					collectionBannerImage = Boolean.valueOf(value);
				}
				AspectRatio aspectRatio = parcel.readParcelable(Template.class.getClassLoader());
				Background background = parcel.readParcelable(Template.class.getClassLoader());
				// The children count has no presence flag, so the list is never null and a count
				// of zero gives an empty list.
				int size = parcel.readInt();
				ArrayList children2 = new ArrayList(size);
				for (index = 0; index != size; ++index) {
					// Concepts here are read in place through Concept.CREATOR without type
					// headers, unlike the Concept children of case 3.
					children2.add(Concept.CREATOR.createFromParcel(parcel));
				}
				return new Template(id2, name1, slug, premium, nameGroupByGroup, iconGroup, collectionBannerImage, aspectRatio, background, children2);
			case 9:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// align is a plain int that is always present, while the font is an optional
				// nested object behind a flag.
				int align = parcel.readInt();
				Font fontFamily = parcel.readInt() == 0 ? null : Font.CREATOR.createFromParcel(parcel);
				String text2 = parcel.readString();
				Float fontSize = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				String color1 = parcel.readString();
				String strokeColor = parcel.readString();
				Float strokeWidth = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float letterSpacing = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Boolean hasShadow = null;
				if (parcel.readInt() != 0) {
					if (parcel.readInt() == 0) {
						value = false;
					} else {
						value = true;
					}
					hasShadow = Boolean.valueOf(value);
				}
				String fontName = parcel.readString();
				return new Text(align, fontFamily, text2, fontSize, color1, strokeColor, strokeWidth, letterSpacing, hasShadow, fontName);
			case 10:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Five floats followed by two ints, consumed in argument order because Java
				// evaluates constructor arguments left to right.
				return new LayerTransformInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt());
			case 11:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id3 = parcel.readString();
				Uri uri = parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader());
				String name2 = parcel.readString();
				int position2 = parcel.readInt();
				// The transform info has no presence flag and is read in place, so it is always
				// built; the two ints after it become booleans where non-zero means true.
				LayerTransformInfo transformInfo = LayerTransformInfo.CREATOR.createFromParcel(parcel);
				boolean isVisible = parcel.readInt() != 0;
				boolean isLocked = parcel.readInt() != 0;
				LayerShadow shadow = parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader());
				LayerOutline outline = parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader());
				return new EditorMenuBackgroundItem(id3, uri, name2, position2, transformInfo, isVisible, isLocked, shadow, outline);
			case 12:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String colorOutline = parcel.readString();
				// The colour string comes first, then three plain ints taken in argument order.
				return new LayerOutline(colorOutline, parcel.readInt(), parcel.readInt(), parcel.readInt());
			case 13:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String color2 = parcel.readString();
				int blur = parcel.readInt();
				int radius = parcel.readInt();
				int distance = parcel.readInt();
				float angle1 = parcel.readFloat();
				float opacityShadow = parcel.readFloat();
				return new LayerShadow(color2, blur, radius, distance, angle1, opacityShadow);
			default:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Seven values follow: four Uris, a name string and two Rects, each except the
				// name read through readParcelable and so each able to yield null.
				Uri uri1 = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				Uri uri2 = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				Uri uri3 = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				Uri uri4 = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				String name3 = parcel.readString();
				Rect rect = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				Rect rect2 = parcel.readParcelable(RemovingImageData.class.getClassLoader());
				return new RemovingImageData(uri1, uri2, uri3, uri4, name3, rect, rect2);
		}
   }
}
