/*
 * Immutable snapshot of compression progress: images and videos done against their totals, plus
 * bytes saved; equality compares all five fields.
 */
package unnamed;

public final class CompressProgress {
    public final int imageDone;
    public final int imageTotal;
    public final int videoDone;
    public final int videoTotal;
    public final long savedBytes;

    public CompressProgress(int imageDone, int imageTotal, int videoDone, int videoTotal, long savedBytes) {
        this.imageDone = imageDone;
        this.imageTotal = imageTotal;
        this.videoDone = videoDone;
        this.videoTotal = videoTotal;
        this.savedBytes = savedBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompressProgress)) return false;
        CompressProgress that = (CompressProgress) other;
        if (this.imageDone != that.imageDone) return false;
        if (this.imageTotal != that.imageTotal) return false;
        if (this.videoDone != that.videoDone) return false;
        if (this.videoTotal != that.videoTotal) return false;
        return this.savedBytes == that.savedBytes;
    }

    @Override
    public final int hashCode() {
        // Folds the int fields in declaration order with multiplier 31, then adds the hash of
        // savedBytes. Example: (1, 2, 0, 0, 0) gives 31, then 33·31 = 1023, then 31713, then
        // 983103, plus Long.hashCode(0) = 0, so 983103. Large counts overflow int and wrap, which
        // a hash tolerates.
        int result = Integer.hashCode(this.imageDone) * 31;
        result = (result + Integer.hashCode(this.imageTotal)) * 31;
        result = (result + Integer.hashCode(this.videoDone)) * 31;
        result = (result + Integer.hashCode(this.videoTotal)) * 31;
        return Long.hashCode(this.savedBytes) + result;
    }

    @Override
    public final String toString() {
        // Output looks like CompressProgress(imageDone=1, imageTotal=2, videoDone=0, videoTotal=0,
        // savedBytes=0).
        StringBuilder sb = new StringBuilder("CompressProgress(imageDone=");
        sb.append(imageDone);
        sb.append(", imageTotal=");
        sb.append(imageTotal);
        sb.append(", videoDone=");
        sb.append(videoDone);
        sb.append(", videoTotal=");
        sb.append(videoTotal);
        sb.append(", savedBytes=");
        sb.append(savedBytes);
        sb.append(')');
        return sb.toString();
    }
}
