/*
 * Parcelable root of a template: identity and grouping strings, premium and banner flags, aspect
 * ratio, Background and a list of Concept elements. Getters cover the aspect ratio, the background
 * and the children, and getChildren turns a null list into a fresh empty one. Its CREATOR comes
 * from TemplateParcelCreator, so the order in writeToParcel is the contract with that reader.
 */
package ixvelio.app.valvotec.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import templates.TemplateParcelCreator;

public final class Template implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Template> CREATOR = new TemplateParcelCreator(8);

    private final String id;
    private final String name;
    private final String slug;
    private final Boolean premium;
    private final String nameGroupByGroup;
    private final String iconGroup;
    private final Boolean collectionBannerImage;
    private final AspectRatio aspectRatio;
    private final Background background;
    private final List<Concept> children;

    public Template(String id, String name, String slug, Boolean premium, String nameGroupByGroup, String iconGroup,
                    Boolean collectionBannerImage, AspectRatio aspectRatio, Background background, List<Concept> children) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.premium = premium;
        this.nameGroupByGroup = nameGroupByGroup;
        this.iconGroup = iconGroup;
        this.collectionBannerImage = collectionBannerImage;
        this.aspectRatio = aspectRatio;
        this.background = background;
        this.children = children;
    }

    public Template(String id, String name, String slug, Boolean premium, String nameGroupByGroup, String iconGroup,
                    Boolean collectionBannerImage, AspectRatio aspectRatio, Background background, List<Concept> children,
                    int mask, Object marker) {
        // Each set bit of mask nulls one argument: 1 id, 2 name, 4 slug, 8 premium, 16
        // nameGroupByGroup, 32 iconGroup, 64 collectionBannerImage, 128 aspectRatio, 256
        // background, 512 children. For example, mask 768 drops background and children, and
        // getChildren then returns an empty list. marker is not used.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : slug,
                (mask & 8) != 0 ? null : premium, (mask & 16) != 0 ? null : nameGroupByGroup,
                (mask & 32) != 0 ? null : iconGroup, (mask & 64) != 0 ? null : collectionBannerImage,
                (mask & 128) != 0 ? null : aspectRatio, (mask & 256) != 0 ? null : background,
                (mask & 512) != 0 ? null : children);
    }

    public AspectRatio getAspectRatio() { return aspectRatio; }
    public Background getBackground() { return background; }
    /**
     * When children is null, each call returns a new list, so adding to it does not change the
     * template.
     */
    public List<Concept> getChildren() { return children == null ? new ArrayList<>() : children; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(slug);
        // premium and collectionBannerImage use this class's three-state boolean form, not a plain
        // int.
        writeBoolean(parcel, premium);
        parcel.writeString(nameGroupByGroup);
        parcel.writeString(iconGroup);
        writeBoolean(parcel, collectionBannerImage);
        parcel.writeParcelable(aspectRatio, flags);
        parcel.writeParcelable(background, flags);
        // Going through getChildren writes a null list as count 0, which reads back as an empty
        // list, not null.
        List<Concept> list = getChildren();
        parcel.writeInt(list.size());
        for (Concept concept : list) {
            // Children are written inline, with no presence int or class name, unlike Concept's
            // own children, which use writeParcelable. The reader must read exactly count Concept
            // bodies.
            concept.writeToParcel(parcel, flags);
        }
    }

    /**
     * Same layout as writeBoolean in Text.kt: null is a single 0, TRUE is 1 then 1, and FALSE is 1
     * then 0.
     */
    private static void writeBoolean(Parcel parcel, Boolean value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value ? 1 : 0);
        }
    }

}
