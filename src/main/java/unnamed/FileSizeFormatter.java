package unnamed;

import java.util.Locale;

/**
 * A file size for the cleanup lists: bytes up to 1000, then KB, MB, GB with one decimal
 * (units of 1000, as Android's own size formatting uses).
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1000L) {
            return Math.max(bytes, 0L) + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The same size with the unit written straight after the number ("512B", "12.5MB"). */
    public static String toDecimalString(long bytes) {
        if (bytes < 1000L) {
            return Math.max(bytes, 0L) + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
