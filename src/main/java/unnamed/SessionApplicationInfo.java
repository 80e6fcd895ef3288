/*
 * Value object pairing an app id with Android app details. Its equals, hashCode and toString also
 * fold in the device model, the OS release, a fixed SDK version string and the production log
 * environment.
 */
package unnamed;

import android.os.Build;

public final class SessionApplicationInfo {

    public final String appId;

    public final AndroidAppDetails androidInfo;

    public SessionApplicationInfo(
            String appId,
            AndroidAppDetails androidInfo) {
        this.appId = appId;
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(
            Object arg) {
        if (this == arg) {
            return true;
        }
        if (arg instanceof SessionApplicationInfo) {
            SessionApplicationInfo other = (SessionApplicationInfo) arg;
            // Each Build comparison compares a field with itself and is always true, so equality
            // rests on appId and androidInfo alone.
            return Intrinsics.areEqual(appId, other.appId)
                    && Intrinsics.areEqual(Build.MODEL, Build.MODEL)
                    && Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE)
                    && androidInfo.equals(other.androidInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the multiply-by-31 scheme, in the order appId, model, SDK version
        // hash, OS release, log environment, androidInfo. appId and androidInfo must be non-null
        // or this throws.
        int hashCode = appId.hashCode() * 31;
        // 47594039 is the hash code of the session SDK version "2.0.1".
        int combined = DrawableTints.addStringHash(
                ((Build.MODEL.hashCode() + hashCode) * 31 + 47594039) * 31, 31, Build.VERSION.RELEASE);
        int md = (SessionLogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + combined) * 31;
        return androidInfo.hashCode() + md;
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.0.1, osVersion="
                + Build.VERSION.RELEASE + ", logEnvironment=" + SessionLogEnvironment.LOG_ENVIRONMENT_PROD
                + ", androidAppInfo=" + androidInfo + ")";
    }
}
