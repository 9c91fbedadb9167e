// Invented name for androidx.core.os.BundleKt (core-ktx): bundleOf hands on to the real one.
package bundle;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
