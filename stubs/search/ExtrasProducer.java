// Library name kept by the code: the creation-extras producer of activityViewModels; the lifecycle version
// used has no creation extras, so it gives none.
package search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ExtrasProducer implements Function0<Object> {
    public ExtrasProducer(Fragment fragment, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
