/*
 * One adapter implementing many single-method callback interfaces, each method reading the same
 * payload and index fields. Which method runs depends on the interface the caller holds it as.
 * Each method casts payload to the type it needs, so a payload of another type fails with
 * ClassCastException. Only invoke reads kind, to choose among its variants.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Pair;
import android.util.Range;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

public final class CallbackAdapter2 implements ValueSupplier3, CodecScorer, ValueCallback, Invocable, ListenerEvent, TextureRenderedListener, ViewCommand, yads.vz2 {

    /**
     * Read only by invoke: 2 to 6 select named listener calls, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final int index;
    public final Object payload;

    public CallbackAdapter2(Object target, int index, int kind) {
        this.kind = kind;
        this.payload = target;
        this.index = index;
    }


    /**
     * Used for get(); kind is fixed at 0.
     */
    public CallbackAdapter2(int i, AdResponse adResponse) {
        this.kind = 0;
        this.index = i;
        this.payload = adResponse;
    }


    @Override
    public void onTrackSample(TextureProducer trackRun, TextureInfo sampleEntry, long sampleOffset) {
        CompositorInput input = (CompositorInput) payload;
        int index = this.index;
        GlCheck.verify();
        FrameCompositor compositor = input.compositor;
        ColorSpec colorSpec = input.colorSpec;
        // Locking the compositor makes the source lookup, colour check and frame enqueue one
        // atomic step against other code that locks it.
        synchronized (compositor) {
            // The index must name a registered input whose input has not ended.
            ListFactory.checkState(Build2.containsKey(compositor.inputSources, index));
            CompositorSource stateRunner = (CompositorSource) compositor.inputSources.get(index);
            ListFactory.checkState(!stateRunner.inputEnded);
            // The first frame fixes the colour spec; each later frame must match it or the check
            // fails.
            if (compositor.configuredColor == null) {
                compositor.configuredColor = colorSpec;
            }
            ListFactory.checkStateWithMessage(compositor.configuredColor.equals(colorSpec), "Mixing different ColorInfos is not supported.");
            FrameOverlay sampleColorTransferFunction = new FrameOverlay(Pair.create(0f, 0f), Pair.create(0f, 0f), Pair.create(1f, 1f), 9);
            QueuedFrame runState = new QueuedFrame(trackRun, sampleEntry, sampleOffset, sampleColorTransferFunction);
            stateRunner.frames.add(runState);
            // A frame on the primary input releases excess frames on every input; any other input
            // releases only its own.
            if (index == compositor.primaryIndex) {
                compositor.releaseExcessInAll();
            } else {
                compositor.releaseExcessIn(stateRunner);
            }
            compositor.executor.submit(new StopTimeoutMarker2(compositor, 2), true);
        }
    }

    @Override
    public int scoreCodec(MediaCodecInfo mediaCodecInfo) {
        String str = (String) payload;
        // Scores by distance from the requested bitrate (index) to the codec's supported range, 0
        // when inside. For example, range 1000–5000 with index 8000 clamps to 5000 and scores
        // 3000.
        Range bitrateRange = mediaCodecInfo.getCapabilitiesForType(str).getVideoCapabilities().getBitrateRange();
        Comparable b = index;
        return Math.abs(((Number) bitrateRange.clamp(b)).intValue() - ((Number) b).intValue());
    }

    @Override
    public Object get() {
        AdResponse adUnit = (AdResponse) payload;
        int adUnitFormat = index;
        return AdResponseAdProcessCallback.f(adUnitFormat, adUnit);
    }

    /**
     * Uses index as the sheet state to set and always reports the request handled.
     */
    @Override
    public boolean onSheetStateRequested(View view) {
        ((SideSheetBehavior) payload).setState(index);
        return true;
    }

    @Override
    public void invoke(Object object) {
        // Each case casts payload and the listener argument to its own types and forwards index.
        switch (kind) {
            case 2:
                PlaybackState timelineState = (PlaybackState) payload;
                PlayerListener3 timelineListener = (PlayerListener3) object;
                timelineListener.onTimelineChanged((TimelineInfo) timelineState.timeline, index);
                return;
            case 3:
                PlaybackState indexState = (PlaybackState) payload;
                PlayerEventListener indexListener = (PlayerEventListener) object;
                indexListener.onIndexChanged(index);
                return;
            case 4:
                MediaEntry mediaEntry = (MediaEntry) payload;
                PlayerListener3 transitionListener = (PlayerListener3) object;
                transitionListener.onMediaItemTransition(mediaEntry, index);
                return;
            case 5:
                MediaItem2 mediaItem = (MediaItem2) payload;
                ((PlayerListener2) object).onTimelineChanged(mediaItem, index);
                return;
            case 6:
                MediaEntryMetadata metadata = (MediaEntryMetadata) payload;
                ((PlayerEventListener) object).onEntryMetadataChanged(metadata, index);
                return;
            default:
                yads.tw1.a((yads.s63) payload, index, (yads.t14) object);
                return;
        }
    }
}
