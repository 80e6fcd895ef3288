/*
 * Builds a release description for the running app. The build type is "debug" or "release"
 * depending on whether the build is debuggable. The SHA-1 and SHA-256 signing signatures are added
 * only when BuildInfo returns a non-empty string, so either one can be absent from the result.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.BuildInfo;

public final class AppReleases {

    public static Context.App.Release buildAppRelease(android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder builder = Context.App.Release.newBuilder();
        builder.setType(buildInfo.isDebuggable() ? "debug" : "release");
        String sha1Signature = buildInfo.getSha1Signature(context);
        if (!TextUtils.isEmpty(sha1Signature)) {
            builder.setSignatureSHA1(sha1Signature);
        }
        String sha256Signature = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(sha256Signature)) {
            builder.setSignatureSHA256(sha256Signature);
        }
        return builder.build();
    }
}
