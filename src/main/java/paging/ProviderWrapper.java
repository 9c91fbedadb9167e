package paging;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import ixvelio.app.valvotec.screen.picker.StoragePermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small no-argument actions merged into one class; kind picks the body.
 * 17: opens this app's details page in the system settings, where a permanently denied
 * permission can be granted (the permission dialog's confirm action).
 */
public final class ProviderWrapper implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public ProviderWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 17: {
                FragmentActivity activity = ((StoragePermissionHelper) owner).activity;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ProviderWrapper kind " + kind);
        }
    }
}
