package app.valvotec.support;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** What the app tells its backend about itself and the device it runs on. */
public final class AppInfo {
    public final String packageName;
    public final String versionName;
    public final String osVersion;
    public final String phoneName;

    public AppInfo(Application application) {
        this.packageName = application.getPackageName();
        String version = null;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always installed
        }
        this.versionName = version == null ? "" : version;
        this.osVersion = Build.VERSION.RELEASE;
        this.phoneName = Build.MANUFACTURER + " " + Build.MODEL;
    }
}
