/*
 * Immutable record of one decoder-reuse decision: a decoder name, the format before and after, a
 * result code and a discard-reason value. The constructor rejects a non-zero result paired with
 * non-zero discard reasons, an empty name and null formats. equals and hashCode both draw on all
 * five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class DecoderReuseResult {
    public final String decoderName;
    public final androidx.media3.common.Format oldFormat;
    public final androidx.media3.common.Format newFormat;
    public final int result;
    public final int discardReasons;

    public DecoderReuseResult(String decoderName, androidx.media3.common.Format oldFormat, androidx.media3.common.Format newFormat, int result, int discardReasons) {
        // Passes only when at least one value is zero: result 0 with discardReasons 4 is accepted,
        // result 2 with discardReasons 4 is not.
        ListFactory.checkArgument(result == 0 || discardReasons == 0);
        if (TextUtils.isEmpty(decoderName)) {
            // If fail returns normally, throw null still stops construction with a
            // NullPointerException.
            ArgumentChecks.fail();
            throw null;
        }
        this.decoderName = decoderName;
        // getClass on a null reference throws NullPointerException, so a null format is refused
        // before any field is assigned.
        oldFormat.getClass();
        this.oldFormat = oldFormat;
        newFormat.getClass();
        this.newFormat = newFormat;
        this.result = result;
        this.discardReasons = discardReasons;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DecoderReuseResult.class != o.getClass()) {
            return false;
        }
        DecoderReuseResult that = (DecoderReuseResult) o;
        return this.result == that.result && this.discardReasons == that.discardReasons && this.decoderName.equals(that.decoderName) && this.oldFormat.equals(that.oldFormat) && this.newFormat.equals(that.newFormat);
    }

    @Override
    public final int hashCode() {
        // Seeds with 17 * 31 = 527 plus result, then folds in discardReasons, decoderName,
        // oldFormat and newFormat, multiplying by 31 between steps.
        return this.newFormat.hashCode() + ((this.oldFormat.hashCode() + DrawableTints.addStringHash((((this.result + 527) * 31) + this.discardReasons) * 31, 31, this.decoderName)) * 31);
    }
}
