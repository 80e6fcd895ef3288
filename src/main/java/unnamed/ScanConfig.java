/*
 * Holds fixed file-scan settings: two extension sets, built once in the static initializer and
 * shared by every instance, plus numeric limits that appear only as constants in hashCode and
 * toString.
 */
package unnamed;

import java.util.Set;

public final class ScanConfig {
    public static final Set AUDIO_EXTENSIONS;
    public static final Set DOCUMENT_EXTENSIONS;
    /**
     * Instance fields point at the shared static sets rather than at sets of their own.
     */
    public final Set audioExtensions = AUDIO_EXTENSIONS;
    public final Set documentExtensions = DOCUMENT_EXTENSIONS;

    static {
        AUDIO_EXTENSIONS = kotlin.collections.ArraysKt.toSet(new String[]{"mp3", "aac", "wav", "flac", "m4a", "ogg", "wma", "amr", "aiff"});
        DOCUMENT_EXTENSIONS = kotlin.collections.ArraysKt.toSet(new String[]{"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "html",
                "htm", "rtf", "epub", "mobi", "zip", "rar"});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScanConfig) {
            ScanConfig scanConfig = (ScanConfig) other;
            // Only the two extension sets are read from the other instance, so they decide
            // equality.
            return this.audioExtensions.equals(scanConfig.audioExtensions) && this.documentExtensions.equals(scanConfig.documentExtensions) && Double.compare(0.25d, 0.25d) == 0 && Double.compare(0.25d, 0.25d) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constants hashed here are the same values that toString reports, so the hash and the
        // text stay consistent.
        int hashCode = Long.hashCode(5000000L);
        return Long.hashCode(400L) + ((Double.hashCode(0.25d) + ((Double.hashCode(0.25d) + ((this.documentExtensions.hashCode() + (((hashCode * 31) + this.audioExtensions.hashCode()) * 31)) * 31)) * 31)) * 31 + 80) * 31;
    }

    @Override
    public final String toString() {
        return "ScanConfig(minLargeFileBytes=5000000, audioExtensions=" + this.audioExtensions + ", documentExtensions=" + this.documentExtensions + ", photoCompressRatio=0.25, videoCompressRatio=0.25, batchItemCount=80, batchIntervalMs=400)";
    }
}
