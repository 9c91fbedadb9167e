package lambdas;

import data.MediaPagingSource;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Several small lambdas merged into one class; kind picks the body.
 * 10: a Function1 that hands its value on to the wrapped Function1 (a picked color to its callback).
 * 27: the picker's PagingSource factory, a new source over one album's images per call.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedLambda implements Function0<Object>, Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27: {
                ImagePickerViewModel viewModel = (ImagePickerViewModel) first;
                return new MediaPagingSource(viewModel.localSource, (String) second);
            }
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind + " takes an argument");
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
                return ((Function1) first).invoke(value);
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind + " takes no argument");
        }
    }
}
