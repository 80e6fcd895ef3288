/*
 * Packs three callbacks into one object, each casting source differently: to a SizeTable in
 * sizeFor, a type string in score, and an EventSource in invoke. Calling a method that does not
 * match what was stored throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class CodecSizeComparator implements IntMapper, yads.ValueCallback, yads.CodecScorer {
    public final Object source;
    public final int width;
    public final int height;

    public CodecSizeComparator(Object source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public int sizeFor(int value) {
        yads.SizeTable table = (yads.SizeTable) this.source;
        int width = this.width;
        int height = this.height;
        return table.lookup(width, height, value);
    }

    @Override
    public int score(MediaCodecInfo mediaCodecInfo) {
        String type = (String) this.source;
        int width = this.width;
        int height = this.height;
        Size size = CodecSizes.findSupportedSize(mediaCodecInfo, type, width, height);
        // Codecs with no supported size rank worst. Otherwise the score is the gap in area, so
        // 1920x1080 against 1280x720 gives 2073600 - 921600 = 1152000, and lower means closer.
        if (size == null) {
            return Integer.MAX_VALUE;
        }
        return Math.abs((width * height) - (size.getWidth() * size.getHeight()));
    }

    @Override
    public void invoke(Object obj) {
        yads.EventSource eventSource = (yads.EventSource) this.source;
        int height = this.height;
        yads.EventForwarder.forwardSize(eventSource, this.width, height, (yads.EventTarget) obj);
    }
}
