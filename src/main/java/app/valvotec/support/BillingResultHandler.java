/*
 * Completes a pending billing request. It resumes the stored continuation with true when the
 * response code was 0 and false otherwise, then sets the repository's isConnecting flag back to
 * false. The flag is cleared whatever the response code was.
 */
package app.valvotec.support;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class BillingResultHandler {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public final SubscriptionRepository repository;

    public BillingResultHandler(kotlinx.coroutines.CancellableContinuation continuation, SubscriptionRepository repository) {
        this.continuation = continuation;
        this.repository = repository;
    }

    public final void onBillingResult(com.android.billingclient.api.BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlinx.coroutines.CancellableContinuation pending = continuation;
        // The continuation is resumed only when isActive() holds. Response code 0 maps to true; any other
        // code maps to false.
        if(pending.isActive()) {
            boolean result = billingResult.getResponseCode() == 0;
            pending.resumeWith(result);
        }
        MutableStateFlow state = repository.isConnecting;
        // Resets the flag with a compare-and-set loop.
        while(true) {
            Object value = state.getValue();
            ((Boolean) value).getClass();
            // compareAndSet fails if another thread changed the value after getValue. The loop
            // then reads it again and retries until false is stored.
            if(!state.compareAndSet(value, false)) {
                continue;
            }
            return;
        }
    }
}
