// Stand-in for Compose runtime's ComposableLambdaImpl: invoke(p1, p2, p3, composer, changed).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public abstract class ComposableLambdaImpl {
    public abstract Object invoke(Object p1, Object p2, Object p3, Composer composer, int changed);
}
