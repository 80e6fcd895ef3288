/*
 * Immutable value record of install-referrer details: a referrer URL, an install version, four
 * Long time values and a Play Instant flag, any of which may be null. equals, hashCode and
 * toString all cover the seven fields in declaration order. Two records are equal when each pair
 * of fields matches.
 */
package unnamed;

public final class InstallInfo {
    public final String installReferrerUrl;
    public final String installVersion;
    public final Long installReferrerClickSec;
    public final Long installBeginSec;
    public final Long installReferrerClickServerSec;
    public final Long installBeginServerSec;
    public final Boolean isGooglePlayInstant;

    /**
     * Stores the references exactly as given, with no validation; all seven fields are Strings or
     * boxed values, so later changes by the caller cannot reach them.
     */
    public InstallInfo(String url, String installVersion, Long installReferrerClickSec, Long installBeginSec, Long installReferrerClickServerSec, Long installBeginServerSec, Boolean playInstant) {
        this.installReferrerUrl = url;
        this.installVersion = installVersion;
        this.installReferrerClickSec = installReferrerClickSec;
        this.installBeginSec = installBeginSec;
        this.installReferrerClickServerSec = installReferrerClickServerSec;
        this.installBeginServerSec = installBeginServerSec;
        this.isGooglePlayInstant = playInstant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InstallInfo)) return false;
        InstallInfo installInfo = (InstallInfo) obj;
        // Compares field by field in declaration order and stops at the first field that differs.
        return Intrinsics.areEqual(this.installReferrerUrl, installInfo.installReferrerUrl)
                && Intrinsics.areEqual(this.installVersion, installInfo.installVersion)
                && Intrinsics.areEqual(this.installReferrerClickSec, installInfo.installReferrerClickSec)
                && Intrinsics.areEqual(this.installBeginSec, installInfo.installBeginSec)
                && Intrinsics.areEqual(this.installReferrerClickServerSec, installInfo.installReferrerClickServerSec)
                && Intrinsics.areEqual(this.installBeginServerSec, installInfo.installBeginServerSec)
                && Intrinsics.areEqual(this.isGooglePlayInstant, installInfo.isGooglePlayInstant);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0 instead of throwing, and the same pattern applies to each
        // field below.
        int urlHash = this.installReferrerUrl == null ? 0 : this.installReferrerUrl.hashCode();
        int versionHash = this.installVersion == null ? 0 : this.installVersion.hashCode();
        int clickHash = this.installReferrerClickSec == null ? 0 : this.installReferrerClickSec.hashCode();
        int beginHash = this.installBeginSec == null ? 0 : this.installBeginSec.hashCode();
        int clickServerHash = this.installReferrerClickServerSec == null ? 0 : this.installReferrerClickServerSec.hashCode();
        int beginServerHash = this.installBeginServerSec == null ? 0 : this.installBeginServerSec.hashCode();
        Boolean instant = this.isGooglePlayInstant;
        // The hash is a polynomial in 31 with int overflow wrapping. For example, with only the
        // URL hash h set and the other fields null, the result is h·31^6.
        return (((((((((((urlHash * 31) + versionHash) * 31) + clickHash) * 31) + beginHash) * 31) + clickServerHash) * 31) + beginServerHash) * 31) + (instant != null ? instant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", because StringBuilder.append(Object) writes that word for
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("InstallInfo(installReferrerUrl=");
        sb.append(installReferrerUrl);
        sb.append(", installVersion=");
        sb.append(installVersion);
        sb.append(", installReferrerClickSec=");
        sb.append(installReferrerClickSec);
        sb.append(", installBeginSec=");
        sb.append(installBeginSec);
        sb.append(", installReferrerClickServerSec=");
        sb.append(installReferrerClickServerSec);
        sb.append(", installBeginServerSec=");
        sb.append(installBeginServerSec);
        sb.append(", isGooglePlayInstant=");
        sb.append(isGooglePlayInstant);
        sb.append(")");
        return sb.toString();
    }
}
