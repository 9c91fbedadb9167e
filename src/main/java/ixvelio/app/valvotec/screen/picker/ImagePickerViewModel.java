/*
 * Holds the picker screen's state and does its work in the view model scope. loadAlbums launches
 * LoadImagePickerItemsLambda, and selectAlbum swaps the selected album inside uiState. loadImages
 * builds a paged flow of one album's images. uiState starts with an empty album list and no
 * selection, so observers see that state until it is replaced.
 */
package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import data.MediaLocalSource;
import data.MediaRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.CoroutineScope;

import lambdas.IndexedLambda;

import media.Album;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import viewmodel.BaseViewModel;

import java.io.File;
import java.util.List;

public final class ImagePickerViewModel extends BaseViewModel {
    /** Images per page of an album's grid. */
    public static final int PAGE_SIZE = 60;

    public final MediaRepository repository;
    public File outputFile;
    /**
     * Holds an ImagePickerUiModel. selectAlbum replaces the whole model rather than changing it in
     * place.
     */
    public final MutableStateFlow uiState;
    public final MediaLocalSource localSource;

    public ImagePickerViewModel(MediaRepository repository, MediaLocalSource localSource) {
        this.repository = repository;
        this.localSource = localSource;
        this.uiState = StateFlowKt.MutableStateFlow(new ImagePickerUiModel(EmptyList.INSTANCE, null));
    }

    public final Flow loadImages(String album) {
        Intrinsics.checkNotNullParameter(album, "album");

        // Paged images of the album, cached in the view model scope and shared with one replayed value
        Flow pagingFlow = new Pager(new PagingConfig(PAGE_SIZE), new IndexedLambda(27, this, album)).getFlow();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);

        // Caching in the view model scope keeps loaded pages when a collector restarts, until the
        // view model is cleared.
        return CachedPagingDataKt.cachedIn(pagingFlow, scope);
    }

    public final void loadAlbums() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImagePickerItemsLambda(this, null));
    }

    public final void selectAlbum(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
        MutableStateFlow uiState = this.uiState;
        // Compare-and-set retry loop: if another writer replaced the state between the read and
        // the write, the selection is rebuilt on the latest album list instead of writing back a
        // stale one.
        while (true) {
            Object value = uiState.getValue();
            ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) value;
            List allAlbums = imagePickerUiModel.allAlbums;
            Intrinsics.checkNotNullParameter(allAlbums, "allAlbums");
            if (uiState.compareAndSet(value, new ImagePickerUiModel(allAlbums, album))) {
                return;
            }
        }
    }
}
