package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Two or more elements: element, then the rest. Folding visits the rest first and element last;
 * lookups try element first.
 */
public final class d_2 implements CoroutineContext {
    public final h_2 element;
    public final CoroutineContext rest;

    public d_2(h_2 element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    /** The elements of context added to self, each replacing one of the same key (folded with MERGE_ELEMENT). */
    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyCoroutineContext.c) {
            return self;
        }
        return (CoroutineContext) context.j(self, DefinitionFactory.MERGE_ELEMENT);
    }

    @Override
    public h_2 D(i_2 key) {
        h_2 found = element.D(key);
        return found != null ? found : rest.D(key);
    }

    @Override
    public CoroutineContext m(i_2 key) {
        if (element.D(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.m(key);
        if (newRest == rest) {
            return this;
        }
        return newRest == EmptyCoroutineContext.c ? element : new d_2(element, newRest);
    }

    @Override
    public CoroutineContext G(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public Object j(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(rest.j(initial, operation), element);
    }

    @Override
    public String toString() {
        return "[" + j("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
