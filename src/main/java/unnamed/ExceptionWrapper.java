package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Adds no state; it passes the exception and code to DataSourceException.
 */
public final class ExceptionWrapper extends DataSourceException {
    public ExceptionWrapper(Exception message, int code) {
        super(message, code);
    }
}
