package io.bidmachine;

import com.android.installreferrer.api.ReferrerDetails;

import unnamed.InstallInfo;

/**
 * Stand-in for BidMachine's InstallInfoProvider (not the real SDK): keeps the last install info
 * and turns Play's referrer details into one.
 */
public class InstallInfoProvider {
    public volatile InstallInfo installInfo;

    public InstallInfo toInstallInfo(ReferrerDetails details) {
        return new InstallInfo(details.getInstallReferrer(), details.getInstallVersion(),
                details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds(),
                details.getReferrerClickTimestampServerSeconds(), details.getInstallBeginTimestampServerSeconds(),
                details.getGooglePlayInstantParam());
    }
}
