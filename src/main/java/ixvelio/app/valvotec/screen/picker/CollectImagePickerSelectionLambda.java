/*
 * Wraps one call to collectImagePickerSelection, for the given activity and album, as a coroutine
 * body. copy gives each launch its own instance holding the same activity and album, and call
 * passes the continuation through so the function can suspend.
 */
package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.Continuation;
import media.Album;

/** Coroutine body that starts the selected album's image load while the picker is started. */
public final class CollectImagePickerSelectionLambda extends SuspendCallLambda {
    public final ImagePickerActivity activity;
    public final Album album;

    public CollectImagePickerSelectionLambda(ImagePickerActivity activity, Album album, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.album = album;
    }

    @Override
    SuspendCallLambda copy(Continuation continuation) {
        return new CollectImagePickerSelectionLambda(activity, album, continuation);
    }

    @Override
    Object call(Continuation continuation) {
        return CollectImagePickerSelectionLambdaKt.collectImagePickerSelection(activity, album, continuation);
    }
}
