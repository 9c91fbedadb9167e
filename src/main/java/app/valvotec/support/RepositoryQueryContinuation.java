/*
 * Holds the suspended state of SubscriptionRepository.queryProducts. Each resume stores the
 * delivered value in result, sets the top bit of label, and re-enters queryProducts with itself.
 */
package app.valvotec.support;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

public final class RepositoryQueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubscriptionRepository subscriptions;
    public final SubscriptionRepository repository;

    public Object result;
    public int label;

    public RepositoryQueryContinuation(SubscriptionRepository subscriptionRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryProducts(this);
    }
}
