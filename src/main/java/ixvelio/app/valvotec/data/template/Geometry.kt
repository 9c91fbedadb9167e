/*
 * Parcelable geometry and element types of a template: aspect ratio, bounding box, center,
 * position, image, effect attributes and the nested Concept tree. Each writeToParcel fixes a field
 * order that its CREATOR reads back; the CREATOR is either a local object or
 * TemplateParcelCreator. Nullable numbers and booleans go through writeFloat and writeBoolean from
 * Text.kt as a presence int followed by the value. Nested objects are written either inline behind
 * a presence int or through writeParcelable, and a reader has to use the same form for each field.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class AspectRatio(val width: Int, val height: Int) : Parcelable {
    /**
     * Float division, so 16 by 9 gives about 1.778. A height of 0 yields Infinity, or NaN when
     * width is also 0, rather than throwing.
     */
    val ratio: Float get() = width.toFloat() / height

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AspectRatio> {
            // Kotlin evaluates arguments left to right, so width is read before height, matching
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = AspectRatio(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<AspectRatio>(size)
        }
    }
}

data class BoundingBox(val x: Float?, val y: Float?, val width: Float?, val height: Float?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null coordinate is written as a single int 0. A present one is int 1 followed by the
        // float, which keeps null distinct from 0f.
        writeFloat(parcel, x)
        writeFloat(parcel, y)
        writeFloat(parcel, width)
        writeFloat(parcel, height)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BoundingBox> = TemplateParcelCreator(1) as Parcelable.Creator<BoundingBox>
    }
}

data class Center(val x: Float, val y: Float) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Center> = TemplateParcelCreator(2) as Parcelable.Creator<Center>
    }
}

data class Position(
    val angle: Float = 0f,
    val center: Center? = null,
    val opacity: Float = 1f,
    val flipHorizontal: Boolean? = null,
    val flipVertical: Boolean? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(angle)
        // A null center is written as writeParcelable's null marker, so center may be absent while
        // angle and opacity always carry values.
        parcel.writeParcelable(center, flags)
        parcel.writeFloat(opacity)
        // The flip flags keep three states: null, false and true.
        writeBoolean(parcel, flipHorizontal)
        writeBoolean(parcel, flipVertical)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = TemplateParcelCreator(7) as Parcelable.Creator<Position>
    }
}

data class Image(val url: String?, val name: String?, val originalWidth: Int, val originalHeight: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeInt(originalWidth)
        parcel.writeInt(originalHeight)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = TemplateParcelCreator(6) as Parcelable.Creator<Image>
    }
}

data class Attributes(val color: String?, val intensity: Float?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        writeFloat(parcel, intensity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attributes> {
            // Mirrors writeToParcel: the color string, then the presence int for intensity, then
            // the float only when that int is non-zero.
            override fun createFromParcel(parcel: Parcel) = Attributes(
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readFloat()
            )
            override fun newArray(size: Int) = arrayOfNulls<Attributes>(size)
        }
    }
}

data class Effect(val id: String?, val attributes: Attributes?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Attributes are written inline behind a presence int, with no class name. The reader must
        // check that int and then read the Attributes fields directly.
        if (attributes == null) parcel.writeInt(0) else { parcel.writeInt(1); attributes.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Effect> = TemplateParcelCreator(4) as Parcelable.Creator<Effect>
    }
}

data class Concept(
    val id: String?,
    val image: Image?,
    val text: Text?,
    val name: String?,
    val isChanged: Boolean?,
    val position: Position?,
    val visible: Boolean?,
    val manuallyResized: Boolean?,
    val children: ArrayList<Concept>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Image and text are written inline behind presence ints, while position uses
        // writeParcelable. Each field must be read back in the same form it was written.
        if (image == null) parcel.writeInt(0) else { parcel.writeInt(1); image.writeToParcel(parcel, flags) }
        if (text == null) parcel.writeInt(0) else { parcel.writeInt(1); text.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        writeBoolean(parcel, isChanged)
        parcel.writeParcelable(position, flags)
        writeBoolean(parcel, visible)
        writeBoolean(parcel, manuallyResized)
        // A null list writes 0. A list writes 1, then its size, then each child, so an empty list
        // (1, 0) stays distinct from null. Two children give 1, 2 and then two parcelables.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            // Each child goes through writeParcelable, so it carries its class name, and nesting
            // recurses into this method to any depth.
            children.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Concept> = TemplateParcelCreator(3) as Parcelable.Creator<Concept>
    }
}
