// A stand-in for androidx.media2.common.SessionPlayer (media2 isn't served), not the real library.
package androidx.media2.common;

/** The media2 session player; the code only names the track info it describes tracks with. */
public abstract class SessionPlayer {
    /** The item the player is on, or null. */
    public abstract MediaItem getCurrentItem();

    /** One track of a media item, as a media2 session player describes it; the code only hands it on. */
    public static class TrackInfo {
    }
}
