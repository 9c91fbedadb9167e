package ixvelio.app.valvotec.screen.picker;

import builders.Builders;

import channels.BufferOverflow;

import checks.Intrinsics;

import collections.EmptyList;

import app.coroutines.CoroutineContext;

import data.MediaLocalSource;
import data.MediaRepository;

import flowops.IndexedFlow;

import flows.CompletionActionFlow;
import flows.Flow;
import flows.MutableStateFlow;
import flows.ReadonlySharedFlow;
import flows.SafeFlow;
import flows.SharedFlowImpl;
import flows.SharedFlows;
import flows.SharingStarted;
import flows.StartActionFlow;
import flows.StateFlows;

import jobs.CoroutineScope;

import lambdas.IndexedLambda;

import media.Album;

import pager.Pager;

import paging.CachePagingLambda;
import paging.CompletionLambda;
import paging.PagingConfig;
import paging.PagingFlows;
import paging.ReduceFlowLambda;
import paging.ReduceLambda;
import paging.StartLambda;

import sharedflow.SharingConfig;

import sharing.SharingStartedValues;

import viewmodel.BaseViewModel;

import java.io.File;
import java.util.List;

/**
 * Holds picker state. uiState starts with an empty album list and no selected album.
 */
public final class ImagePickerViewModel extends BaseViewModel {
    public final MediaRepository repository;
    public File outputFile;
    public final MutableStateFlow uiState;
    public final MediaLocalSource localSource;

    public ImagePickerViewModel(MediaRepository repository, MediaLocalSource localSource) {
        this.repository = repository;
        this.localSource = localSource;
        this.uiState = StateFlows.mutableStateFlow(new ImagePickerUiModel(EmptyList.INSTANCE, null));
    }

    /**
     * Each call builds its own Pager and shared flow. Calling it twice for the same album
     * therefore loads that album twice.
     */
    public final ReadonlySharedFlow loadImages(String album) {
        Intrinsics.checkNotNullParameter(album, "album");

        // Paged images of the album, cached in the view model scope and shared with one replayed value
        Flow pagingFlow = (Flow) new Pager(new PagingConfig(), new IndexedLambda(27, this, album)).flow;
        CoroutineScope scope = com.bumptech.glide.e_2.B(this);

        Intrinsics.checkNotNullParameter(pagingFlow, "<this>");
        Flow mappedFlow = PagingFlows.mapLatest(pagingFlow, new CachePagingLambda(null, scope, 0));

        ReduceLambda reduceLambda = new ReduceLambda(0, null);
        Intrinsics.checkNotNullParameter(mappedFlow, "<this>");
        ReduceFlowLambda reduceFlowLambda = new ReduceFlowLambda(mappedFlow, reduceLambda, null);
        SafeFlow safeFlow = new SafeFlow(reduceFlowLambda);
        IndexedFlow indexedFlow = new IndexedFlow(safeFlow, 1);

        StartLambda startLambda = new StartLambda(null);
        StartActionFlow startActionFlow = new StartActionFlow(startLambda, indexedFlow);

        CompletionLambda completionLambda = new CompletionLambda(0, null, null);
        CompletionActionFlow completionActionFlow = new CompletionActionFlow(startActionFlow, completionLambda);
        // LAZILY starts collecting upstream at the first subscriber and keeps it running after
        // subscribers leave.
        SharingStarted started = SharingStartedValues.LAZILY;

        SharingConfig sharingConfig = com.bumptech.glide.c_2.D(completionActionFlow);
        Flow upstream = (Flow) sharingConfig.upstream;
        BufferOverflow onBufferOverflow = (BufferOverflow) sharingConfig.onBufferOverflow;
        CoroutineContext coroutineContext = (CoroutineContext) sharingConfig.context;
        // A replay of 1 gives a new collector the latest paging snapshot at once, instead of
        // waiting for the next emission.
        SharedFlowImpl sharedFlow = SharedFlows.mutableSharedFlow(1, sharingConfig.extraBufferCapacity, onBufferOverflow);
        // Starting from NO_VALUE means nothing is replayed until upstream emits for the first
        // time.
        com.bumptech.glide.c_2.p0(scope, coroutineContext, upstream, sharedFlow, started, SharedFlows.NO_VALUE);
        return new ReadonlySharedFlow(sharedFlow);
    }

    public final void loadAlbums() {
        Builders.launch(com.bumptech.glide.e_2.B(this), null, 0, new LoadImagePickerItemsLambda(this, null), 3);
    }

    public final void selectAlbum(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
        MutableStateFlow uiState = this.uiState;
        // Compare-and-set retry loop. If uiState changes between the read and the write, the
        // update reruns on the newer value, so a concurrent album list is not overwritten by a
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
