// Stand-in for Compose runtime's MutableVector: c = content, e = size; k() = isEmpty, h() = clear; add/remove as the
// foundation queue's enqueue and cancellation handler use them.
package g0;

public final class g_2 {
    public Object[] c;
    public int e;

    public g_2(Object[] content) {
        this.c = content;
    }

    public boolean add(Object element) {
        if (e == c.length) {
            c = java.util.Arrays.copyOf(c, Math.max(e * 2, 16));
        }
        c[e++] = element;
        return true;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < e; i++) {
            if (java.util.Objects.equals(c[i], element)) {
                System.arraycopy(c, i + 1, c, i, e - i - 1);
                c[--e] = null;
                return true;
            }
        }
        return false;
    }

    public boolean k() {
        return e == 0;
    }

    public void h() {
        java.util.Arrays.fill(c, 0, e, null);
        e = 0;
    }
}
