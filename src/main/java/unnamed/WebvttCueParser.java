package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses one WebVTT cue: the timing line matched by CUE_HEADER, then text lines up to a blank one. */
public final class WebvttCueParser {
    public static final Pattern CUE_HEADER = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private WebvttCueParser() {
    }

    /**
     * The cue whose timing line the matcher matched; its text lines are read from input, joined
     * with newlines. null when a timestamp can't be parsed. The styles are not applied to the text.
     */
    public static WebvttCue parseCue(String id, Matcher matcher, ParsableByteArray input, List<CueStyle> styles) {
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = parseTimestampUs(matcher.group(1));
            endTimeUs = parseTimestampUs(matcher.group(2));
        } catch (NumberFormatException e) {
            CoroutineUtils.logWarning("WebvttCueParser", "Skipping cue with bad header: " + matcher.group(), e);
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = input.readLine(StandardCharsets.UTF_8);
        while (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.readLine(StandardCharsets.UTF_8);
        }
        return new WebvttCue(id, startTimeUs, endTimeUs, text.toString());
    }

    /** "hh:mm:ss.ttt" or "mm:ss.ttt" in microseconds. */
    static long parseTimestampUs(String timestamp) throws NumberFormatException {
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String group : parts[0].split(":")) {
            value = (value * 60) + Long.parseLong(group);
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1]);
        }
        return value * 1000;
    }
}
