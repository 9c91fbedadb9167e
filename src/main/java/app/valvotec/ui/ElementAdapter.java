package app.valvotec.ui;

public final class ElementAdapter implements q0.m_2 {
    @Override
    public final hh.h_2 D(hh.i_2 key) {
        w9.f1_2.o(key, "key");
        // Lookup and removal by key are delegated to g_2.
        return hh.g_2.j(this, key);
    }

    @Override
    public final hh.k_2 G(hh.k_2 context) {
        w9.f1_2.o(context, "context");
        return w9.f1_2.R(this, context);
    }

    @Override
    public final Object j(Object obj, qh.e_2 operation) {
        w9.f1_2.o(operation, "operation");
        // Hands the initial value and this element to the operation.
        return operation.D(obj, this);
    }

    @Override
    public final float l() {
        // Always 1.0f.
        return 1.0f;
    }

    @Override
    public final hh.k_2 m(hh.i_2 key) {
        w9.f1_2.o(key, "key");
        return hh.g_2.v(this, key);
    }
}
