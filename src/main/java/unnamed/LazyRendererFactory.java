/*
 * Forwards every create call, with all arguments unchanged, to the FrameProcessorFactory returned
 * by the static ValueProvider, which is built once when the class initializes.
 */
package unnamed;

import android.content.Context;

public final class LazyRendererFactory implements FrameProcessorFactory {
    public static final ValueProvider lazyRenderer = ComposeUtils.toSerializableWrapper(new InitTask(8));

    @Override
    public final FrameProcessor create(Context context, MultiTypeHolder2 holder, VideoCodecs codecs, boolean flag, MultiSourceTracker tracker) throws TrackFormat {
        return ((FrameProcessorFactory) lazyRenderer.get()).create(context, holder, codecs, flag, tracker);
    }
}
