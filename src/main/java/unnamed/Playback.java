/*
 * Contract for a player: attach a source, expose its output, start, release.
 */
package unnamed;

public interface Playback {

    int attach(PlaybackSource source);

    PlaybackOutput getOutput();

    /**
     * 开始播放
     */
    void start();

    /**
     * 释放资源
     */
    void release();

}
