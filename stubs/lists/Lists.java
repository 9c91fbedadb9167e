// Invented name for kotlin.collections.CollectionsKt's listOf: a read-only list of one element or of an array.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> ofArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
