/*
 * Immutable snapshot of the picker screen: every known album, plus the selected one, which may be
 * null before a choice is made. Equality and hashing cover both fields, so a state flow holding it
 * skips a new value equal to the current one.
 */
package ixvelio.app.valvotec.screen.picker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import media.Album;

public final class ImagePickerUiModel {
    public final List allAlbums;
    public final Album selectedAlbum;

    public ImagePickerUiModel(List allAlbums, Album selectedAlbum) {
        Intrinsics.checkNotNullParameter(allAlbums, "allAlbums");
        this.allAlbums = allAlbums;
        this.selectedAlbum = selectedAlbum;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePickerUiModel)) {
            return false;
        }
        ImagePickerUiModel other = (ImagePickerUiModel) obj;
        if (!Intrinsics.areEqual(this.allAlbums, other.allAlbums)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedAlbum, other.selectedAlbum);
    }

    public final int hashCode() {
        int hashCode = this.allAlbums.hashCode() * 31;
        Album album = this.selectedAlbum;
        // A null selection adds 0, so a model with no selection hashes to the album list's hash
        // times 31.
        return hashCode + (album == null ? 0 : album.hashCode());
    }

    public final String toString() {
        return "ImagePickerUiModel(allAlbums=" + this.allAlbums + ", selectedAlbum=" + this.selectedAlbum + ")";
    }
}
