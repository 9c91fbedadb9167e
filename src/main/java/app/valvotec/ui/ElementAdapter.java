package app.valvotec.ui;

public final class ElementAdapter implements q0.m_2 {
    @Override
    public final hh.h_2 D(hh.i_2 key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Lookup and removal by key are delegated to g_2.
        return hh.g_2.j(this, key);
    }

    @Override
    public final hh.k_2 G(hh.k_2 context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return hh.g_2.plus(this, context);
    }

    @Override
    public final Object j(Object obj, kotlin.jvm.functions.Function2<Object, Object, Object> operation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // Hands the initial value and this element to the operation.
        return operation.invoke(obj, this);
    }

    @Override
    public final float l() {
        // Always 1.0f.
        return 1.0f;
    }

    @Override
    public final hh.k_2 m(hh.i_2 key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return hh.g_2.v(this, key);
    }
}
