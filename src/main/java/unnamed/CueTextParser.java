/*
 * Turns the text of a WebVTT cue into builder fields and styled text. parseSettings scans
 * whitespace-separated name:value pairs with a shared regex, writes each into a CueBuilder, and
 * maps anchor and alignment keywords to int codes through the two private helpers. parseText
 * passes the cue's markup and the file's STYLE rules to media3. No state is kept between calls.
 */
package unnamed;

import android.util.Log;

import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.text.webvtt.WebvttCueTextAccess;
import androidx.media3.extractor.text.webvtt.WebvttParserUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the parts of a WebVTT cue: its settings list ("line:10% align:start ...") into a
 * CueBuilder, and its text markup into styled text (media3's WebvttCueParser does that part).
 */
public final class CueTextParser {
    /**
     * The lazy name group stops at the first colon, so "line:10%:x" yields name "line" and value
     * "10%:x".
     */
    private static final Pattern CUE_SETTING_PATTERN = Pattern.compile("(\\S+?):(\\S+)");
    private static final String TAG = "WebvttCueParser";

    private CueTextParser() {
    }

    public static CharSequence parseText(String id, String markup, List<WebvttCssStyle> styles) {
        return WebvttCueTextAccess.parseCueText(id, markup, styles);
    }

    /**
     * Reads each name:value setting into builder. Unknown settings are logged and bad values
     * skipped, leaving the builder's defaults.
     */
    public static void parseSettings(String settings, CueBuilder builder) {
        // A new Matcher per call, since a Matcher is not thread-safe while the compiled Pattern
        // can be shared.
        Matcher matcher = CUE_SETTING_PATTERN.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                if ("line".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        // The anchor is stored before the number is parsed, so "line:abc,end"
                        // keeps lineAnchor 2 even though the line value is then skipped.
                        builder.lineAnchor = parseAnchor(value.substring(comma + 1), false);
                        value = value.substring(0, comma);
                    }
                    // "10%" gives lineType 0; a bare number such as "-1" gives lineType 1;
                    // anything else makes parseInt throw, caught below.
                    if (value.endsWith("%")) {
                        builder.line = WebvttParserUtil.parsePercentage(value);
                        builder.lineType = 0;
                    } else {
                        builder.line = Integer.parseInt(value);
                        builder.lineType = 1;
                    }
                } else if ("align".equals(name)) {
                    builder.textAlignment = parseTextAlignment(value);
                } else if ("position".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        // true lets a position anchor also be line-left or line-right.
                        builder.positionAnchor = parseAnchor(value.substring(comma + 1), true);
                        value = value.substring(0, comma);
                    }
                    builder.position = WebvttParserUtil.parsePercentage(value);
                } else if ("size".equals(name)) {
                    builder.size = WebvttParserUtil.parsePercentage(value);
                } else if ("vertical".equals(name)) {
                    // rl gives 1, lr 2, and any other value sets Integer.MIN_VALUE, replacing an
                    // earlier vertical setting.
                    builder.verticalType = "rl".equals(value) ? 1 : "lr".equals(value) ? 2 : Integer.MIN_VALUE;
                } else {
                    Log.w(TAG, "Unknown cue setting " + name + ":" + value);
                }
            } catch (NumberFormatException e) {
                // Only NumberFormatException is caught; the loop moves to the next pair, and
                // fields this pair set before the throw stay set.
                Log.w(TAG, "Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    /** start (or line-left for a position) 0, center or middle 1, end (or line-right) 2. */
    private static int parseAnchor(String value, boolean position) {
        // For a line anchor, line-left and line-right fall through to the log and give
        // Integer.MIN_VALUE.
        if ("start".equals(value) || (position && "line-left".equals(value))) {
            return 0;
        }
        if ("center".equals(value) || "middle".equals(value)) {
            return 1;
        }
        if ("end".equals(value) || (position && "line-right".equals(value))) {
            return 2;
        }
        Log.w(TAG, "Invalid anchor value: " + value);
        return Integer.MIN_VALUE;
    }

    /** start 1, center or middle 2, end 3, left 4, right 5; anything else is logged and centred. */
    private static int parseTextAlignment(String value) {
        // value comes from a regex group of at least one character, so it is never null, which a
        // String switch requires.
        switch (value) {
            case "start":
                return 1;
            case "center":
            case "middle":
                return 2;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                Log.w(TAG, "Invalid alignment value: " + value);
                return 2;
        }
    }
}
