/*
 * A zero-argument function whose invoke runs one of many unrelated small tasks, picked by kind,
 * using the subject and context given at construction. Branches build log or error text, fill ad
 * request builders with device, carrier, advertising-id and location values, drive download
 * listeners, store reads and handler posts, measure text width, route an event or resolve a
 * preferences file. Each branch casts subject and context to its own types, so a mismatched
 * pairing throws ClassCastException. Branches that only have side effects return Unit.
 */
package unnamed;

import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;

import com.explorestack.protobuf.adcom.Context;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.FetchLogger;

import io.bidmachine.AdvertisingDataManager;
import io.bidmachine.DeviceInfo;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.sdk.Device;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchSupplier extends Lambda implements ThunkFunction {
    /**
     * Selects the branch; any value not matched by cases 0 to 20, negative ones included, runs the
     * default geo branch.
     */
    public final int kind;
    /**
     * Which of subject and context holds the builder or owning object differs by branch: case 4
     * takes the builder as subject, while case 5 takes it as context.
     */
    public final Object subject;
    public final Object context;

    public DispatchSupplier(int kind, Object subject, Object context) {
        super(0);
        this.kind = kind;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object subject = this.subject;
        Object context = this.context;
        switch (this.kind) {
            // Builds a log line; a null map prints as the word null through String.valueOf.
            case 0:
                return ((ActionEvent) subject).action.getActionValue() + ". Collected cache params: "
                        + String.valueOf((java.util.Map) context);
            // Returns true when the lazy flag is true or, failing that, when the supplier returns
            // true; the supplier is only invoked when the lazy value is false, and a null from
            // either unboxing throws NullPointerException.
            case 1:
                return !((Boolean) ((Lazy) subject).getValue()).booleanValue()
                        && !((Boolean) ((Function0) context).invoke()).booleanValue() ? false : true;
            case 2: {
                TransitionEffect effect = (TransitionEffect) subject;
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                TransitionSupport transitionSupport = effect.f;
                Object animationTarget = effect.q;
                // getClass throws NullPointerException on a null target before the animation is
                // started.
                animationTarget.getClass();
                ViewGroup container = (ViewGroup) context;
                transitionSupport.runAnimation(animationTarget, new TaskRunnable3(9, effect, container));
                return Unit.INSTANCE;
            }
            case 3: {
                String ifv = ((io.bidmachine.o) subject).n.b;
                if (ifv != null) {
                    Device.Builder builder = (Device.Builder) context;
                    // The identifier is set only when non-null and not blank, so a whitespace-only
                    // value such as three spaces leaves the builder untouched.
                    if (!kotlin.text.StringsKt.isBlank(ifv)) {
                        builder.setIfv(ifv);
                    }
                    new ArrayList<>();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Context.Device.Builder builder = (Context.Device.Builder) subject;
                // Limit-ad-tracking is reported false whenever no advertising data has been stored
                // yet, not only when tracking is allowed.
                builder.setIfa(AdvertisingIdStore.getAdvertisingId((android.content.Context) context));
                AdvertisingDataManager.AdvertisingData advertisingData = AdvertisingIdStore.advertisingData;
                builder.setLmt(advertisingData != null && advertisingData.isLimitAdTrackingEnabled());
                return Unit.INSTANCE;
            }
            case 5: {
                Context.Device.Builder builder = (Context.Device.Builder) context;
                DeviceInfo deviceInfo = (DeviceInfo) subject;
                String phoneMCCMNC = deviceInfo.getPhoneMCCMNC();
                // Carrier code and carrier name follow the same non-null, non-blank rule
                // independently, so one can be set while the other is skipped.
                if (phoneMCCMNC != null) {
                    if (!kotlin.text.StringsKt.isBlank(phoneMCCMNC)) {
                        builder.setMccmnc(phoneMCCMNC);
                    }
                    new ArrayList<>();
                }
                String phoneCarrier = deviceInfo.getPhoneCarrier();
                if (phoneCarrier != null) {
                    if (!kotlin.text.StringsKt.isBlank(phoneCarrier)) {
                        builder.setCarrier(phoneCarrier);
                    }
                    new ArrayList<>();
                }
                return Unit.INSTANCE;
            }
            case 6:
                // A null cause message shows up as Download failed (null).
                return "Download failed (" + ((DownloadFailure) subject).cause.getMessage() + "): " + (String) context;

            case 7: {
                FetchInstance fetchInstance = (FetchInstance) context;
                // The supplier runs on the calling thread, each download is passed to the main
                // listener there, and only then is the whole list posted to the handler; an
                // exception, including one from the supplier, stops the loop where it occurs.
                try {
                    List<Download> downloads = (List) ((Function0) subject).invoke();
                    for (Download download : downloads) {
                        FetchLogger logger = (FetchLogger) fetchInstance.logger;
                        Objects.toString(download);
                        logger.getClass();
                        ((ListenerCoordinator) fetchInstance.listenerCoordinator).mainListener
                                .onDownloadChanged(download);
                    }
                    ((Handler) fetchInstance.handler).post(new DispatchRunnable(downloads, 20));
                } catch (Exception e) {
                    ((FetchLogger) fetchInstance.logger).getClass();
                    // A failure is wrapped and not rethrown, so the caller always gets Unit.
                    CollectionArrays.errorFor(e.getMessage()).throwable = e;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FetchInstance fetchInstance = (FetchInstance) subject;
                List downloads = ((FetchHandlerCore) fetchInstance.fetchHandler).downloadStore.getAll();
                Handler handler = (Handler) fetchInstance.handler;
                CallbackDispatcher2 callback = (CallbackDispatcher2) context;
                // The store is read on the calling thread; only the callback delivery is posted to
                // the handler.
                handler.post(new ListCallbackTask(0, callback, downloads));
                return Unit.INSTANCE;
            }
            case 9: {
                FetchHandlerCore fetchHandler = (FetchHandlerCore) ((FetchInstance) subject).fetchHandler;
                List keys = (List) context;
                fetchHandler.getClass();
                FetchDatabaseManager downloadStore = fetchHandler.downloadStore;
                List list;
                // The read by ids runs while holding the store's lock, so it cannot interleave
                // with other sections that take the same lock.
                synchronized (downloadStore.lock) {
                    list = downloadStore.database.getByIds(keys);
                }
                // The list is converted with CollectionUtil.toArrayList and passed to verify
                // before being returned.
                ArrayList result = CollectionUtil.toArrayList(list);
                fetchHandler.verify(result);
                return result;
            }
            // The state update runs before the lazy flag is read, on every invoke.
            case 10: {
                ((StateUpdater) subject).update();
                Boolean value = (Boolean) ((Lazy) context).getValue();
                value.booleanValue();
                return value;
            }
            // Estimates the widest piece of text: it splits at line-break opportunities, keeps up
            // to ten segments, lets a new segment replace the queue head only when the head spans
            // fewer characters, and returns the largest measured width as a Float.
            case 11: {
                CharSequence text = (CharSequence) subject;
                TextPaint textPaint = (TextPaint) context;
                BreakIterator lineInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
                lineInstance.setText(new CharSequenceIterator(text, text.length()));
                // keeps at most ten segments between line-break opportunities, ordered by the comparator
                PriorityQueue queue = new PriorityQueue(10, new DispatchComparator(9));
                // start takes the previous end, so segments run back to back from index 0; for "ab
                // cd" the iterator yields 3, then 5, then DONE, giving segments 0 to 3 and 3 to 5.
                int end = 0;
                int next = lineInstance.next();
                while (true) {
                    int start = end;
                    end = next;
                    // BreakIterator.DONE is -1 and ends the scan; empty text returns DONE at once,
                    // leaving the queue empty and the result 0.
                    if (end == -1) {
                        break;
                    }
                    if (queue.size() < 10) {
                        queue.add(new ValuePair(start, end));
                    } else {
                        ValuePair head = (ValuePair) queue.peek();
                        // Length is counted in characters and only a strictly longer segment
                        // replaces the head, so ties keep the earlier one.
                        if (head != null && ((Number) head.second).intValue() - ((Number) head.first).intValue() < end - start) {
                            queue.poll();
                            queue.add(new ValuePair(start, end));
                        }
                    }
                    next = lineInstance.next();
                }
                float max = 0.0f;
                for (ValuePair pair : (PriorityQueue<ValuePair>) queue) {
                    max = Math.max(max, Layout.getDesiredWidth(text, ((Number) pair.first).intValue(),
                            ((Number) pair.second).intValue(), textPaint));
                }
                return max;
            }
            case 12: {
                DelegatingHost host = (DelegatingHost) subject;
                EventPayload payload = (EventPayload) context;
                // Only the first delegate slot is consulted; when it is empty the host handles the
                // payload itself.
                EventDelegate delegate = (EventDelegate) host.delegates[0];
                if (delegate == null) {
                    host.handleDirectly(payload);
                } else {
                    delegate.handle(payload);
                }
                return Unit.INSTANCE;
            }
            case 13:
                return "Hold media file " + ((File) subject).getName() + ", holder: " + context;

            case 14: {
                StringBuilder builder = new StringBuilder("SimulateClick: distribution=")
                        .append((ClickDistribution) subject).append(", normalized=(");
                PointF point = (PointF) context;
                return StringBuilders.appendAndClose(builder.append(point.x).append(", "), point.y, ')');
            }
            case 15: {
                ConsoleMessage consoleMessage = (ConsoleMessage) context;
                String source = (String) subject;
                String suffix = source != null && source.length() != 0 ? " at ".concat(source) : "";
                return consoleMessage.message() + suffix + ":" + consoleMessage.lineNumber();
            }
            case 16: {
                android.content.Context appContext = (android.content.Context) subject;
                String name = ((PreferenceStoreSpec) context).name;
                name.getClass();
                // The file lives under the application context's files directory whichever context
                // was passed; getClass above makes a null name fail before any path is built.
                String fileName = LangSupport.joinStrings(".preferences_pb", name);
                return new File(appContext.getApplicationContext().getFilesDir(), LangSupport.joinStrings(fileName, "datastore/"));
            }
            case 17: {
                ObjectArrayList buffer = (ObjectArrayList) subject;
                ItemRecorder recorder = (ItemRecorder) context;
                Object[] items = buffer.content;
                int size = buffer.size;
                // Only the first size slots of the backing array are read; a null item among them
                // throws NullPointerException through getClass before it is recorded.
                for (int i = 0; i < size; i++) {
                    Object item = items[i];
                    item.getClass();
                    recorder.record(item);
                }
                return Unit.INSTANCE;
            }
            // Passes the context as the single argument to the subject function and drops its
            // result.
            case 18:
                ((kotlin.jvm.functions.Function1) subject).invoke((ResolveInput) context);
                return Unit.INSTANCE;

            case 19: {
                AdPhaseController adPhaseController = (AdPhaseController) subject;
                // requireNonNull makes a missing view fail here with NullPointerException, and the
                // settings lazy is resolved at this point.
                return new AdPhaseParams(adPhaseController.source, Objects.requireNonNull(adPhaseController.view),
                        (PhaseSettings) adPhaseController.settings.getValue(), (AdPhaseConfig) context);
            }
            case 20: {
                // A null location leaves the geo builder unchanged; latitude and longitude are
                // narrowed to float and accuracy is truncated to int, so 12.7 becomes 12.
                Location location = (Location) ((SystemServiceProvider) subject).invoke();
                if (location != null) {
                    Context.Geo.Builder builder = (Context.Geo.Builder) context;
                    builder.setLat((float) location.getLatitude());
                    builder.setLon((float) location.getLongitude());
                    builder.setAccur((int) location.getAccuracy());
                    builder.setLastfix(location.getTime());
                }
                return Unit.INSTANCE;
            }
            // City and zip are each set only when non-null, and the device location fills only
            // latitude and longitude, without the accuracy and time values that case 20 sets.
            default: {
                Context.Geo.Builder geo = (Context.Geo.Builder) context;
                TargetingParams.Data data = (TargetingParams.Data) subject;

                String city = data.getCity();
                if (city != null) {
                    geo.setCity(city);
                }

                String zip = data.getZip();
                if (zip != null) {
                    geo.setZip(zip);
                }

                Location deviceLocation = data.getDeviceLocation();
                if (deviceLocation != null) {
                    geo.setLat((float) deviceLocation.getLatitude());
                    geo.setLon((float) deviceLocation.getLongitude());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
