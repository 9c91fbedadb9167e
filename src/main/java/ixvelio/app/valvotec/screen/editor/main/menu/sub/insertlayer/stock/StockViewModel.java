package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import base.BaseViewModel;

import collections.EmptyList;

import com.bumptech.glide.e_2;

import coroutines.BuildersKt;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import app.valvotec.support.AppDependencies;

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
        collectionState = StateFlowKt.mutableStateFlow(empty);
        photoState = StateFlowKt.mutableStateFlow(empty);
        query = "";
        BuildersKt.launch(e_2.B(this), null, 0, new StockInitialLoad(this, null), 3);
    }
}
