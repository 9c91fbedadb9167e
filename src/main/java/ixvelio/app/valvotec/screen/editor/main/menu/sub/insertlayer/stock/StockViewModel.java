package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import viewmodel.BaseViewModel;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.valvotec.support.AppDependencies;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;

import kotlinx.coroutines.Job;

/**
 * Both lists start as empty lists. Loading is launched from the constructor, so it begins as soon
 * as the view model is created.
 */
public final class StockViewModel extends BaseViewModel {
    public final AppDependencies repository;
    public final MutableStateFlow collectionState;
    public final MutableStateFlow photoState;
    public String query;

    public StockViewModel(AppDependencies repository) {
        this.repository = repository;
        EmptyList empty = EmptyList.INSTANCE;
        collectionState = StateFlowKt.MutableStateFlow(empty);
        photoState = StateFlowKt.MutableStateFlow(empty);
        query = "";
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StockInitialLoad(this, null));
    }

    /** The last photo request; a new one cancels it, so a late answer never replaces a newer list. */
    public Job photoJob;

    /** The client_id the stock endpoints are called with (a setting: R.string.stock_client_id). */
    public final String clientId() {
        return repository.context.getString(R.string.stock_client_id);
    }

    /** Loads one collection's photos into photoState, in place of the list shown before. */
    public final void loadCollectionPhotos(StockCollectionItem collection) {
        loadPhotos(new StockPhotoLoad(this, collection.getId(), null, null));
    }

    /** Loads the photos found for text into photoState and records text as the query. */
    public final void searchPhotos(String text) {
        query = text;
        loadPhotos(new StockPhotoLoad(this, null, text, null));
    }

    private void loadPhotos(StockPhotoLoad load) {
        if (photoJob != null) {
            photoJob.cancel(null);
        }
        photoState.setValue(EmptyList.INSTANCE);
        photoJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, load);
    }
}
