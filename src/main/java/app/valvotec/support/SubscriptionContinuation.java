/*
 * Holds the suspended state of SubscriptionRepository.loadSubscription. Each resume stores the
 * delivered value in result, sets the top bit of label, and re-enters loadSubscription with
 * itself.
 */
package app.valvotec.support;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public final class SubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubscriptionRepository subscriptions;
    public int label;

    public Object result;
    public final SubscriptionRepository repository;

    public SubscriptionContinuation(SubscriptionRepository subscriptionRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSubscription(this);
    }
}
