/*
 * Immutable Parcelable background of a template: id, image, type, position and color, with getters
 * only for image and color. Its CREATOR comes from the shared TemplateParcelCreator, so whatever
 * reads it must consume the fields in the order writeToParcel writes them.
 */
package ixvelio.app.valvotec.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import templates.TemplateParcelCreator;

public final class Background implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Background> CREATOR = new TemplateParcelCreator(0);

    private final String id;
    private final Image image;
    private final String type;
    private final Position position;
    private final String color;

    public Background(String id, Image image, String type, Position position, String color) {
        this.id = id;
        this.image = image;
        this.type = type;
        this.position = position;
        this.color = color;
    }

    /**
     * Each set bit of mask nulls one argument before the main constructor runs: 1 id, 2 image, 4
     * type, 8 position, 16 color. For example, mask 5 keeps only image, position and color. marker
     * is not used.
     */
    public Background(String id, Image image, String type, Position position, String color, int mask, Object marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : position, (mask & 16) != 0 ? null : color);
    }

    public Image getImage() { return image; }
    public String getColor() { return color; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is id, image, type, position, color. Image and position go through
        // writeParcelable, which also records their class name or a null marker.
        parcel.writeString(id);
        parcel.writeParcelable(image, flags);
        parcel.writeString(type);
        parcel.writeParcelable(position, flags);
        parcel.writeString(color);
    }
}
