package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.Continuation;

/** Coroutine body of ImagePickerViewModel.loadAlbums: loads the albums into uiState. */
public final class LoadImagePickerItemsLambda extends SuspendCallLambda {
    public final ImagePickerViewModel viewModel;

    public LoadImagePickerItemsLambda(ImagePickerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    SuspendCallLambda copy(Continuation continuation) {
        return new LoadImagePickerItemsLambda(viewModel, continuation);
    }

    @Override
    Object call(Continuation continuation) {
        return LoadImagePickerItemsLambdaKt.loadImagePickerItems(viewModel, continuation);
    }
}
