/*
 * Implements several small factory and lookup interfaces in one class, with behaviour picked by
 * the type code given at construction. The extractor factories choose between an ADTS extractor
 * and a transport stream extractor. apply turns an object into its class name or forwards it to a
 * helper, and get returns a fixed message. Static helpers decode bitmaps, reporting failures as
 * ImageDecoderException, and build and throw formatted exceptions.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.Extractor;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.EOFException;
import java.io.IOException;

public final class ResourceDispatcher implements ValueSupplier3, ExtractorsFactory2, ExtractorsFactory, TabLayoutMediator.TabConfigurationStrategy, DispatchSource, FormatListener, Transformer {
    public final int type;

    public ResourceDispatcher(int i) {
        this.type = i;
    }

    /**
     * Decodes length bytes of data. A ParserException becomes an ImageDecoderException whose
     * message gives both sizes, for example "data.length = 100, input length = 80". Any other
     * IOException is wrapped as the cause alone.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(data, length, null);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    /**
     * Gives the same diagnostics as decodeBitmap.
     */
    public static Bitmap decodeBitmapWithFactory(int length, byte[] data) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(data, length, null);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    public static void throwIllegalState(int value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
    public static void throwIllegalArgumentWithValues(int suffix, String prefix, Object first, Object second, Object third) {
        // The suffix int is appended as a char, so a suffix of 41 appends ')'.
        throw new IllegalArgumentException(prefix + first + second + third + (char)suffix);
    }
    public static void throwIllegalArgumentFromBuilder(int value, StringBuilder builder) {
        // The value is appended to the caller's builder, which stays changed after the exception
        // propagates.
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }
    /**
     * The message holds a literal backslash-n, the limit and the content, and ends with an
     * ellipsis. The checked EOFException is rethrown through sneakyThrow, so callers need no
     * throws clause.
     */
    public static void throwNewlineNotFound(long limit, Object content) {
        try {
            String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
            throw new EOFException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static void throwIllegalStateWithValue(long value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
    public static void throwFragmentAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(prefix + fragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override
    public Extractor[] createExtractors_2() {
        // Type 14 gives an ADTS extractor; every other type gives a transport stream extractor.
        switch (this.type) {
            case 14: {
                return new Extractor[]{new AdtsExtractor()};
            }


            default: {
                return new Extractor[]{new androidx.media3.extractor.ts.TsExtractor()};
            }
        }
    }

    @Override
    public Object apply(Object input) {
        // Type 17 forwards to a static helper. Type 28 and every other type return the input's
        // simple class name, after casting to Extractor2 or Extractor respectively, so a
        // mismatched input throws ClassCastException. Under the default, a TsExtractor input gives
        // "TsExtractor".
        switch (this.type) {
            case 17: {
                return AppLovinNativeAdImpl.p(((com.applovin.impl.m5)input));
            }


            case 28: {
                Extractor2 extractor = (Extractor2) input;
                return extractor.getClass().getSimpleName();
            }

            default: {
                Extractor extractor = (Extractor) input;
                return extractor.getClass().getSimpleName();
            }
        }
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Type 13 gives an ADTS extractor; every other type gives a DefaultTsExtractor.
        switch (this.type) {
            case 13: {
                return new StreamExtractor[]{new AdtsExtractor2(0)};
            }

            default: {
                return new StreamExtractor[]{new DefaultTsExtractor()};
            }
        }
    }

    /**
     * Every format is ignored and nothing is recorded.
     */
    @Override
    public void onFormat(TrackFormat format) {
    }

    /**
     * No tab is configured, whatever its position.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }



    @Override
    public Object get() {
        // Codes 0 to 11 pick specific messages. Any other code, including 12 and above or a
        // negative one, gets the placeholder message, because default matches only after all the
        // cases fail, wherever it sits in the switch.
        switch (this.type) {
            case 4: {
                return "BackgroundSource don't found. Can't create Color";
            }
            case 6: {
                return "BackgroundSource don't found. Can't create Image";
            }
            case 7: {
                return "BackgroundSource don't found. Set one of: color, gradient";
            }
            case 0: {
                return "ColorSource don't found. Can't parse color";
            }
            case 1: {
                return "ColorSource don't found. Can't create Gradient";
            }
            case 2: {
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
            }
            default: {
                return "PlaceholderSource don't found. Can't create Color";
            }
            case 3: {
                return "Failed to parse all colors. Check if colors are specified correctly.";
            }
            case 5: {
                return "Not all colors were parsed, check if the colors are specified correctly";
            }
            case 8: {
                return "ResourceSource don't found. Set one of: html, xml";
            }
            case 9: {
                return "ResourceSource don't found. Set one of: base64, url, payload";
            }
            case 10: {
                return "BrokenCreativeDetector algorithms is empty";
            }
            case 11: {
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            }
        }
    }

    /**
     * T is inferred at the call site as an unchecked type, so a checked exception escapes without
     * a throws clause. The RuntimeException return is never produced; it exists so callers can
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
