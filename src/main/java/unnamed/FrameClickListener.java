package unnamed;

import android.view.View;

/**
 * The click listener FrameExtractor sets on the frame's view: kind 0 without a frame, 1 once the
 * frame is shown. The extractor's listener (the BidMachine stand-in) declares no callback, so the
 * click is handed nowhere.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final FrameExtractor extractor;
    public final int kind;

    public FrameClickListener(FrameExtractor extractor, int kind) {
        this.extractor = extractor;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
