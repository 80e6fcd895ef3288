/*
 * Runs one of several read or refresh operations on a player session, chosen by taskId, so callers
 * can submit them as Callables. Every case casts the owner's delegate to MediaPlayerSession. Ids 0
 * to 2 first check that the session state is not 1001, then read position, duration or buffered
 * position. Id 3 converts audio attributes, ids 4 to 8 return stored items or a snapshot, ids 9
 * and 10 refresh, and any other id returns the queue's current item.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final PlayerBackend owner;
    /**
     * Selects the operation in call(); values outside 0 to 10 fall to the default branch.
     */
    public final int taskId;

    public CallableTask(PlayerBackend fetchInstance, int i) {
        this.taskId = i;
        this.owner = fetchInstance;
    }

    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0: {
                MediaPlayerSession session = (MediaPlayerSession) this.owner.delegate;
                AnalyticsLogger.checkState(session.getState() != 1001, null);
                // Negative positions are clamped, so the result is never below 0.
                return Long.valueOf(Math.max(0L, session.player.getCurrentPosition()));
            }
            case 1: {
                MediaPlayerSession session = (MediaPlayerSession) this.owner.delegate;
                AnalyticsLogger.checkState(session.getState() != 1001, null);
                PlayerHolder holder = session.player;
                holder.verifyThread();
                // -9223372036854775807 is Long.MIN_VALUE + 1; any other value, including 0, is
                // returned unchanged.
                long duration = holder.impl.getDuration();
                // An unset duration is reported as -1
                return duration == -9223372036854775807L ? -1L : duration;
            }
            case 2: {
                MediaPlayerSession session = (MediaPlayerSession) this.owner.delegate;
                AnalyticsLogger.checkState(session.getState() != 1001, null);
                PlayerHolder holder = session.player;
                holder.verifyThread();
                PlayerImpl impl = holder.impl;
                long bufferedPosition;
                // While an ad plays, the buffered position is the loading position only when
                // loading is still in the playing period; otherwise the full duration is reported.
                if (impl.isPlayingAd()) {
                    PlaybackInfo info = impl.playbackInfo;
                    bufferedPosition = info.loadingPeriodId.equals(info.periodId) ? androidx.media3.common.util.Util.usToMs(impl.playbackInfo.bufferedPositionUs) : impl.getDuration();
                } else if (impl.shouldMaskPosition()) {
                    bufferedPosition = impl.maskWindowPositionMs;
                } else {
                    PlaybackInfo info = impl.playbackInfo;
                    // Loading has moved into another window, so the current window's whole
                    // duration is returned.
                    if (info.loadingPeriodId.windowSequenceNumber != info.periodId.windowSequenceNumber) {
                        bufferedPosition = androidx.media3.common.util.Util.usToMs(info.timeline.getWindow(impl.getCurrentWindowIndex(), impl.window, 0L).durationUs);
                    } else {
                        long loadingPositionUs = info.bufferedPositionUs;
                        // A loading ad period is measured at its ad group's time, or at the period
                        // end when that time is Long.MIN_VALUE.
                        if (impl.playbackInfo.loadingPeriodId.isAd()) {
                            PlaybackInfo loadingInfo = impl.playbackInfo;
                            androidx.media3.common.Timeline.Period period = loadingInfo.timeline.getPeriodByUid(loadingInfo.loadingPeriodId.periodUid, impl.period);
                            int adGroupIndex = impl.playbackInfo.loadingPeriodId.adGroupIndex;
                            long adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex);
                            loadingPositionUs = adGroupTimeUs == Long.MIN_VALUE ? period.durationUs : adGroupTimeUs;
                        }
                        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId loadingPeriodId = impl.playbackInfo.loadingPeriodId;
                        long loadingPositionMs = androidx.media3.common.util.Util.usToMs(loadingPositionUs);
                        androidx.media3.common.Timeline timeline = impl.playbackInfo.timeline;
                        Object periodUid = loadingPeriodId.periodUid;
                        androidx.media3.common.Timeline.Period period = impl.period;
                        // getPeriodByUid fills the shared impl.period in place, which the next
                        // line reads.
                        timeline.getPeriodByUid(periodUid, period);
                        // Adds the period's offset in its window, e.g. 5,000,000 us loading plus
                        // 2,000,000 us offset gives 5000 + 2000 = 7000 ms.
                        bufferedPosition = loadingPositionMs + androidx.media3.common.util.Util.usToMs(period.positionInWindowUs);
                    }
                }
                return bufferedPosition;
            }
            case 3: {
                MediaPlayerSession session = (MediaPlayerSession) this.owner.delegate;
                AudioAttributesCompat compat = null;
                // Without attributes set, null is returned rather than a default.
                if (session.audioAttributesSet) {
                    androidx.media3.common.AudioAttributes attributes = session.player.audioAttributes;
                    AttributesImplBuilder builder;
                    // API 26 and above get the Api26 builder; both take the same content type,
                    // flags and usage from the player's attributes.
                    if (Build.VERSION.SDK_INT >= 26) {
                        builder = new AttributesImplBuilderApi26(9);
                    } else {
                        builder = new AttributesImplBuilder(9);
                    }
                    AudioAttributes.Builder frameworkBuilder = (AudioAttributes.Builder) builder.frameworkBuilder;
                    frameworkBuilder.setContentType(attributes.contentType);
                    frameworkBuilder.setFlags(attributes.flags);
                    builder.setUsage(attributes.usage);
                    AudioAttributesImpl impl = builder.build();
                    // The built implementation is placed directly into the compat wrapper's mImpl.
                    compat = new AudioAttributesCompat();
                    compat.mImpl = impl;
                }
                return compat;
            }
            case 4:
                return ((MediaPlayerSession) this.owner.delegate).currentItem;
            case 5:
                return ((MediaPlayerSession) this.owner.delegate).previousItem;
            case 6:
                return ((MediaPlayerSession) this.owner.delegate).nextItem;
            case 7:
                return ((MediaPlayerSession) this.owner.delegate).player.playbackParams;
            case 8:
                return ((MediaPlayerSession) this.owner.delegate).snapshot();
            // Ids 9 and 10 do the same refresh and return null.
            case 9:
                ((MediaPlayerSession) this.owner.delegate).refresh();
                return null;
            case 10:
                ((MediaPlayerSession) this.owner.delegate).refresh();
                return null;
            // Any id not matched above, including negative ones, reaches here.
            default:
                return ((MediaPlayerSession) this.owner.delegate).queue.current();
        }
    }
}
