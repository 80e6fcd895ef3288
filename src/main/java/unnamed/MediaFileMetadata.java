/*
 * Immutable record of one file's metadata: the file, its type, size, usage count, two timing
 * values and two dates. copy builds a changed instance from an existing one, and mask bits decide
 * per field whether the source value or the argument is used. equals, hashCode and toString all
 * cover the same eight fields. All fields are final, so new values come only through the
 * constructor or copy.
 */
package unnamed;

import java.io.File;
import java.util.Date;

public final class MediaFileMetadata {
    public final File file;
    public final long sizeBytes;
    public final Date createdAt;
    public final long downloadTime;
    public final Date lastUsedTime;
    public final long usageFrequency;
    public final long pingTime;
    public final String mimeType;

    public MediaFileMetadata(File file, String mimeType, long sizeBytes, long usageFrequency, long pingTime, long downloadTime, Date lastUsedTime, Date createdAt) {
        this.file = file;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.usageFrequency = usageFrequency;
        this.pingTime = pingTime;
        this.downloadTime = downloadTime;
        this.lastUsedTime = lastUsedTime;
        this.createdAt = createdAt;
    }

    // A set bit in mask keeps the source's value instead of the matching argument.
    public static MediaFileMetadata copy(MediaFileMetadata source, String mimeType, long usageFrequency, long pingTime, long downloadTime, Date lastUsedTime, int mask) {
        // file, sizeBytes and createdAt always come from the source whatever the mask, and only
        // bits 2, 8, 16, 32 and 64 are read; for example mask 10 (2 | 8) keeps the source's
        // mimeType and usageFrequency and takes pingTime, downloadTime and lastUsedTime from the
        // arguments.
        File file = source.file;
        String newMimeType = (mask & 2) != 0 ? source.mimeType : mimeType;
        long sizeBytes = source.sizeBytes;
        long newUsageFrequency = (mask & 8) != 0 ? source.usageFrequency : usageFrequency;
        long newPingTime = (mask & 16) != 0 ? source.pingTime : pingTime;
        long newDownloadTime = (mask & 32) != 0 ? source.downloadTime : downloadTime;
        Date newLastUsedTime = (mask & 64) != 0 ? source.lastUsedTime : lastUsedTime;
        Date createdAt = source.createdAt;
        // throw null raises a NullPointerException, so a copy never holds a null file or mimeType.
        if (file == null) {
            throw null;
        }
        if (newMimeType == null) {
            throw null;
        }
        return new MediaFileMetadata(file, newMimeType, sizeBytes, newUsageFrequency, newPingTime, newDownloadTime, newLastUsedTime, createdAt);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise every field must match, and mimeType,
        // lastUsedTime and createdAt are dereferenced on this object, so they must be non-null
        // here.
        if (this != obj) {
            if (obj instanceof MediaFileMetadata) {
                MediaFileMetadata other = (MediaFileMetadata) obj;
                if (!Intrinsics.areEqual(this.file, other.file) || !this.mimeType.equals(other.mimeType) || this.sizeBytes != other.sizeBytes || this.usageFrequency != other.usageFrequency) {
                    return false;
                }
                // pingTime and downloadTime are compared through FloatUtils.equal rather than !=,
                // and toString formats them through the same class.
                if (!FloatUtils.equal(this.pingTime, other.pingTime) || !FloatUtils.equal(this.downloadTime, other.downloadTime) || !this.lastUsedTime.equals(other.lastUsedTime) || !this.createdAt.equals(other.createdAt)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in file, mimeType, sizeBytes and usageFrequency, then pingTime, downloadTime,
        // lastUsedTime and createdAt, passing 31 at each step, so it covers exactly the fields
        // equals compares and equal records hash alike.
        int hash = DrawableTints.addLongHash(DrawableTints.addLongHash(DrawableTints.addStringHash(this.file.hashCode() * 31, 31, this.mimeType), 31, this.sizeBytes), 31, this.usageFrequency);
        return this.createdAt.hashCode() + ((this.lastUsedTime.hashCode() + DrawableTints.addLongHash(DrawableTints.addLongHash(hash, 31, this.pingTime), 31, this.downloadTime)) * 31);
    }

    @Override
    public final String toString() {
        // The two timing values are rendered through FloatUtils.format instead of as raw longs.
        String pingText = FloatUtils.format(this.pingTime);
        String downloadText = FloatUtils.format(this.downloadTime);
        StringBuilder sb = new StringBuilder();
        sb.append("MediaFileMetadata(file=");
        sb.append(this.file);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", usageFrequency=");
        sb.append(this.usageFrequency);
        sb.append(", pingTime=");
        sb.append(pingText);
        sb.append(", downloadTime=");
        sb.append(downloadText);
        sb.append(", lastUsedTime=");
        sb.append(this.lastUsedTime);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
