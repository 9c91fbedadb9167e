/*
 * Gathers the package name, version name, OS release and device name once, at construction.
 */
package app.valvotec.support;

import android.app.Application;
import android.os.Build;

// The app and device as the backend's forms name them.
public final class AppInfo {
    public final String packageName;
    public final String versionName;
    public final String osVersion = Build.VERSION.RELEASE;
    /**
     * Manufacturer and model are joined by one space.
     */
    public final String phoneName = Build.MANUFACTURER + " " + Build.MODEL;

    public AppInfo(Application application) {
        packageName = application.getPackageName();
        String version;
        try {
            // Flags 0 ask for the basic package info, which includes versionName.
            version = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        // A failed lookup or a missing versionName gives "", so versionName is never null.
        versionName = version == null ? "" : version;
    }
}
