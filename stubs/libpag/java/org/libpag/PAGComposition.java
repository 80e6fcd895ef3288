// A stand-in for org.libpag.PAGComposition (libpag), not the real library: it only records its
// size and layers; nothing is rendered.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition {
    protected int width;
    protected int height;
    protected long duration;
    protected long startTime;
    protected final List<PAGComposition> layers = new ArrayList<>();

    protected PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition(width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** Duration in microseconds: the longest layer end, or the composition's own duration. */
    public long duration() {
        long d = duration;
        for (PAGComposition layer : layers) {
            d = Math.max(d, layer.startTime + layer.duration());
        }
        return d;
    }

    public void addLayer(PAGComposition layer) {
        if (layer != null) {
            layers.add(layer);
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
