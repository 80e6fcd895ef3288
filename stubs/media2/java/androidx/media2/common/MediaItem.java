// A stand-in for androidx.media2.common.MediaItem (media2 isn't served), not the real library.
package androidx.media2.common;

/** A media item of a media2 session; the code only hands it on. */
public class MediaItem {
}
