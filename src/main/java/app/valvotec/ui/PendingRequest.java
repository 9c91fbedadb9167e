/*
 * Pairs a waiting continuation with a function that reports current bounds; RequestRegistry keeps
 * these and resumes or cancels them. toString renders text such as
 * Request@1a2b(currentBounds()=..., continuation=...).
 */
package app.valvotec.ui;

public final class PendingRequest {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final kotlin.jvm.functions.Function0<Object> boundsProvider;

    public PendingRequest(kotlin.jvm.functions.Function0<Object> boundsProvider, kotlinx.coroutines.CancellableContinuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        kotlin.coroutines.Continuation current = this.continuation;
        // The looked-up value is not used in the text.
        current.getContext().get(kotlinx.coroutines.CoroutineName.Key);
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // Prints the identity hash in signed base 16, so a negative hash such as -255 prints as
        // -ff.
        String hexString = Integer.toString(hashCode, 16);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hexString, "toString(this, checkRadix(radix))");
        StringBuilder sb = new StringBuilder("Request@");
        sb.append(hexString);
        sb.append("(currentBounds()=");
        // Calls boundsProvider each time the text is built, so the text shows its current value.
        sb.append(this.boundsProvider.invoke());
        sb.append(", continuation=");
        sb.append(current);
        sb.append(")");
        return sb.toString();
    }
}
