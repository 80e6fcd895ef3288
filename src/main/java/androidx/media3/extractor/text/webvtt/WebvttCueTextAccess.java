package androidx.media3.extractor.text.webvtt;

import android.text.SpannedString;

import java.util.List;

/**
 * WebvttCueParser's cue text parser (markup tags, entities and CSS styles to spans) is
 * package-private in media3; the project's MP4 WebVTT parser (CueTextParser) calls it through this
 * class in the library's own package.
 */
public final class WebvttCueTextAccess {
    private WebvttCueTextAccess() {
    }

    public static SpannedString parseCueText(String id, String markup, List<WebvttCssStyle> styles) {
        return WebvttCueParser.parseCueText(id, markup, styles);
    }
}
