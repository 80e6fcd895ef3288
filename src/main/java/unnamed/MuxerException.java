/*
 * Exception for muxer failures; loading this class registers the media3.muxer module once.
 */
package unnamed;

public final class MuxerException extends Exception {

    static {
        MediaModuleRegistry.registerModule("media3.muxer");
    }

    public MuxerException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
