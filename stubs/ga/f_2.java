// Library name kept by the code: material's BottomSheetDialog under its shrunk name.
package ga;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class f_2 extends BottomSheetDialog {
    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
