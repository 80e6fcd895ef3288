package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;

/** Hands parsed cues on to a subtitle parser's consumer. */
public final class SubtitleUtils {
    private SubtitleUtils() {
    }

    /**
     * Each cue goes out with its own start time and duration. With a start time in the options,
     * cues that end before it are left out unless all cues are wanted.
     */
    public static void outputCues(CueGroup group, SubtitleParser.OutputOptions options, Consumer<CuesWithTiming> output) {
        for (WebvttCue cue : group.cues) {
            if (options != null && options.startTimeUs != androidx.media3.common.C.TIME_UNSET
                    && !options.outputAllCues && cue.endTimeUs <= options.startTimeUs) {
                continue;
            }
            Cue built = new Cue.Builder().setText(cue.text).build();
            output.accept(new CuesWithTiming(ImmutableList.of(built), cue.startTimeUs, cue.endTimeUs - cue.startTimeUs));
        }
    }
}
