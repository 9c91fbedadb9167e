/*
 * Checks and requests the storage permissions the picker needs, choosing the set by platform
 * level. From TIRAMISU on it uses READ_MEDIA_IMAGES; below that, both external storage read and
 * write. requestStoragePermissions answers TRUE at once when all are held. Otherwise it asks
 * through Dexter, and a MultiplePermissionsCallback reports the outcome to the same callback.
 */
package ixvelio.app.valvotec.screen.picker;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.karumi.dexter.Dexter;

import androidx.core.content.PermissionChecker;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class StoragePermissionHelper {
    public final FragmentActivity activity;

    public StoragePermissionHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final boolean hasStoragePermissions() {
        var permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES")
                : CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
        var it = ((Iterable<String>) permissions).iterator();
        while (true) {
            if (!it.hasNext()) return true;
            var element = it.next();
            // 0 is PermissionChecker.PERMISSION_GRANTED. The first permission not granted ends the
            // check with false, so below TIRAMISU holding only read access still yields false.
            if (!(PermissionChecker.checkSelfPermission(activity, element) == 0)) return false;
        }
    }

    public final void requestStoragePermissions(Function1<Object, Object> onResult) {
        if (hasStoragePermissions()) {
            onResult.invoke(Boolean.TRUE);
            return;
        }
        var permissionsListener = new MultiplePermissionsCallback(onResult, this);
        // This list must match the one in hasStoragePermissions, or the shortcut check and the
        // actual request would cover different permissions.
        var permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES")
                : CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
        Dexter.withContext(activity).withPermissions((Collection) permissions).withListener(permissionsListener).check();
    }
}
