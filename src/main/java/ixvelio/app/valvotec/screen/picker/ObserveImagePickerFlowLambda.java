package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.Continuation;
import media.Album;

/** Coroutine body that collects the album's paged images into the picker grid. */
public final class ObserveImagePickerFlowLambda extends SuspendCallLambda {
    public final ImagePickerActivity activity;
    public final Album album;

    public ObserveImagePickerFlowLambda(ImagePickerActivity activity, Album album, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.album = album;
    }

    @Override
    SuspendCallLambda copy(Continuation continuation) {
        return new ObserveImagePickerFlowLambda(activity, album, continuation);
    }

    @Override
    Object call(Continuation continuation) {
        return ObserveImagePickerFlowLambdaKt.observeImagePickerFlow(activity, album, continuation);
    }
}
