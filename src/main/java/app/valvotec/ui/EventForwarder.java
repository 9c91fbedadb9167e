package app.valvotec.ui;

import app.valvotec.ui.p_2;
import ixvelio.app.valvotec.util.AppHelpers;

public final class EventForwarder extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final boolean negate;
    public final g1.c_2 source;
    public final ei.u_2 sink;

    public EventForwarder(g1.c_2 source, ei.i_2 sink, boolean z) {
        super(1);
        this.source = source;
        this.sink = sink;
        this.negate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        f1.o_2 change = (f1.o_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "event");
        ke.l_2.f(this.source, change);
        // When y(change) is true the change is only passed to f, with no event sent.
        if (!AppHelpers.changedToUpIgnoreConsumed(change)) {
            long offset = AppHelpers.positionChange(change, false);
            change.a();
            // With negate set, the offset goes through g with -1.0f before it is sent.
            p_2 event = new p_2(this.negate ? u0.c_2.g(offset, -1.0f) : offset);
            this.sink.p(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
