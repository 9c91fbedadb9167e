package media;

import java.util.Objects;

/**
 * One album of the device's images: a MediaStore bucket (its id, its display name and how many
 * images it holds). Value equality, so an equal album list or selection is not re-emitted.
 */
public final class Album {
    public final String id;
    public final String name;
    public final int count;

    public Album(String id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album other = (Album) obj;
        return count == other.count && id.equals(other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + Objects.hashCode(name)) * 31 + count;
    }

    @Override
    public String toString() {
        return "Album(id=" + id + ", name=" + name + ", count=" + count + ")";
    }
}
