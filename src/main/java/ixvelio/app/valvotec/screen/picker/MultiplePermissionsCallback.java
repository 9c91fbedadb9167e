/*
 * Turns a Dexter multi-permission report into a single Boolean for onResult: TRUE only when every
 * requested permission was granted, FALSE otherwise. When any denial is permanent and the activity
 * is at least STARTED, it also logs an analytics event. It then shows a PermissionDialog whose
 * confirm action is tied to the owning StoragePermissionHelper.
 */
package ixvelio.app.valvotec.screen.picker;

import android.os.Bundle;

import analytics.AnalyticsTracker;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dialogs.PermissionDialog;

import kotlin.jvm.functions.Function1;

import java.util.List;

import paging.ProviderWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class MultiplePermissionsCallback implements MultiplePermissionsListener {

    public final Function1<Object, Object> onResult;
    public final StoragePermissionHelper permissionHelper;

    public MultiplePermissionsCallback(Function1<Object, Object> onResult, StoragePermissionHelper permissionHelper) {
        this.onResult = onResult;
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report compares unequal to TRUE, so it falls through and is reported as a denial
        // without a dialog.
        if (Intrinsics.areEqual(report != null ? Boolean.valueOf(report.areAllPermissionsGranted()) : null, Boolean.TRUE)) {
            onResult.invoke(Boolean.TRUE);
            return;
        }
        boolean isPermanentlyDenied = Intrinsics.areEqual(report != null ? Boolean.valueOf(report.isAnyPermissionPermanentlyDenied()) : null, Boolean.TRUE);
        Function1<Object, Object> result = onResult;
        if (isPermanentlyDenied) {
            var helper = this.permissionHelper;
            var activity = helper.activity;
            // The dialog is shown only from STARTED onward, so no fragment is added to a stopped
            // or destroyed activity. Below that state the dialog is skipped, but FALSE is still
            // reported.
            boolean atLeast = activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
            if (atLeast) {
                Bundle bundle = new Bundle();
                AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_PERMISSION_LAUNCH", bundle, false);
                PermissionDialog dialog = new PermissionDialog();
                dialog.show(activity.getSupportFragmentManager(), "");
                dialog.onConfirm = new ProviderWrapper(helper, 17);
            }
        }
        // Reached for every outcome that is not fully granted, right after any dialog is shown.
        // The caller learns of the denial without waiting for the dialog.
        result.invoke(Boolean.FALSE);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the request lets the system prompt appear without first showing a separate
        // rationale.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
