/*
 * Creates threads in one of two ways, chosen by the int given at construction.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class PlayerThreadFactory implements ThreadFactory {
    public final int threadType;

    public PlayerThreadFactory(int i) {
        this.threadType = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Type 0 leaves thread creation to MessagingServiceImpl.e. Any other value, for example
        // new PlayerThreadFactory(1), yields a plain thread with a fixed name.
        switch (this.threadType) {
            case 0:
                return MessagingServiceImpl.e(runnable);
            default:
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
