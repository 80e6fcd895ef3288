// Stand-in for androidx.media2's MediaMetadata (media2 is not served; not the real library): the
// metadata of a playlist or an item; callers only pass it on.
package androidx.media2.common;

public final class MediaMetadata {
}
