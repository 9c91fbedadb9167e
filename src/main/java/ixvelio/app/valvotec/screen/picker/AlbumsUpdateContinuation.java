/*
 * Reacts to each new ImagePickerUiModel for ImagePickerActivity. It passes the album list to the
 * album picker and the selected album to the image grid controller, then shows that album's name.
 * For a non-null selection it cancels a still-active image load and launches a new collection in
 * the activity's lifecycle scope. invoke goes through create, so the emitted model is stored in
 * uiModel before invokeSuspend reads it. Both controllers must already be assigned on the
 * activity, or invokeSuspend throws before any view changes.
 */
package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import databinding.ActivityImagePickerBinding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobSupport;

import media.Album;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

public final class AlbumsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImagePickerActivity activity;

    public AlbumsUpdateContinuation(ImagePickerActivity imagePickerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imagePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlbumsUpdateContinuation albumsUpdateContinuation = new AlbumsUpdateContinuation(this.activity, continuation);
        // Each emission gets its own instance carrying that emission's model; the instance that
        // receives invoke keeps only the activity.
        albumsUpdateContinuation.uiModel = obj;
        return albumsUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumsUpdateContinuation) create((ImagePickerUiModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object uiModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) this.uiModel;
        var activity = this.activity;
        AlbumPickerController albumPickerController = activity.albumPickerController;
        if (albumPickerController == null) {
            // Reaching here means the activity has not yet assigned its album controller; the
            // throw stops the step before the grid or label is touched.
            Intrinsics.throwUninitializedPropertyAccessException("albumPickerController");
            throw null;
        }
        albumPickerController.setAlbums(imagePickerUiModel.allAlbums);
        var imagePickerController = activity.imagePickerController;
        if (imagePickerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerController");
            throw null;
        }
        Album album = imagePickerUiModel.selectedAlbum;
        imagePickerController.setAlbum(album);
        ActivityImagePickerBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        String name = album != null ? album.name : null;
        // A null selection, or an album whose name is null, sets the label to an empty string
        // rather than leaving the previous album's name showing.
        name = name == null ? "" : name;
        binding.albumName.setText(name);
        if (album != null) {
            var job = activity.loadImagesJob;
            boolean isActive = false;
            // Only an active job is cancelled. A null job, or one that has already completed, is
            // left as is before the new collection starts.
            if (job != null && ((JobSupport) job).isActive()) {
                isActive = true;
            }
            if (isActive) {
                var job2 = activity.loadImagesJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectImagePickerSelectionLambda(activity, album, null));
        }
        return Unit.INSTANCE;
    }
}
