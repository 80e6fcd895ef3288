// A stand-in for org.libpag.PAGImageView (libpag), not the real library: a plain view that holds the
// composition and runs the play/stop/repeat timing with its listener calls; nothing is drawn.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private boolean playing;
    private final Runnable endRunnable = this::finish;
    private int currentFrame;

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads "assets://name" from the assets, anything else as a file path; false when unreadable. */
    public boolean setPath(String path) {
        PAGFile file = path == null ? null : path.startsWith("assets://")
                ? PAGFile.Load(getContext().getAssets(), path.substring("assets://".length()))
                : PAGFile.Load(path);
        this.path = file == null ? null : path;
        this.composition = file;
        return file != null;
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.path = null;
        this.composition = composition;
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /** 0 repeats without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            long durationUs = composition == null ? 0 : composition.duration();
            postDelayed(endRunnable, durationUs * repeatCount / 1000);
        }
    }

    public void pause() {
        removeCallbacks(endRunnable);
        playing = false;
    }

    public void stop() {
        removeCallbacks(endRunnable);
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    /** The composition's frames, counted at 30 frames a second (the stand-in keeps no frame rate). */
    public int numFrames() {
        long durationUs = composition == null ? 0 : composition.duration();
        return (int) (durationUs * 30 / 1000000L);
    }

    /** Moves to a frame; the stand-in draws nothing, so the frame is only kept. */
    public void setCurrentFrame(int frame) {
        currentFrame = frame;
    }

    private void finish() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    }
}
