// Shrinker-merged lambda holder; kind 29 = okhttp3.internal.Util.asFactory(EventListener).
package b3;

import okhttp3.EventListener;

public final class c_2 implements EventListener.Factory {
    public final Object value;
    public final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public EventListener create(okhttp3.Call call) {
        return (EventListener) value;
    }
}
