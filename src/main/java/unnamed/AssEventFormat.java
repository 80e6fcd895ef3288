package unnamed;

import android.text.TextUtils;

import com.google.common.base.Ascii;

/** Represents an event line's format in an Advanced SubStation Alpha subtitle. */
public final class AssEventFormat {
    /**
     * Zero-based column positions within the format line; styleIndex stays -1 when the line has no
     * Style column, and fieldCount is the total number of columns.
     */
    public int startIndex;
    public int endIndex;
    public int styleIndex;
    public int textIndex;
    public int fieldCount;

    public AssEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /**
     * Parses an event line's format.
     *
     * @param str An event line's format. Must start with "Format:".
     * @return A parsed representation of the format, or null if the "Start", "End" or "Text"
     *     fields are missing.
     */
    public static AssEventFormat parseFormat(String str) {
        // The 7 characters of "Format:" are dropped before splitting. Example: "Format: Layer,
        // Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and fieldCount 5.
        AppUtils3.requireTrue(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int startTimeIndex = -1;
        int endTimeIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < split.length; i++) {
            // Names are trimmed and lower-cased, so " START" matches; if a name repeats, the last
            // index wins.
            String key = Ascii.toLowerCase(split[i].trim());
            switch (key) {
                case "start":
                    startTimeIndex = i;
                    break;
                case "end":
                    endTimeIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        // Style is optional, but Start, End and Text are required.
        if (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1) {
            return null;
        }
        return new AssEventFormat(startTimeIndex, endTimeIndex, styleIndex, textIndex, split.length);
    }

    /**
     * Parses an event line's format.
     *
     * @param line An event line's format. Must start with "Format:".
     * @return A parsed representation of the format, or null if the "Start", "End" or "Text"
     *     fields are missing.
     */
    public static AssEventFormat parseFormatLine(String line) {
        // Parses exactly as parseFormat does; only the precondition helper differs.
        Preconditions2.checkArgument(line.startsWith("Format:"));
        String[] splitFormatLine = TextUtils.split(line.substring(7), ",");
        int startTimeIndex = -1, endTimeIndex = -1, styleIndex = -1, textIndex = -1;
        for (int i = 0; i < splitFormatLine.length; i++) {
            String key = Ascii.toLowerCase(splitFormatLine[i].trim());
            switch (key) {
                case "start":
                    startTimeIndex = i;
                    break;
                case "end":
                    endTimeIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        if (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1) {
            return null;
        }
        return new AssEventFormat(
                startTimeIndex, endTimeIndex, styleIndex, textIndex, splitFormatLine.length);
    }

    /**
     * Parses an event line's format.
     *
     * @param line An event line's format. Must start with "Format:".
     * @return A parsed representation of the format, or null if the "Start", "End" or "Text"
     *     fields are missing.
     */
    public static AssEventFormat parseFormatChecked(String line) {
        // Parses exactly as parseFormat does; only the precondition helper differs.
        ListFactory.checkArgument(line.startsWith("Format:"));
        String[] splitFormatLine = TextUtils.split(line.substring(7), ",");
        int startTimeIndex = -1, endTimeIndex = -1, styleIndex = -1, textIndex = -1;
        for (int i = 0; i < splitFormatLine.length; i++) {
            String key = Ascii.toLowerCase(splitFormatLine[i].trim());
            switch (key) {
                case "start":
                    startTimeIndex = i;
                    break;
                case "end":
                    endTimeIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        if (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1) {
            return null;
        }
        return new AssEventFormat(
                startTimeIndex, endTimeIndex, styleIndex, textIndex, splitFormatLine.length);
    }

    /** Checks each compared pair against its flag group (1 = greater, 2 = equal, 4 = less) in startIndex. */
    public boolean matchesMask() {
        // Here startIndex is read as a bit mask, not a column. Nibbles 0 to 3 test text vs end,
        // text vs style, fieldCount vs end and fieldCount vs style. A zero group skips its test,
        // and bit 8 of each nibble is ignored. Example: 0x0003 passes only when textIndex >=
        // endIndex.
        int comp1, comp2;
        if ((startIndex & 0x07) != 0) {
            comp1 = (textIndex > endIndex) ? 1 : (textIndex == endIndex) ? 2 : 4;
            if ((startIndex & comp1) == 0) {
                return false;
            }
        }
        if ((startIndex & 0x70) != 0) {
            comp2 = (textIndex > styleIndex) ? 1 : (textIndex == styleIndex) ? 2 : 4;
            if (((comp2 << 4) & startIndex) == 0) {
                return false;
            }
        }
        if ((startIndex & 0x700) != 0) {
            comp2 = (fieldCount > endIndex) ? 1 : (fieldCount == endIndex) ? 2 : 4;
            if (((comp2 << 8) & startIndex) == 0) {
                return false;
            }
        }
        if ((startIndex & 0x7000) != 0) {
            comp2 = (fieldCount > styleIndex) ? 1 : (fieldCount == styleIndex) ? 2 : 4;
            if (((comp2 << 12) & startIndex) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * All fields start at 0 here, not at -1 as in the parsers.
     */
    public AssEventFormat() {}
}
