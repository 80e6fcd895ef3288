/*
 * One class stands in for many listener, transformer and provider interfaces, and the variant
 * number given at construction picks the behaviour inside each switch. An instance therefore only
 * fits the variants that its caller's interface expects. Static helpers build and throw formatted
 * exceptions. The other methods adapt flags into event wrappers, encode session events to UTF-8
 * bytes, log enqueue outcomes while debugging is on, supply executors or a lazily created
 * registrar, report player failures, and map task completions to numeric codes.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.tonyodev.fetch2.Request;

import java.io.FileNotFoundException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;

public final class MultiRoleHandler implements Listener4, Transformer2, Transformer, Listener5, Listener6, EnqueueListener, Listener10, Invocable, Continuation, Listener8 {
    /**
     * Set at construction; each switch below reads it and sends unmatched values to its default
     * branch.
     */
    public final int variant;

    public MultiRoleHandler(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is dropped; only the variant is kept.
     */
    public MultiRoleHandler(Object ignored, int variant) {
        this.variant = variant;
    }

    /**
     * Always throws. For example, tags 5, 8 and 10 give a message naming 5 as unequal to
     * non-packed 8 and packed 10.
     */
    public static void throwRepeatedExtensionTag(int tag, int nonPackedTag, int packedTag) {
        throw new IllegalArgumentException("Unexpected repeated extension tag " + tag + ", unequal to both non-packed variant " + nonPackedTag + " and packed variant " + packedTag);
    }

    /**
     * The offending character is appended to the message, so 65 and "Bad " give "Bad A".
     */
    public static void throwParseError(int character, String str) throws FastParser.ParseException {
        throw new FastParser.ParseException(str + ((char) character));
    }

    public static void throwFileNotFound(Object obj) throws FileNotFoundException {
        throw new FileNotFoundException(obj + " file_not_found");
    }

    /**
     * The message is str followed by the string form of obj.
     */
    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Joins the prefix and the three values with no separators.
     */
    public static void throwAssertion(String prefix, Object first, Object second, Object third) {
        StringBuilder constructedString = new StringBuilder(prefix).append(
                first).append(second).append(third);
        throw new AssertionError(constructedString.toString());
    }

    @Override
    public void accept(Object obj, SparseBooleanWrapper sparseBoolean) {
        ((PlayerListener) obj).onFlagsChanged(new BitSetFilter(sparseBoolean));
    }

    /**
     * Variant 6 turns a SessionEvent into its encoded text, logs it and returns its UTF-8 bytes.
     * Variants 11 and 12 wrap the input in a WindowProvider or a TimeProvider, and any other
     * variant wraps it in a DefaultProvider. A wrong input type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 6:
                SessionEvent sessionEvent = (SessionEvent) obj;
                SessionEncoder sessionEncoder = SessionEncoder.encoder;
                String encoded = sessionEncoder.encode(sessionEvent);
                // getClass acts as a null check, so a null encoding throws here before anything is
                // logged.
                encoded.getClass();
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                // The encoded text is sent on as bytes in the UTF-8 charset.
                byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                return bytes;
            case 11:
                return new WindowProvider((WindowSource) obj);
            case 12:
                return new TimeProvider((TimeSource) obj);
            default:
                return new DefaultProvider((DefaultSource) obj);
        }
    }

    @Override
    public void acceptEvents(Object obj, androidx.media3.common.FlagSet eventFlags) {
        ((PlayerListener2) obj).onPlaylistMetadataChanged(new androidx.media3.common.Player.Events(eventFlags));
    }

    /**
     * Variant 28 logs the request id. Every other variant treats obj as an EnqueueResult and logs
     * its error message, which reads "null" when no throwable is present. The message is always
     * built but only logged when DebugFlags.enabled is set.
     */
    @Override
    public void onEnqueued(Object obj) {
        switch (this.variant) {
            case 28: {
                Request request = (Request) obj;
                request.getClass();
                String message = "enqueue id: " + request.n;
                if (DebugFlags.enabled) {
                    Log.d("ly2", message);
                }
                return;
            }
            default: {
                EnqueueResult enqueueResult = (EnqueueResult) obj;
                Throwable error = enqueueResult.error.getThrowable();
                String message = "enqueue error " + (error != null ? error.getMessage() : null);
                if (DebugFlags.enabled) {
                    Log.d("ly2", message);
                }
                return;
            }
        }
    }

    /**
     * Variant 1 builds a UserAgentPublisher from the LibraryVersion set and the shared registrar.
     * Variants 7, 8 and 9 read ExecutorsRegistrar fields a, c and b respectively.
     */
    @Override
    public Object provide(MediaRequest mediaRequest) {
        switch (this.variant) {
            case 1:
                Set viewTypedSet = (Set) mediaRequest.get(QualifiedType.of(LibraryVersion.class));
                LibraryVersionRegistrar instance = LibraryVersionRegistrar.instance;
                // This is double-checked lazy creation. The second read inside the lock stops two
                // threads from each creating a LibraryVersionRegistrar.
                if (instance == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        instance = LibraryVersionRegistrar.instance;
                        if (instance == null) {
                            instance = new LibraryVersionRegistrar(0);
                            LibraryVersionRegistrar.instance = instance;
                        }
                    }
                }
                return new UserAgentPublisher(viewTypedSet, instance);
            case 7:
                return ExecutorsRegistrar.a.get();
            case 8:
                return ExecutorsRegistrar.c.get();
            case 9:
                return ExecutorsRegistrar.b.get();
            default:
                // Variants other than 1 and 7 to 9 return Unit.INSTANCE, not an executor.
                return Unit.INSTANCE;
        }
    }

    /**
     * Variants 14 and 17 report a release timeout with code 1003 to two different listener types,
     * and 18 reports a release time-out as a PlayerErrorAlt2. Variant 19 signals a processed seek,
     * 20 and 21 signal first-frame rendering, and the default also signals the first frame, on
     * PlayerListener2.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.variant) {
            case 14:
                ((PlayerListener2) obj).onPlayerError(androidx.media3.exoplayer.ExoPlaybackException.createForUnexpected(new androidx.media3.exoplayer.ExoTimeoutException(androidx.media3.exoplayer.ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), 1003));
                return;
            case 17: {
                // reading the static field makes sure PlayerDefaults is initialized
                int ignored = PlayerDefaults.DEFAULT_VALUE;
                ((PlayerListener3) obj).onPlayerError(androidx.media3.exoplayer.ExoPlaybackException.createForUnexpected(new androidx.media3.exoplayer.ExoTimeoutException(androidx.media3.exoplayer.ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), 1003));
                return;
            }
            case 18:
                ((PlayerListener) obj).onPlayerFailure(new PlayerErrorAlt2(2, new ProbeException("Player release timed out.", 0), 1003));
                return;
            case 19:
                ((PlayerListener2) obj).onSeekProcessed();
                return;
            case 20:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
            case 21:
                ((PlayerListener3) obj).onRenderedFirstFrame();
                return;
            default:
                ((PlayerListener2) obj).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * The task itself is ignored: variant 25 yields 403 and any other variant yields -1.
     */
    @Override
    public Object then(Task task) {
        switch (this.variant) {
            case 25:
                return 403;
            default:
                return -1;
        }
    }
}
