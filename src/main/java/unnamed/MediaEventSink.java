/*
 * Single-method interface that accepts a MediaPlayerEventListener through setListener.
 */
package unnamed;

public interface MediaEventSink {
    void setListener(MediaPlayerEventListener listener);
}
