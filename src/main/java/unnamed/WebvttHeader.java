package unnamed;

import androidx.media3.common.ParserException;

import java.nio.charset.StandardCharsets;

/** The first line of a WebVTT file. */
public final class WebvttHeader {
    private WebvttHeader() {
    }

    /** Reads the first line; it must be "WEBVTT", alone or followed by a space or a tab and more. */
    public static void validate(ParsableByteArray input) throws ParserException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")
                || (line.length() > 6 && line.charAt(6) != ' ' && line.charAt(6) != '\t')) {
            input.setPosition(start);
            throw ParserException.createForMalformedContainer("Expected WEBVTT. Got " + line, null);
        }
    }
}
