/*
 * Tracks the timing of ad events per tracking key and reports each event when it finishes. Timings
 * live in a ConcurrentHashMap shared through the session tracker, which maps each key to an
 * EnumMap from event type to EventTiming. eventStart opens an entry, and eventFinish closes and
 * removes it, sends the report through the event configurations and fires the matching tracking
 * URLs. clear and clearEvent drop entries without reporting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.Struct;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TrackingEventHandler extends TrackableBase {

    @NonNull
    private final SessionTracker sessionTracker;

    public TrackingEventHandler(Object obj, SessionTracker sessionTracker) {
        super(obj);
        this.sessionTracker = sessionTracker;
    }

    /**
     * Drops every open timing for this key; a later eventFinish then reports a zero-length event
     * at the current time.
     */
    public void clear() {
        ((ConcurrentHashMap) ((AdPhaseHost) this.sessionTracker).second).remove(getTrackingKey());
    }

    @Override
    public void clearEvent(@NonNull TrackEventType trackEventType) {
        AdPhaseHost adPhaseHost = (AdPhaseHost) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        Map map = (Map) ((ConcurrentHashMap) adPhaseHost.second).get(trackingKey);
        if (map != null) {
            map.remove(trackEventType);
        }
    }

    @Override
    public void eventFinish(@NonNull TrackEventType trackEventType, @Nullable AdsType adsType, @Nullable EventPayload eventPayload, @Nullable ValidationResult validationResult) {
        AdPhaseHost adPhaseHost = (AdPhaseHost) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) adPhaseHost.second;
        Map map = (Map) concurrentHashMap.get(trackingKey);
        EventTiming timing;
        // Example: a start of 1000 and a clock now reading 990 give a finish of 1000, so the
        // duration is never negative.
        if (map != null && map.containsKey(trackEventType)) {
            timing = (EventTiming) map.get(trackEventType);
            if (timing != null) {
                timing.finishTime = Math.max(System.currentTimeMillis(), timing.startTime);
            }
            map.remove(trackEventType);
            // The key's inner map is removed once it is empty, so the shared map holds only keys
            // that still have open events.
            if (map.isEmpty()) {
                concurrentHashMap.remove(getTrackingKey());
            }
        } else {
            timing = null;
        }
        EventReporter reporter = (EventReporter) adPhaseHost.first;
        // A validation result that is not reportable suppresses both this report and the error
        // URLs below.
        if (validationResult == null || validationResult.reportable) {
            long startTime;
            long finishTime;
            if (timing != null) {
                startTime = timing.startTime;
                finishTime = timing.finishTime;
            } else {
                // An event that was never started is reported as zero-length at the current time.
                startTime = System.currentTimeMillis();
                finishTime = startTime;
            }
            String label;
            Double amount;
            Struct struct;
            boolean flag;
            // Without a payload the flag is false, and the label, amount and extras are null.
            if (eventPayload != null) {
                flag = eventPayload.flag;
                label = eventPayload.label;
                amount = eventPayload.amount;
                Struct.Builder extrasBuilder = eventPayload.extrasBuilder;
                if (extrasBuilder != null) {
                    struct = extrasBuilder.build();
                } else {
                    struct = null;
                }
            } else {
                flag = false;
                label = null;
                amount = null;
                struct = null;
            }
            int actionValue = trackEventType.getActionValue();
            // Falls back to the tracker's configuration when the own one does not report the event
            if (!EventReporter.report(getEventConfiguration(), actionValue, flag, startTime, finishTime, adsType, label, amount, struct, validationResult)) {
                EventReporter.report((AdExtension.EventConfiguration) reporter.defaultConfiguration, actionValue, flag, startTime, finishTime, adsType, label, amount, struct, validationResult);
            }
        }
        io.bidmachine.n tracker = (io.bidmachine.n) adPhaseHost.third;
        tracker.getClass();
        // With a validation result only the Error URLs fire, each carrying the result's error
        // code; the event's own URLs are not sent.
        if (validationResult != null) {
            List errorUrls = io.bidmachine.n.c(this, TrackEventType.Error);
            ArrayList trackingErrorUrls = io.bidmachine.n.c(this, TrackEventType.TrackingError);
            int actionValue = trackEventType.getActionValue();
            if (errorUrls != null && validationResult.reportable) {
                Logger2.reportEvent(new ErrorEventTask(actionValue, validationResult, 1));
                Iterator it = errorUrls.iterator();
                while (it.hasNext()) {
                    io.bidmachine.n.d(io.bidmachine.n.b((String) it.next(), timing, actionValue, validationResult.errorCode, null), new ActionCallback(23, trackingErrorUrls, timing));
                }
                return;
            }
            return;
        }
        // Without a validation result the event's own URLs fire with error code -1 and the
        // payload; in both paths the TrackingError URLs go to each request's callback.
        List urls = io.bidmachine.n.c(this, trackEventType);
        ArrayList trackingErrorUrls2 = io.bidmachine.n.c(this, TrackEventType.TrackingError);
        if (urls != null) {
            Logger2.reportEvent(new CallbackDispatcher(trackEventType, 22));
            Iterator it2 = urls.iterator();
            while (it2.hasNext()) {
                io.bidmachine.n.d(io.bidmachine.n.b((String) it2.next(), timing, trackEventType.getActionValue(), -1, eventPayload), new AdPhaseHost(trackingErrorUrls2, timing, trackEventType, 17));
            }
        }
    }

    @Override
    public void eventStart(@NonNull TrackEventType trackEventType, @Nullable EventTiming timing) {
        AdPhaseHost adPhaseHost = (AdPhaseHost) this.sessionTracker;
        adPhaseHost.getClass();
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) adPhaseHost.second;
        Map map = (Map) concurrentHashMap.get(trackingKey);
        if (map == null) {
            map = new EnumMap(TrackEventType.class);
            concurrentHashMap.put(trackingKey, map);
        }
        if (map.containsKey(trackEventType)) {
            return;
        }
        if (timing == null) {
            timing = new EventTiming();
        }
        map.put(trackEventType, timing);
    }
}
