package app.valvotec.ui;

import app.valvotec.ui.u0_2;

public final class LayoutCoroutine extends jh.h_2 implements qh.f_2 {
    public final int kind;

    /**
     * kind picks the branch in j, m and runSuspend. Any kind above 3 behaves as the default
     * branch.
     */
    public LayoutCoroutine(int kind, hh.e_2 completion) {
        super(3, completion);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        dh.n_2 unit = dh.n_2.a;
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                long offset = ((u0.c_2) obj2).a;
                return runSuspend((hh.e_2) obj3);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                ((Number) obj2).floatValue();
                hh.e_2 completion = (hh.e_2) obj3;
                // Builds a new instance of the same kind and runs m synchronously; its result is
                // dropped.
                new LayoutCoroutine(1, completion).m(unit);
                return unit;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                long offset = ((u0.c_2) obj2).a;
                return runSuspend((hh.e_2) obj3);
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                long velocity = ((b2.l_2) obj2).a;
                hh.e_2 completion2 = (hh.e_2) obj3;
                new LayoutCoroutine(3, completion2).m(unit);
                return unit;
            }
            default: {
                u0_2 receiver = (u0_2) obj;
                long offset = ((u0.c_2) obj2).a;
                hh.e_2 completion3 = (hh.e_2) obj3;
                // Any kind outside 0 to 3 starts an instance of kind 4.
                new LayoutCoroutine(4, completion3).m(unit);
                return unit;
            }
        }
    }

    /**
     * Every kind does the same: X(obj), then Unit.
     */
    @Override
    public final Object m(Object obj) {
        int i = this.kind;
        dh.n_2 unit = dh.n_2.a;
        switch (i) {
            case 0:
                ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.X(obj);
                return unit;
            case 1:
                ih.a_2 coroutineSingletons2 = ih.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.X(obj);
                return unit;
            case 2:
                ih.a_2 coroutineSingletons3 = ih.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.X(obj);
                return unit;
            case 3:
                ih.a_2 coroutineSingletons4 = ih.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.X(obj);
                return unit;
            default:
                ih.a_2 coroutineSingletons5 = ih.a_2.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.X(obj);
                return unit;
        }
    }

    /**
     * Kind 0 starts kind 0; every other kind starts kind 2.
     */
    public final dh.n_2 runSuspend(hh.e_2 completion) {
        dh.n_2 unit = dh.n_2.a;
        switch (this.kind) {
            case 0:
                new LayoutCoroutine(0, completion).m(unit);
                return unit;
            default:
                new LayoutCoroutine(2, completion).m(unit);
                return unit;
        }
    }
}
