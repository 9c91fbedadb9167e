// Shrinker name for kotlin.collections.EmptyList: c = INSTANCE, an empty read-only list.
package eh;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class s_2 extends AbstractList {
    public static final s_2 c = new s_2();

    private s_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
