/*
 * Holds the final set of options for one request and defines value equality over them. equals
 * compares every field, and hashCode folds the fields into one int with a 31-based polynomial, so
 * two configs built from equal options can act as the same map key. newBuilder starts a builder
 * seeded from an existing config and its context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import okhttp3.Headers;

public final class RequestConfig2 {
    public final Context context;
    public final Object data;
    public final Target target;
    public final Bitmap.Config bitmapConfig;
    public final int precision;
    public final List transformations;
    public final Decoder fetchDecoder;
    public final Headers headers;
    public final MemoryPolicy memoryPolicy;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final boolean ignoreExifOrientation;
    public final int memoryCacheKeyCount;
    public final int diskCacheKeyCount;
    public final int networkCachePolicy;
    public final Image placeholder;
    public final Image error;
    public final Image fallback;
    public final Image successCallback;
    public final Transition transitionFactory;
    public final SizeResolver sizeResolver;
    public final int dispatcherIndex;
    public final ScaleResolver scaleResolver;
    public final LifecycleOwner lifecycle;
    public final LoaderConfig extras;
    /**
     * Stores each argument by reference, with no checks. Target may be null. Most other object
     * fields are dereferenced directly by equals or hashCode, so they need non-null values.
     */
    public RequestConfig2(Context context, Object data, Target target, Bitmap.Config bitmapConfig, int precision, List transformations, Decoder fetchDecoder, Headers headers, MemoryPolicy memoryPolicy, boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha, boolean ignoreExifOrientation, int memoryCacheKeyCount, int diskCacheKeyCount, int networkCachePolicy, Image placeholder, Image error, Image fallback, Image successCallback, Transition transitionFactory, SizeResolver sizeResolver, int dispatcherIndex, ScaleResolver scaleResolver, LifecycleOwner lifecycle, LoaderConfig extras) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.bitmapConfig = bitmapConfig;
        this.precision = precision;
        this.transformations = transformations;
        this.fetchDecoder = fetchDecoder;
        this.headers = headers;
        this.memoryPolicy = memoryPolicy;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.ignoreExifOrientation = ignoreExifOrientation;
        this.memoryCacheKeyCount = memoryCacheKeyCount;
        this.diskCacheKeyCount = diskCacheKeyCount;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.successCallback = successCallback;
        this.transitionFactory = transitionFactory;
        this.sizeResolver = sizeResolver;
        this.dispatcherIndex = dispatcherIndex;
        this.scaleResolver = scaleResolver;
        this.lifecycle = lifecycle;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check matches only RequestConfig2 itself.
        if (obj instanceof RequestConfig2) {
            RequestConfig2 finalObj = (RequestConfig2) obj;
            // The && chain stops at the first field that differs. Primitives and the enum
            // bitmapConfig compare with ==. data, memoryPolicy, sizeResolver, scaleResolver and
            // lifecycle call equals on this side, so they throw if null here. The remaining fields
            // go through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.context, finalObj.context) && this.data.equals(finalObj.data) && Intrinsics.areEqual(this.target, finalObj.target) && this.bitmapConfig == finalObj.bitmapConfig && this.precision == finalObj.precision && Intrinsics.areEqual(this.transformations, finalObj.transformations) && Intrinsics.areEqual(this.fetchDecoder, finalObj.fetchDecoder) && Intrinsics.areEqual(this.headers, finalObj.headers) && this.memoryPolicy.equals(finalObj.memoryPolicy) && this.allowHardware == finalObj.allowHardware && this.allowRgb565 == finalObj.allowRgb565 && this.premultipliedAlpha == finalObj.premultipliedAlpha && this.ignoreExifOrientation == finalObj.ignoreExifOrientation && this.memoryCacheKeyCount == finalObj.memoryCacheKeyCount && this.diskCacheKeyCount == finalObj.diskCacheKeyCount && this.networkCachePolicy == finalObj.networkCachePolicy && Intrinsics.areEqual(this.placeholder, finalObj.placeholder)
                    && Intrinsics.areEqual(this.error, finalObj.error) && Intrinsics.areEqual(this.fallback, finalObj.fallback) && Intrinsics.areEqual(this.successCallback, finalObj.successCallback) && Intrinsics.areEqual(this.transitionFactory, finalObj.transitionFactory) && this.sizeResolver.equals(finalObj.sizeResolver) && this.dispatcherIndex == finalObj.dispatcherIndex && this.scaleResolver.equals(finalObj.scaleResolver) && this.lifecycle.equals(finalObj.lifecycle) && Intrinsics.areEqual(this.extras, finalObj.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and then multiplies by 31. For example, with a context
        // hash of 1 and a data hash of 2, the result is 31 after this line and (2 + 31) * 31 =
        // 1023 after the next.
        int result = this.context.hashCode() * 31;
        result = (this.data.hashCode() + result) * 31;
        // A null target counts as 0. The larger multipliers here and below are powers of 31
        // (923521 = 31^4, 961 = 31^2, 29791 = 31^3), which is the same as extra 31 steps that add
        // nothing.
        result = (result + (this.target != null ? this.target.hashCode() : 0)) * 923521;
        result = (this.bitmapConfig.hashCode() + result) * 961;
        result = HashMixer.mixObject(HashMixer.mixInt(this.precision, result, 29791), 31, this.transformations);
        // Every decoder hashes the same, by its class
        result = (Decoder.class.hashCode() + result) * 31;
        // Because the decoder step above adds a constant, two configs that differ only in
        // fetchDecoder get equal hashes but are still unequal under equals.
        result = (this.headers.hashCode() + result) * 31;
        // memoryPolicy contributes only its value field here, while equals uses
        // memoryPolicy.equals. The four flags are folded in the order they are declared.
        result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixValue(this.memoryPolicy.value, result, 31), 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultipliedAlpha), 31, this.ignoreExifOrientation);
        result = HashMixer.mixInt(this.memoryCacheKeyCount, result, 31);
        result = HashMixer.mixInt(this.diskCacheKeyCount, result, 31);
        result = HashMixer.mixInt(this.networkCachePolicy, result, 31);
        result = (this.placeholder.hashCode() + result) * 31;
        result = (this.error.hashCode() + result) * 31;
        result = (this.fallback.hashCode() + result) * 31;
        result = (this.successCallback.hashCode() + result) * 31;
        result = (this.transitionFactory.hashCode() + result) * 31;
        result = (this.sizeResolver.hashCode() + result) * 31;
        result = HashMixer.mixInt(this.dispatcherIndex, result, 31);
        // scaleResolver is hashed through its values field, with a multiplier other than the 31
        // used elsewhere.
        result = HashMixer.mixValue(this.scaleResolver.values, result, -1807454463);
        result = (this.lifecycle.hashCode() + result) * 31;
        // extras is added last with no trailing multiply, so it is the only term not scaled by 31.
        return this.extras.hashCode() + result;
    }

    /**
     * config must be non-null, since its context is read before the builder is constructed.
     */
    public static RequestConfig2Builder newBuilder(RequestConfig2 config) {
        Context context = config.context;
        return new RequestConfig2Builder(config, context);
    }
}
