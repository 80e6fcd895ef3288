/*
 * Passes its string, cause and int straight to media3's DataSourceException.
 */
package unnamed;

public final class CodecException extends androidx.media3.datasource.DataSourceException {
    public CodecException(String errorCode, Exception issue, int index) {
        super(errorCode, issue, index);
    }
}
