/*
 * Formats each Date with one shared formatter fixed to UTC, then adds the text to the encoder
 * context.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as an RFC 3339 string in UTC, e.g. 2024-01-31T12:00:00.000Z. */
public final class DateEncoder implements ObjectEncoder {
    private static final DateFormat FORMAT;

    static {
        FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The 'Z' in the pattern is a literal, so only this zone setting makes that suffix true.
        FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        String text;
        // SimpleDateFormat keeps internal state while formatting, so calls from several threads
        // take turns on this lock.
        synchronized (FORMAT) {
            text = FORMAT.format((Date) value);
        }
        ((ValueEncoderContext) context).add(text);
    }
}
