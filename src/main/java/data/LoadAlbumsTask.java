package data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (a suspend CoroutineScope.() -> List<Album>) that reads the device's albums from
 * the repository. It blocks while reading, so it is run on the IO dispatcher.
 */
public final class LoadAlbumsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaRepository repository;

    public LoadAlbumsTask(MediaRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAlbumsTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAlbumsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.repository.getAlbums();
    }
}
