// Shrinker-merged static holder: kotlin.ResultKt (X = throwOnFailure, n = createFailure),
// kotlin.text checkRadix (j) and lifecycle-viewmodel-ktx's viewModelScope (B); each hands on to the real one.
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 {
    private e_2() {
    }

    /** Throws the exception of a failed result; does nothing for a value. */
    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as a failed result. */
    public static Object n(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** checkRadix: the radix must lie in 2..36. */
    public static int j(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The view model's own coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
