// Shrinker-merged static holder: CoroutineContext.Element's default get (j) and minusKey (v), and the
// plus fold behind them (with its empty and combined contexts), as in kotlin.coroutines.
package hh;

public final class g_2 {
    /** The empty context of this family: the identity of plus. */
    public static final k_2 EMPTY = new Empty();

    private g_2() {
    }

    /** Whether a layer's tint colour is set: a non-blank string (parsed later as "#RRGGBB"). */
    public static boolean m(String color) {
        return color != null && !color.trim().isEmpty();
    }

    /** Element.get: the element itself when its key is the one asked for, else null. */
    public static h_2 j(h_2 element, i_2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** Element.minusKey: empty when the element has that key, else the element. */
    public static k_2 v(h_2 element, i_2 key) {
        return element.getKey().equals(key) ? EMPTY : element;
    }

    /** CoroutineContext.plus: the elements of context added to self, replacing those of equal keys. */
    public static k_2 plus(k_2 self, k_2 context) {
        if (context == EMPTY) {
            return self;
        }
        return (k_2) context.j(self, (acc, element) -> {
            h_2 added = (h_2) element;
            k_2 removed = ((k_2) acc).m(added.getKey());
            return removed == EMPTY ? added : new Combined(removed, added);
        });
    }

    private static final class Empty implements k_2 {
        @Override
        public h_2 D(i_2 key) {
            return null;
        }

        @Override
        public k_2 G(k_2 context) {
            return context;
        }

        @Override
        public Object j(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation) {
            return initial;
        }

        @Override
        public k_2 m(i_2 key) {
            return this;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    }

    private static final class Combined implements k_2 {
        final k_2 left;
        final h_2 element;

        Combined(k_2 left, h_2 element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public h_2 D(i_2 key) {
            h_2 found = element.D(key);
            return found != null ? found : left.D(key);
        }

        @Override
        public k_2 G(k_2 context) {
            return plus(this, context);
        }

        @Override
        public Object j(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation) {
            return operation.invoke(left.j(initial, operation), element);
        }

        @Override
        public k_2 m(i_2 key) {
            if (element.D(key) != null) {
                return left;
            }
            k_2 newLeft = left.m(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EMPTY ? element : new Combined(newLeft, element);
        }

        @Override
        public String toString() {
            return "[" + j("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
        }
    }
}
