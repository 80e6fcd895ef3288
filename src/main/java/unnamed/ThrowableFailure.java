package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Carries an exception and an int straight to DataSourceException.
 */
public final class ThrowableFailure extends DataSourceException {
    public ThrowableFailure(Exception exc, int i) {
        super(exc, i);
    }
}
