package unnamed;

import androidx.collection.ArrayMap;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.media2.common.MediaItem;
import androidx.media2.common.VideoSize;
import androidx.media3.common.C;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.GlTextureInfo;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AgeRestrictedTreatment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves every role by implementing all of these callback and provider interfaces at
 * once; which methods are meaningful for an instance depends only on what its constructor put into
 * first and second.
 */
public class MotionEventPacket
        implements EventHandler2, InstanceProvider, CompletedListener, SDKInitStatusListener, GlObjectsProvider, Callback,
        TimestampSeeker, SourceConsumer, Continuation, NetworkResult, ListItemClickListener {
    /**
     * Fixed at construction and read by the switching constructor, get, toString, onItemClick and
     * handle; the other methods ignore it and trust the slot contents instead.
     */
    public final int tag;
    /**
     * Untyped slot whose meaning changes per role, for example a TimestampAdjuster, a Throwable, a
     * cached File or a WebView; it is reassigned lazily by getInstallationFile.
     */
    public Object first;
    /**
     * Second untyped slot; createEglContext caches its result here, so for that role it starts
     * null and is written at most once per instance.
     */
    public Object second;

    /**
     * Chooses slot contents from the tag alone: tag 12 pairs an AtomicReference with an ArrayMap
     * (the map that then() later removes keys from), tag 13 sets up the GL helper used by the EGL
     * methods, tag 26 builds the 1000-entry cache and pool of 10 used by computeHash, and any
     * other tag gets an AnimationState with second left null.
     */
    public MotionEventPacket(int tag) {
        this.tag = tag;
        switch (tag) {
            case 12:
                first = new AtomicReference<>();
                second = new ArrayMap(0);
                return;
            case 13:
                first = new LiveInstallHelper(3);
                return;
            case 26:
                first = new androidx.collection.LruCache(1000);
                second = com.bumptech.glide.util.pool.FactoryPools.threadSafe(10, new PoolFactory(20));
                return;
            default:
                first = new AnimationState(0);
                // With second null here, getResult and therefore buildState return null for
                // instances created through this branch.
                second = null;
                return;
        }
    }

    @Override
    public void onSeekFinished() {
        // Drops whatever the last search peeked by pointing the shared buffer at
        // Build2.emptyBytes, so no stale bytes survive into the next search.
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.second;
        byte[] bArr = Build2.emptyBytes;
        parsableByteArray.reset(bArr, bArr.length);
    }

    // -9223372036854775807L marks an unset time.
    @Override
    public TimestampSearchResult searchForTimestamp(androidx.media3.extractor.ExtractorInput extractorInput2, long targetTimestamp) throws IOException {
        // The window starts at the current read position and holds at most 20000 bytes; for a
        // 50000-byte input read from position 45000 only 5000 bytes are peeked, and peeking leaves
        // the input position unchanged.
        long position = extractorInput2.getPosition();
        int bytesToSearch = (int) Math.min(20000L, extractorInput2.getLength() - position);
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.second;
        parsableByteArray.reset(bytesToSearch);
        extractorInput2.peekFully(parsableByteArray.data, 0, bytesToSearch);
        int lastPacketEnd = -1;
        int startOfLastPacket = -1;
        long lastTimestamp = -9223372036854775807L;
        // Each step needs four readable bytes because markers are compared as whole 4-byte
        // integers.
        while (parsableByteArray.bytesLeft() >= 4) {
            byte[] data = parsableByteArray.data;
            // Anything other than the marker 442 advances by a single byte, so the scan
            // resynchronises after garbage or a window that starts mid-unit.
            if (PackBytes.peekIntAt(parsableByteArray.position, data) != 442) {
                parsableByteArray.skipBytes(1);
                continue;
            }
            parsableByteArray.skipBytes(4);
            // The timestamp is read right after the marker; the unset value means this unit
            // carries none and only its body is skipped.
            long scr = ScrReader.readTimestamp(parsableByteArray);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.first).adjustTsTimestamp(scr);
                // The first adjusted time past the target ends the search: with no earlier time in
                // the window the result uses code -1, that time and the window start; otherwise
                // code 0 points at the last unit that was not past the target.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, adjusted, position);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, position + startOfLastPacket);
                }
                lastTimestamp = adjusted;
                // Records the buffer position just after the timestamp was read, not the marker's
                // own offset, and that is the offset later results add to the window start.
                startOfLastPacket = parsableByteArray.position;
                // A unit counts as close enough once it sits less than 100000 below the target:
                // for target 500000, a time of 450000 gives 550000 > 500000 and returns code 0 at
                // this unit, while 350000 keeps scanning.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + startOfLastPacket);
                }
            }
            int limit = parsableByteArray.limit;
            // The labeled block skips the rest of the current unit; whenever the window runs short
            // it jumps to the limit, which also ends the outer loop.
            skipPacket: {
                if (parsableByteArray.bytesLeft() < 10) {
                    parsableByteArray.setPosition(limit);
                } else {
                    // Nine fixed bytes are skipped, then the low three bits of the next byte give
                    // a count of 0 to 7 further bytes to skip.
                    parsableByteArray.skipBytes(9);
                    int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
                    if (parsableByteArray.bytesLeft() < stuffingLength) {
                        parsableByteArray.setPosition(limit);
                    } else {
                        parsableByteArray.skipBytes(stuffingLength);
                        if (parsableByteArray.bytesLeft() >= 4) {
                            byte[] data2 = parsableByteArray.data;
                            // An optional block starting with 443 carries a 2-byte length and is
                            // skipped whole; if that length overruns the window, scanning stops.
                            if (PackBytes.peekIntAt(parsableByteArray.position, data2) == 443) {
                                parsableByteArray.skipBytes(4);
                                int headerLength = parsableByteArray.readUnsignedShort();
                                if (parsableByteArray.bytesLeft() < headerLength) {
                                    parsableByteArray.setPosition(limit);
                                    break skipPacket;
                                }
                                parsableByteArray.skipBytes(headerLength);
                            }
                            // Then consecutive chunks whose code has the 3-byte prefix 1 are
                            // skipped by their 2-byte lengths, clamped to the limit; 442 or 441
                            // ends the run because they begin the next unit or close the stream.
                            while (parsableByteArray.bytesLeft() >= 4) {
                                byte[] data3 = parsableByteArray.data;
                                int startCode = PackBytes.peekIntAt(parsableByteArray.position, data3);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                parsableByteArray.skipBytes(4);
                                if (parsableByteArray.bytesLeft() < 2) {
                                    parsableByteArray.setPosition(limit);
                                    break;
                                }
                                int packetLength = parsableByteArray.readUnsignedShort();
                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
                            }
                        } else {
                            parsableByteArray.setPosition(limit);
                        }
                    }
                }
            }
            // Marks where the last fully skipped unit ended, used as the resume offset when the
            // window contains only times below the target.
            lastPacketEnd = parsableByteArray.position;
        }
        // Every timestamp in the window fell short of the target, so code -2 returns the latest
        // time with the offset just past its unit; a window without any timestamp yields noResult.
        if (lastTimestamp != -9223372036854775807L) {
            return new TimestampSearchResult(-2, lastTimestamp, position + lastPacketEnd);
        }
        return TimestampSearchResult.noResult;
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int mode, boolean enabled) throws GlException {
        // Delegates to the helper set up by the tag 13 constructor.
        return ((LiveInstallHelper) first).createEglSurface(display, surface, mode, enabled);
    }

    @Override
    public GlTextureInfo createTextureInfo(int width, int height, int flags) {
        // The framebuffer helper returns texture and framebuffer ids plus the size; the wrapper
        // receives -1 for its third argument because the helper returns no value for it.
        TextureFrame framebuffer = ((LiveInstallHelper) first).createFramebuffer(width, height, flags);
        return new GlTextureInfo(framebuffer.textureId, framebuffer.framebufferId, -1, framebuffer.width, framebuffer.height);
    }

    @Override
    public EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        // Needs no instance state, so it works whatever the slots hold.
        return EglSurfaces.createPlaceholderSurface(context, display);
    }

    /**
     * For the HTTP outcome role first holds a Throwable and second a retrofit2 Response, either of
     * which may be null; this returns an empty string when the response, its body or the body's
     * media type is absent.
     */
    @Override
    public String getContentType() {
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        if (apiResponse != null) {
            ResponseBody responseBody = (ResponseBody) apiResponse.body();
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    return contentType.toString();
                }
            }
        }
        return "";
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) throws GlException {
        // The context is created once and cached in second; later calls return that same context
        // and ignore the display, version and attributes they pass.
        if (((EGLContext) second) == null) {
            second = ((LiveInstallHelper) first).createEglContext(display, version, attributes);
        }
        return (EGLContext) second;
    }

    @Override
    public Object get() {
        // Tags 7 and 9 build their objects from suppliers held in the slots; any other tag reads a
        // context directly from a ContextModule in first.
        switch (tag) {
            case 7:
                return new RequestPipeline((RequestHandler) ((ValueSupplier) first).get(), (ResponseMapper) ((LazyProvider) second).get());
            case 9: {
                Context context = (Context) ((LazyProvider) first).get();
                ((SingletonProvider) second).get();
                return new ContextComponent(context);
            }
            default:
                return new ThemeAppComponent(((ContextModule) first).context, (ThemeAppMapper) ((ValueSupplier) second).get());
        }
    }

    @Override
    public String getReason() {
        // The throwable's message wins even when it is null; only without a throwable is the
        // response consulted, giving its message when StringChecks.hasText accepts it and
        // otherwise the numeric status code, and an empty string when both are absent.
        Throwable throwable = (Throwable) this.first;
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        StringBuilder sb = new StringBuilder();
        if (throwable != null) {
            return throwable.getMessage();
        }
        if (apiResponse != null) {
            Response response = apiResponse.raw();
            if (StringChecks.hasText(response.message())) {
                sb.append(response.message());
            } else {
                sb.append(response.code());
            }
        }
        return sb.toString();
    }

    @Override
    public int getStatus() {
        // Returns -1 when no response exists, so a request that failed before any reply never
        // looks like an HTTP status.
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        if (apiResponse != null) {
            return apiResponse.raw().code();
        }
        return -1;
    }

    @Override
    public String getUrl() {
        // Reports the URL of the request that produced the raw response, or an empty string when
        // there is no response.
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        if (apiResponse != null) {
            Response response = apiResponse.raw();
            if (response.request() != null && response.request().url() != null) {
                return response.request().url().toString();
            }
        }
        return "";
    }

    @Override
    public boolean isHttpError() {
        Throwable throwable = (Throwable) this.first;
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        // True only for a response that arrived without a throwable and whose raw code is outside
        // the success range; a transport failure is reported by isNetworkError instead.
        return throwable == null && apiResponse != null && !apiResponse.raw().isSuccessful();
    }

    @Override
    public String getBodyString() {
        retrofit2.Response apiResponse = (retrofit2.Response) this.second;
        if (apiResponse != null) {
            ResponseBody responseBody = (ResponseBody) apiResponse.body();
            if (responseBody != null) {
                try {
                    // Reads the whole body and decodes it as UTF-8; an IOException while reading
                    // returns an empty string, while a missing UTF-8 charset goes to
                    // Failures.raise and returns null.
                    return new String(responseBody.bytes(), "UTF-8");
                } catch (UnsupportedEncodingException unused) {
                    Failures.raise("UTF-8 must be supported");
                    return null;
                } catch (IOException unused) {
                    return "";
                }
            }
        }
        return "";
    }

    @Override
    public void releaseDisplay(EGLDisplay display) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public boolean isNetworkError() {
        Throwable throwable = (Throwable) this.first;
        // Only IOException failures count as network errors; other throwables, such as parse
        // failures, make both this and isHttpError false.
        return throwable != null && throwable instanceof IOException;
    }

    @Override
    public void consume(androidx.media3.datasource.DataSource source, int length) throws IOException {
        // Writes length bytes into the shared buffer at offset[0] and advances the offset. The
        // source is closed even if the read fails or ends early, and the offset then stays
        // unchanged.
        int[] offset = (int[]) this.second;
        byte[] buffer = (byte[]) this.first;
        try {
            int done = 0;
            while (done < length) {
                // Partial reads are allowed: with length 10, a first read of 6 and a second of 4
                // finish the loop, and each read lands at offset[0] + done, so the buffer must
                // have room for offset[0] + length bytes.
                int read = source.read(buffer, offset[0] + done, length - done);
                if (read == C.RESULT_END_OF_INPUT) {
                    throw new EOFException("Not enough data could be read: " + done + " < " + length);
                }
                done += read;
            }
            offset[0] = offset[0] + length;
        } finally {
            source.close();
        }
    }

    /**
     * Treats the first toEncode.length - ecBytes values as data symbols and overwrites the last
     * ecBytes entries with check symbols, the remainder of dividing the data polynomial shifted by
     * ecBytes places by a generator polynomial of degree ecBytes. The generators are cached in
     * second: entry d has degree d, and entry 0 is the constant 1 set by the GaloisField
     * constructor.
     */
    public void encode(int ecBytes, int[] toEncode) {
        GaloisField field = (GaloisField) this.first;
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                ArrayList generators = (ArrayList) this.second;
                int size = generators.size();
                int j = 0;
                // Missing generators are built in order: degree d is entry d - 1 multiplied by (x
                // + expTable[d - 1 + generatorBase]), so a cache holding only degree 0 grows to
                // degrees 1 and 2 when ecBytes is 2.
                if (ecBytes >= size) {
                    GaloisPolynomial lastGenerator = (GaloisPolynomial) kotlin.collections.CollectionsKt.last((java.util.List) generators);
                    int degree = generators.size();
                    while (degree <= ecBytes) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        int expIndex = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[expIndex];
                        if (factor[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                            if (firstNonZero == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                factor = trimmed;
                            }
                        }
                        GaloisField lastField = lastGenerator.field;
                        if (!lastField.equals(field)) {
                            ErrorLogger.illegalArgument("GenericGFPolys do not have same GenericGF field");
                            return;
                        }
                        int[] coefficients = lastGenerator.coefficients;
                        // Polynomial product with coefficients stored leading term first; in this
                        // field addition is XOR, so products are accumulated with ^=.
                        if (coefficients[0] == 0 || factor[0] == 0) {
                            lastGenerator = lastField.zero;
                        } else {
                            int length = coefficients.length;
                            int factorLength = factor.length;
                            int[] product = new int[length + factorLength - 1];
                            int k = 0;
                            while (k < length) {
                                int coefficient = coefficients[k];
                                for (; j < factorLength; j++) {
                                    product[k + j] ^= lastField.multiply(coefficient, factor[j]);
                                }
                                k++;
                                // j is shared with the outer loop and must return to 0 before each
                                // next coefficient, or later rows of the product would be skipped.
                                j = 0;
                            }
                            lastGenerator = new GaloisPolynomial(lastField, product);
                        }
                        generators.add(lastGenerator);
                        degree++;
                        j = 0;
                    }
                }
                GaloisPolynomial generator = (GaloisPolynomial) generators.get(ecBytes);
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                if (dataBytes != 0) {
                    // Leading zero data symbols are trimmed so the leading coefficient is nonzero;
                    // all-zero data collapses to the single coefficient 0.
                    if (dataBytes > 1 && infoCoefficients[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == dataBytes) {
                            infoCoefficients = new int[]{0};
                        } else {
                            int trimmedLength = dataBytes - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                            infoCoefficients = trimmed;
                        }
                    }
                    if (ecBytes >= 0) {
                        int length = infoCoefficients.length;
                        // Multiplying by x^ecBytes copies the coefficients and appends ecBytes
                        // zeros, leaving room for the remainder.
                        int[] shifted = new int[length + ecBytes];
                        for (int k = 0; k < length; k++) {
                            shifted[k] = field.multiply(infoCoefficients[k], 1);
                        }
                        GaloisPolynomial remainder = new GaloisPolynomial(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        GaloisPolynomial zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.getDegree();
                                int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leading == 0) {
                                    throw new ArithmeticException();
                                }
                                // Gets the inverse of the generator's leading coefficient from the
                                // log and exp tables, so each division step can scale the divisor
                                // to cancel the remainder's leading term.
                                int inverseLeading = field.expTable[field.size - field.logTable[leading] - 1];
                                GaloisPolynomial quotient = zero;
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    // Long division stops once the remainder's degree drops below
                                    // the generator's degree or the remainder becomes zero.
                                    if (remainder.getDegree() < generator.getDegree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                    int remainderDegree = remainder.getDegree();
                                    int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        GaloisPolynomial term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int generatorLength = generatorCoefficients.length;
                                            int[] scaled = new int[generatorLength + degreeDifference];
                                            for (int k = 0; k < generatorLength; k++) {
                                                scaled[k] = divisorField.multiply(generatorCoefficients[k], scale);
                                            }
                                            term = new GaloisPolynomial(divisorField, scaled);
                                        }
                                        if (degreeDifference >= 0) {
                                            GaloisPolynomial monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                // Builds the monomial scale * x^degreeDifference as
                                                // an array with scale first followed by
                                                // degreeDifference zeros.
                                                degreeDifference++;
                                                int[] monomialCoefficients = new int[degreeDifference];
                                                monomialCoefficients[0] = scale;
                                                monomial = new GaloisPolynomial(field, monomialCoefficients);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        ArgumentChecks.fail();
                                        return;
                                    }
                                    ArgumentChecks.fail();
                                    return;
                                }
                                // Only the remainder of the quotient and remainder pair is used;
                                // it becomes the check symbols.
                                int[] ecCoefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
                                // A remainder shorter than ecBytes is left-padded with zeros: with
                                // ecBytes 4 and a 3-coefficient remainder, toEncode[dataBytes]
                                // becomes 0 and the three coefficients follow it.
                                int zeroPadding = ecBytes - ecCoefficients.length;
                                for (int k = 0; k < zeroPadding; k++) {
                                    toEncode[dataBytes + k] = 0;
                                }
                                System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + zeroPadding, ecCoefficients.length);
                                return;
                            }
                            ErrorLogger.illegalArgument("Divide by 0");
                            return;
                        }
                        ErrorLogger.illegalArgument("GenericGFPolys do not have same GenericGF field");
                        return;
                    }
                    ArgumentChecks.fail();
                    return;
                }
                ArgumentChecks.fail();
                return;
            }
            // Reached when ecBytes is at least toEncode.length, leaving no data symbols to encode.
            ErrorLogger.illegalArgument("No data bytes provided");
            return;
        }
        // Reached when ecBytes is 0.
        ErrorLogger.illegalArgument("No error correction bytes");
    }

    /**
     * Builds one rollout assignment per metadata entry; the value for its parameter key comes from
     * the container in first, then from the container in second, and otherwise is the empty
     * string.
     */
    public RolloutsState parseRollouts(ConfigContainer container) throws ConfigParseException {
        JSONArray jSONArray = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet hashSet = new HashSet<>();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String rolloutId = jSONObject.getString("rolloutId");
                JSONArray affectedKeys = jSONObject.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; extra keys are reported with a warning and
                // ignored.
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", new Object[]{rolloutId, affectedKeys}));
                }
                // An entry with an empty key list yields the key "" and is still recorded.
                String parameterKey = affectedKeys.optString(0, "");
                ConfigContainer activeContainer = ((FetchHttpClient) first).getContainer();
                String fallbackValue = null;
                String parameterValue;
                if (activeContainer != null) {
                    try {
                        // A missing key makes getString throw, and that case is treated the same
                        // as having no container.
                        parameterValue = activeContainer.configs.getString(parameterKey);
                    } catch (JSONException unused) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                if (parameterValue == null) {
                    ConfigContainer defaultsContainer = ((FetchHttpClient) second).getContainer();
                    if (defaultsContainer != null) {
                        try {
                            fallbackValue = defaultsContainer.configs.getString(parameterKey);
                        } catch (JSONException unused) {
                        }
                    }
                    if (fallbackValue != null) {
                        parameterValue = fallbackValue;
                    } else {
                        parameterValue = "";
                    }
                }
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = jSONObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                hashSet.add(builder.build());
            } catch (JSONException e) {
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Anything the callback throws is handed to ErrorTracker.throwIfFatal and then printed, so
        // it does not propagate back into the HTTP client's callback thread.
        try {
            ((RequestCallback) first).onRequestFailed((RequestCall) second, iOException);
        } catch (Throwable th) {
            ErrorTracker.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onInitFail(String str) {
        // Wraps the SDK message as adapter error code 105 and passes only its message to the
        // waiting initialization callback.
        AdError adError = AppUtils.mintegralAdapterError(105, str);
        ((InitializationCompleteCallback) second).onInitializationFailed(adError.getMessage());
        Log.w(MintegralMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onInitSuccess() {
        Context context = (Context) first;
        MBridgeSDK mBridgeSDK = MintegralMediationAdapter.e;
        // The child protection flag is set true when either tag equals 1 or the age-restricted
        // setting says CHILD, and false when either tag equals 0; when neither tag is 0 or 1, for
        // example both -1, the SDK setting is left as it was.
        int childDirectedTag = MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment();
        int underAgeTag = MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent();
        int ageRestricted = (MintegralMediationAdapter.isAgeRestrictionEnabled() && MobileAds.getRequestConfiguration().getAgeRestrictedTreatment() == AgeRestrictedTreatment.CHILD) ? 1 : 0;
        if (childDirectedTag == 1 || underAgeTag == 1 || ageRestricted != 0) {
            mBridgeSDK.setCoppaStatus(context, true);
        } else if (childDirectedTag == 0 || underAgeTag == 0) {
            mBridgeSDK.setCoppaStatus(context, false);
        }
        ((InitializationCompleteCallback) second).onInitializationSucceeded();
    }

    @Override
    public void onResponse(Call call, Response response) {
        RequestCallback callback = (RequestCallback) this.first;
        RequestCall requestCall = (RequestCall) this.second;
        try {
            // Parsing failures go to onRequestFailed, but a throwable raised inside
            // onRequestSucceeded is caught by the inner handler, so a successful request never
            // also reports a failure.
            retrofit2.Response parsed = requestCall.parseResponse(response);
            try {
                callback.onRequestSucceeded(requestCall, parsed);
            } catch (Throwable th) {
                ErrorTracker.throwIfFatal(th);
                th.printStackTrace();
            }
        } catch (Throwable th2) {
            ErrorTracker.throwIfFatal(th2);
            try {
                callback.onRequestFailed(requestCall, th2);
            } catch (Throwable th3) {
                ErrorTracker.throwIfFatal(th3);
                th3.printStackTrace();
            }
        }
    }

    public File getInstallationFile() {
        // Double-checked locking: the path is built once under this instance's lock and reused; it
        // lives in the app files directory and includes the persistence key so each app handle
        // gets its own file.
        if (((File) first) == null) {
            synchronized (this) {
                if (((File) first) == null) {
                    AppHandle appHandle = (AppHandle) this.second;
                    appHandle.checkNotDeleted();
                    first = new File(appHandle.context.getFilesDir(), "PersistedInstallation." + ((AppHandle) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) first;
    }

    public String computeHash(com.bumptech.glide.load.Key key) {
        String str;
        // The cache is locked only around lookup and store, so two threads missing the same key
        // may both compute the same hash.
        synchronized (((androidx.collection.LruCache) this.first)) {
            str = (String) ((androidx.collection.LruCache) first).get(key);
        }
        if (str == null) {
            // The digest holder is borrowed from the pool in second and returned in the finally
            // block even if hashing throws.
            DigestHolder digestHolder = (DigestHolder) ((androidx.core.util.Pools.Pool) second).acquire();
            try {
                key.updateDiskCacheKey(digestHolder.messageDigest);
                byte[] digest = digestHolder.messageDigest.digest();
                char[] hexBuffer = CharBuffers.hexBuffer;
                // The shared hex buffer is locked while filled and copied into a new String; new
                // String uses the whole buffer, so its length must be exactly twice the digest
                // length.
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] hexDigits = CharBuffers.hexDigits;
                        // Each byte becomes two hex digits, high half first: a byte 0xA5 writes
                        // hexDigits[10] and then hexDigits[5].
                        hexBuffer[index] = hexDigits[(value & 255) >>> 4];
                        hexBuffer[index + 1] = hexDigits[value & 15];
                    }
                    str = new String(hexBuffer);
                }
            } finally {
                ((androidx.core.util.Pools.Pool) second).release(digestHolder);
            }
        }
        // The result is stored even on a cache hit, refreshing the entry's place in the LRU order.
        synchronized (((androidx.collection.LruCache) this.first)) {
            ((androidx.collection.LruCache) first).put(key, str);
        }
        return str;
    }

    public Object getResult(AnimationState state) {
        // Ignores its argument and returns the result held in second.
        return (StateResult) this.second;
    }

    public Object buildState(float firstValue, float secondValue, Object firstPayload, Object secondPayload, float thirdValue, float fourthValue, float fifthValue) {
        // Writes into the single AnimationState held in first rather than a new object, so
        // concurrent callers would overwrite each other's values.
        AnimationState state = (AnimationState) this.first;
        state.firstValue = firstValue;
        state.secondValue = secondValue;
        state.firstPayload = firstPayload;
        state.secondPayload = secondPayload;
        state.thirdValue = thirdValue;
        state.fourthValue = fourthValue;
        state.fifthValue = fifthValue;
        return getResult(state);
    }

    public void injectScript(String origin, ScriptSpec spec) {
        android.webkit.WebView webView = (android.webkit.WebView) this.first;
        // When the platform lacks document-start scripts, only a warning is logged and nothing is
        // injected.
        if (!ScriptInjection.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            ScriptLog.warn("ScriptInjector", new ScriptLogMessage(spec, 0));
            return;
        }
        boolean restrictToOrigin = spec.restrictToOrigin;
        Set allowedOrigins = origin != null && restrictToOrigin ? kotlin.collections.SetsKt.setOf(origin) : restrictToOrigin ? kotlin.collections.SetsKt.setOf("https://localhost") : kotlin.collections.SetsKt.setOf("*");
        InjectionTiming timing = spec.timing;
        String source = spec.source;
        // Timing mapped to 1 defers the script until the DOM is ready.
        ScriptInjection.addDocumentStartScript(webView, (timing == null ? -1 : ScriptTimingMappings.$EnumSwitchMapping$0[timing.ordinal()]) == 1
                ? kotlin.text.StringsKt.trimIndent("\n        (function() {\n          if (document.readyState === 'loading') {\n            document.addEventListener('DOMContentLoaded', function() {\n              "
                + source + "\n            });\n          } else {\n            " + source + "\n          }\n        })();\n    ")
                : source, allowedOrigins);
        // Logs success only after the script has been added.
        ScriptLog.debug("ScriptInjector", new ScriptLogMessage(spec, 1));
    }

    @Override
    public Object then(Task task) {
        MotionEventPacket owner = (MotionEventPacket) this.first;
        Pair key = (Pair) this.second;
        // Removes the pending entry from the owner's map under the owner's lock; owner.second must
        // be an ArrayMap, as the tag 12 and thread pool constructors create, and the task is
        // passed through unchanged.
        synchronized (owner) {
            ((ArrayMap) owner.second).remove(key);
            return task;
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 18:
                String str = "[ ";
                int i = 0;
                if (this.first != null) {
                    // Tag 18 prints the nine matrix values in order, separated by spaces, then
                    // appends the matrix object itself; when first is null the values loop is
                    // skipped.
                    while (i < 9) {
                        str = ArrayMapBuilder.builderOf(str).append(((Matrix3State) this.first).values[i]).append(" ").toString();
                        i++;
                    }
                }
                return ArrayMapBuilder.concatBuilder(str, "] ").append(((Matrix3State) this.first)).toString();

            default:
                return super.toString();
        }
    }

    public void writePersistedInstallation(PersistedInstallationEntry entry) {
        JSONObject jSONObject = new JSONObject();
        // The JSON is written to a temp file that is then renamed over the installation file, so a
        // reader finds the previous record or a finished one rather than a partial write; JSON and
        // I/O failures are swallowed and leave the old file in place.
        try {
            jSONObject.put("Fid", entry.fid);
            // Status is stored as an ordinal number, which readPersistedInstallation maps back
            // through statusValues.
            jSONObject.put("Status", ArrayMapBuilder.statusOrdinal(entry.status));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            AppHandle appHandle = (AppHandle) this.second;
            appHandle.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appHandle.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    public MediaOutputHandle insertVideoEntry(String name, String mimeType) {
        try {
            String uniqueName;
            File dir;
            File targetFile;
            ContentResolver contentResolver = (ContentResolver) second;
            // Below API 29 the file is written directly into a folder under the public Movies
            // directory and registered by path; from API 29 on the row is created with a relative
            // path and a pending flag and written through the resolver.
            if (Build.VERSION.SDK_INT < 29) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Theme_Compressed");
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }

                targetFile = new File(dir, name);
                // An existing file is not overwritten; the current millisecond time is inserted
                // before the dot, so clip.mp4 at time 12345 becomes clip_12345.mp4, and a name
                // without a dot after its first character gets the suffix appended at the end.
                if (targetFile.exists()) {
                    int dotIndex = StringUtils.indexOfChar(name, '.', 0, 6);
                    long currentTimeMillis = System.currentTimeMillis();

                    if (dotIndex > 0) {
                        uniqueName = name.substring(0, dotIndex) + "_" + currentTimeMillis + name.substring(dotIndex);
                    } else {
                        uniqueName = name + "_" + currentTimeMillis;
                    }
                    targetFile = new File(dir, uniqueName);
                }
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("_display_name", targetFile.getName());
                contentValues2.put("mime_type", mimeType);
                contentValues2.put("_data", targetFile.getAbsolutePath());
                Uri insertedUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues2);
                if (insertedUri != null) {
                    Object fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(targetFile);
                    } catch (Throwable th2) {
                        // A failed open is captured as a FailureResult instead of throwing, so the
                        // just-inserted MediaStore row can be deleted before returning null.
                        fileOutputStream = new FailureResult(th2);
                    }
                    if (!(fileOutputStream instanceof FailureResult)) {
                        return new MediaOutputHandle(this, insertedUri, (FileOutputStream) fileOutputStream, targetFile, 7, false);
                    }
                    try {
                        contentResolver.delete(insertedUri, null, null);
                    } catch (Throwable th3) {
                        return null;
                    }
                }
                return null;
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", name);
                contentValues.put("mime_type", mimeType);
                contentValues.put("relative_path", MediaOutputHandle.VIDEO_RELATIVE_PATH);
                contentValues.put("is_pending", (Integer) 1);
                Uri insertedUri2 = contentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), contentValues);
                if (insertedUri2 != null) {
                    OutputStream outputStream = contentResolver.openOutputStream(insertedUri2);
                    // A null stream means the row cannot be written, so the row is deleted and
                    // null is returned; a failed delete also returns null.
                    if (outputStream == null) {
                        try {
                            contentResolver.delete(insertedUri2, null, null);
                        } catch (Throwable th4) {
                            return null;
                        }
                    } else {
                        return new MediaOutputHandle(this, insertedUri2, outputStream, null, 7, false);
                    }
                }
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself rethrows; its RuntimeException return type lets it sit in a throw
            // statement so this branch needs no return value.
            throw sneakyThrow(thrown);
        }
    }

    public PersistedInstallationEntry readPersistedInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            // The whole file is read in 16 KB chunks into memory before parsing; a missing file,
            // read error or bad JSON all fall back to an empty object, giving the default for
            // every field.
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int statusIndex = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        // The stored index selects from the table statusValues(5) returns; an index outside that
        // table throws ArrayIndexOutOfBoundsException.
        int status = ArrayMapBuilder.statusValues(5)[statusIndex];
        if (status != 0) {
            String missing;
            if (status == 0) {
                missing = " registrationStatus";
            } else {
                missing = "";
            }
            if (missing.isEmpty()) {
                // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse
                // of the order they are read above.
                return new PersistedInstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StateErrors.illegalState("Missing required properties:".concat(missing));
            return null;
        }
        // A status value of 0, which includes the default when the file holds no status, ends in
        // Failures.throwNullPointer instead of an entry.
        Failures.throwNullPointer("Null registrationStatus");
        return null;
    }


    /**
     * Sets only the tag, leaving both slots null; the flag is ignored.
     */
    public MotionEventPacket(int i, boolean z) {
        this.tag = i;
    }

    public MotionEventPacket(Object o, int i) {
        this.tag = i;
        this.second = o;
    }

    /**
     * The argument order is reversed relative to the slots: o goes to second and o2 to first. The
     * flag is ignored.
     */
    public MotionEventPacket(Object o, Object o2, boolean z, int i) {
        this.tag = i;
        this.second = o;
        this.first = o2;
    }

    /**
     * Tag 23 keeps a map in second that then() can remove entries from, alongside the executor.
     */
    public MotionEventPacket(ThreadPoolExecutor threadPoolExecutor) {
        this.tag = 23;
        this.second = new ArrayMap(0);
        this.first = threadPoolExecutor;
    }

    /**
     * Tag 27 sets up the WebView used by injectScript; the set in second is not touched by any
     * method here.
     */
    public MotionEventPacket(android.webkit.WebView webView) {
        this.tag = 27;
        this.first = webView;
        this.second = new LinkedHashSet<>();
    }

    /**
     * Keeps the application context rather than the one passed in, and its ContentResolver, which
     * insertVideoEntry reads from second.
     */
    public MotionEventPacket(Context context) {
        this.tag = 8;
        Context applicationContext = context.getApplicationContext();
        this.first = applicationContext;
        this.second = applicationContext.getContentResolver();
    }

    public MotionEventPacket(ArrayList arrayList, MotionEvent motionEvent) {
        this.tag = 17;
        this.first = arrayList;
        this.second = motionEvent;
    }

    /**
     * Seeds the generator cache with the constant polynomial 1 so that entry d of the list is
     * always the degree-d generator encode expects.
     */
    public MotionEventPacket(GaloisField field) {
        this.tag = 21;
        this.first = field;
        ArrayList generators = new ArrayList<>();
        this.second = generators;
        generators.add(new GaloisPolynomial(field, new int[]{1}));
    }

    public MotionEventPacket(int i, Object o, Object o2) {
        this.tag = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * Tag 2 pairs a reusable AnimationState with the result that buildState and getResult return.
     */
    public MotionEventPacket(StateResult result) {
        this.tag = 2;
        this.first = new AnimationState(0);
        this.second = result;
    }

    /**
     * Tag 19 holds the adjuster and the reusable byte buffer that searchForTimestamp and
     * onSeekFinished share.
     */
    public MotionEventPacket(TimestampAdjuster timestampAdjuster) {
        this.tag = 19;
        this.first = timestampAdjuster;
        this.second = new ParsableByteArray();
    }

    /**
     * Tag 14 keeps the value state in first and a Boolean state starting FALSE in second; the
     * middle state is created with the same initial value but not stored.
     */
    public MotionEventPacket(Object initialValue) {
        this.tag = 14;
        UnitType policy = UnitType.policy;
        this.first = SnapshotStates.mutableStateOf(initialValue, policy);
        SnapshotStates.mutableStateOf(initialValue, UnitType.policy);
        this.second = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
    }


    /**
     * Escapes each string as in JSON, wrapping it in byte 34, then builds okio Options from the
     * encodings; the readByte call removes the leading byte 34, so each encoded entry is the
     * escaped text followed by the closing byte 34.
     */
    public static MotionEventPacket ofEscapedJsonStrings(String... strings) {
        try {
            okio.ByteString[] encoded = new okio.ByteString[strings.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < strings.length; i++) {
                String str = strings[i];
                String[] replacements = JsonEscapes.replacementChars;
                buffer.writeByte(34);
                int length = str.length();
                int start = 0;
                for (int index = 0; index < length; index++) {
                    char c = str.charAt(index);
                    // Characters below 128 take their escape from the replacement table, where
                    // null means none; U+2028 and U+2029 are always escaped; other characters pass
                    // through.
                    String replacement = c < 128 ? replacements[c] : c == 8232 ? "\\u2028" : c == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (start < index) {
                            buffer.writeUtf8(str, start, index);
                        }
                        buffer.writeUtf8(replacement);
                        start = index + 1;
                    }
                }
                if (start < length) {
                    buffer.writeUtf8(str, start, length);
                }
                buffer.writeByte(34);
                buffer.readByte();
                encoded[i] = buffer.readByteString(buffer.size());
            }
            return new MotionEventPacket(0, strings.clone(), okio.Options.of(encoded));
        } catch (IOException e) {
            Failures.raise(e);
            return null;
        }
    }

    private final void releaseLocks() {
    }

    private final void clearLocks() {
    }

    @Override
    public void onItemClick(int position) {
        switch (this.tag) {
            case 28: {
                // Tag 28 looks up the clicked item in the holder's adapter and dispatches it with
                // the content type from second; a missing adapter, item or click handler makes the
                // click do nothing.
                SourceGridHolder searchHolder = (SourceGridHolder) this.first;
                SourceListAdapter adapter = searchHolder.adapter;
                if (adapter != null) {
                    SourceBrief brief = (SourceBrief) adapter.items.get(position);
                    if (brief != null) {
                        SourceClickHandler dispatchHolder2 = searchHolder.sourceOption;
                        if (dispatchHolder2 != null) {
                            dispatchHolder2.dispatch(brief, (ContentType) this.second, searchHolder.clickContext);
                        }
                    }
                }
                return;
            }
            default:
                SearchFragment searchFragment = (SearchFragment) this.first;
                // Positions outside the result list are ignored, and only groups of type -9 react;
                // their first source is opened.
                if (position >= 0 && position < searchFragment.getResultAdapter().items.size()) {
                    SourceGroup group = (SourceGroup) searchFragment.getResultAdapter().items.get(position);
                    if (group.getType() == -9) {
                        List<SourceBrief> list = group.getList();
                        if (list != null) {
                            SourceBrief source = (SourceBrief) CollectionUtil.firstOrNull(list);
                            if (source != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("key", source.getKey());
                                bundle.putString("category_key", "search_recommend");
                                String key = source.getKey();
                                // A null key is looked up as the empty string when deciding
                                // between downloaded and undownloaded for the logged event.
                                String lookupKey = key == null ? "" : key;
                                bundle.putString("status", DownloadedKeys.keys.contains(lookupKey) ? "downloaded" : "undownloaded");
                                AnalyticsLogger.logEvent(bundle, "A_T_List_Item_onClick");
                                if (!StringUtils.isBlank("search_recommend")) {
                                    FlowCollectHelper.searchSource = "search_recommend";
                                }
                                int sourceType = source.getSourceType();
                                ContentType type = ContentType.fromValue(sourceType);
                                // The activity in second is needed to open the card; the source
                                // type is converted to a ContentType first.
                                searchFragment.openCard((androidx.fragment.app.FragmentActivity) this.second, source, type, position);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void handle(TrackListener listener) {
        // Tags 4 and 5 read the player from second directly, while the default reads it from a
        // TrackHolder in second; first always carries the payload the listener receives.
        switch (this.tag) {
            case 4:
                listener.onCurrentMediaItemChanged((androidx.media2.common.SessionPlayer) this.second, (MediaItem) this.first);
                return;
            case 5:
                listener.onTrackSelected((androidx.media2.common.SessionPlayer) this.second, ((TrackEntry) this.first).trackInfo);
                return;
            default:
                listener.onVideoSizeChanged(((TrackHolder) this.second).player, (VideoSize) this.first);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
