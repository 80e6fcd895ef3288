/*
 * Immutable value pairing a size label with a progress float. Equality uses Float.compare, so two
 * NaN progresses are equal and 0.0f differs from -0.0f.
 */
package unnamed;

public final class BigFileInfo {

    public final float progress;

    public final String sizeLabel;

    public BigFileInfo(String label, float f) {
        this.sizeLabel = label;
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BigFileInfo)) {
                return false;
            }
            BigFileInfo cleanupHomeBigFileInfo = (BigFileInfo) obj;
            if (!this.sizeLabel.equals(cleanupHomeBigFileInfo.sizeLabel) || Float.compare(this.progress, cleanupHomeBigFileInfo.progress) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same two fields that equals compares, so equal objects always
        // hash alike.
        return Float.hashCode(this.progress) + (this.sizeLabel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("CleanupHomeBigFileInfo(sizeLabel=").append(this.sizeLabel).append(", progress="), this.progress, ')');
    }
}
