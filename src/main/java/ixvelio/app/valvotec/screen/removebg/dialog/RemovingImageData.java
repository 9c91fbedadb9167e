package ixvelio.app.valvotec.screen.removebg.dialog;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import templates.TemplateParcelCreator;

/**
 * The result of background removal handed to the layer editor: the picked image, the mask, the
 * cut-out and the cropped edit image, the edit image's name, the cut-out's bounds in the picked
 * image and the crop rect in the cut-out. Read back by TemplateParcelCreator's default kind.
 */
public final class RemovingImageData implements Parcelable {
    public static final Parcelable.Creator<RemovingImageData> CREATOR = new TemplateParcelCreator(14);

    public final Uri originalUri;
    public final Uri maskUri;
    public final Uri cutoutUri;
    public final Uri editUri;
    public final String name;
    public final Rect bounds;
    public final Rect cropRect;

    public RemovingImageData(Uri originalUri, Uri maskUri, Uri cutoutUri, Uri editUri, String name,
            Rect bounds, Rect cropRect) {
        this.originalUri = originalUri;
        this.maskUri = maskUri;
        this.cutoutUri = cutoutUri;
        this.editUri = editUri;
        this.name = name;
        this.bounds = bounds;
        this.cropRect = cropRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(originalUri, flags);
        out.writeParcelable(maskUri, flags);
        out.writeParcelable(cutoutUri, flags);
        out.writeParcelable(editUri, flags);
        out.writeString(name);
        out.writeParcelable(bounds, flags);
        out.writeParcelable(cropRect, flags);
    }
}
