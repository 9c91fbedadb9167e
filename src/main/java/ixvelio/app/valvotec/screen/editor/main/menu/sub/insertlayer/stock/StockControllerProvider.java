package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the stock fragment's list controllers. Kind 0: the collection list, kind 1: the
 * photo list.
 */
public final class StockControllerProvider implements Function0<Object> {
    public final StockFragment fragment;
    public final int kind;

    public StockControllerProvider(StockFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? new StockCollectionController(fragment) : new StockPhotoController(fragment);
    }
}
