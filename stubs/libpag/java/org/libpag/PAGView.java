// A stand-in for org.libpag.PAGView (libpag), not the real library: a plain view that holds the
// composition and runs the play/stop/repeat timing with its listener calls; nothing is drawn.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    /**
     * In this stub, onAnimationRepeat and onAnimationUpdate are never called, while libpag calls
     * them on each repeat and each rendered frame.
     */
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private boolean playing;
    private final Runnable endRunnable = this::finish;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    private double progress;

    /** Moves the play head to a fraction (0..1) of the composition. */
    public void setProgress(double value) {
        progress = Math.max(0.0, Math.min(1.0, value));
    }

    /**
     * This stub only gives back the last value set, even while playing; in libpag, the progress
     * advances as frames are rendered.
     */
    public double getProgress() {
        return progress;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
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
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    private void finish() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    }
}
