/*
 * Supplies a MotionDurationScale that leaves animation durations unchanged and acts as a coroutine
 * context element. Its context operations follow the standard single-element rules.
 */
package app.valvotec.ui;

import androidx.compose.ui.MotionDurationScale;

public final class ElementAdapter implements MotionDurationScale {
    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Lookup and removal by key are delegated to Element.DefaultImpls.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 operation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // As a single element, fold applies operation once, to the initial value and this.
        return operation.invoke(obj, this);
    }

    /**
     * A factor of 1.0 means durations are not scaled; for example, a 300 ms animation still lasts
     * 300 ms.
     */
    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Returns the empty context when key matches this element's key, and this element
        // unchanged otherwise.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
