// Library name kept by the code: androidx.core.content.ContextCompat.getColor under an invented holder.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
