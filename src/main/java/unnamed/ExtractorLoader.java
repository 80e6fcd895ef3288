/*
 * Small dispatch object whose kind field picks its behaviour in two roles. As a listener event it
 * applies one action to a listener. As a loader it uses reflection to find a FLAC or MIDI
 * extractor constructor in one of three library package families. The kind value set at
 * construction is the only link between the two roles, and neither method changes the object.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorLoader implements ValueCallback, androidx.media3.common.util.ListenerSet.Event, Invocable {

    /**
     * Selects the branch in both invoke and loadExtractorConstructor; values 1 and 24 to 28 have
     * their own behaviour, while other values fall to shared or default branches.
     */
    public final int kind;

    /**
     * Every argument is ignored; this form always yields kind 1, the branch of invoke that sets
     * the error flag on a PlaybackTracker.
     */
    public ExtractorLoader(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo loadInfo, androidx.media3.exoplayer.source.MediaLoadData mediaArgs, IOException ioException, boolean b) {
        kind = 1;
    }

    public ExtractorLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Apart from kind 1, every branch only casts the listener and calls getClass. Its sole effect
     * is to throw ClassCastException when the listener is not the expected interface, or
     * NullPointerException when it is null.
     */
    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 1: {
                // Kind 1 needs the listener to be a PlaybackTracker, not just a PlaybackListener,
                // because it writes that class's errorFlag field.
                PlaybackTracker tracker = (PlaybackTracker) ((PlaybackListener) listener);
                tracker.getClass();
                tracker.errorFlag = 1;
                break;
            }
            case 2: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 3: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 4: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 5: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 6: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 7: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 8: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 9: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 10: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 11: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 12: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 13: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 14: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 15: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 16: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 17: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 18: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            case 19: {
                ((PlayerListener) listener).getClass();
                break;
            }
            case 20: {
                ((MediaListener) listener).getClass();
                break;
            }
            case 21: {
                ((PlaybackListener) listener).getClass();
                break;
            }
            default: {
                ((MediaListener) listener).getClass();
                break;
            }
        }
    }

    /**
     * Returns a constructor for the selected extractor class, or null when a FLAC library reports
     * itself unavailable. A missing class surfaces as ClassNotFoundException, and a class outside
     * the expected extractor interface as ClassCastException from asSubclass. A failure inside
     * isAvailable surfaces as InvocationTargetException.
     */
    public final Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> extractorClass;
        // FLAC extractors are looked up by a constructor taking a single int, while MIDI
        // extractors use the no-argument constructor.
        Class<? extends Object> constructorInvocationHandler = int.class;
        switch (kind) {
            // Kinds 27 and 28 return the MIDI extractor of the other two package families, checked
            // against Extractor2 and Extractor3 respectively.
            case 27: {
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor2.class).getConstructor(new Class<?>[0]);
            }
            case 28: {
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(Extractor3.class).getConstructor(new Class<?>[0]);
            }
            // Any kind outside 24 to 28 lands here, even though this label is written before the
            // FLAC cases, because switch order does not affect matching.
            default: {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(new Class<?>[0]);
            }
            // Kinds 24, 25 and 26 follow one pattern for three package families: call the static
            // isAvailable on the FlacLibrary class, and resolve the FlacExtractor constructor only
            // when it returns Boolean.TRUE.
            case 24: {
                extractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                // Boolean.TRUE.equals also treats a null or non-Boolean return as unavailable.
                if (Boolean.TRUE.equals(extractorClass.getMethod("isAvailable").invoke(null))) {
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor2.class).getConstructor(constructorInvocationHandler);
                }
                // A null result, not an exception, marks an unavailable FLAC library, so callers
                // must check for it.
                return null;
            }
            case 25: {
                extractorClass = Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary");
                if (Boolean.TRUE.equals(extractorClass.getMethod("isAvailable").invoke(null))) {
                    return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(Extractor3.class).getConstructor(constructorInvocationHandler);
                }
                return null;
            }
            case 26: {
                extractorClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                if (Boolean.TRUE.equals(extractorClass.getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(constructorInvocationHandler);
                }
                return null;
            }
        }
    }
}
