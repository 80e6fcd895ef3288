/*
 * Collects many small, unrelated implementations behind one class through its interfaces. They
 * create, configure and start MediaCodec instances, pick an asynchronous or fallback codec
 * adapter, read verification scripts from an ad parameter map, marshal bundles to bytes, look up a
 * maximum bitrate per type, hit-test layout nodes, check semantics, and attach plugin
 * interceptors. The kind field is fixed by the constructor and read only by toString, so the
 * shared instances typeZero to typeSix and DEFAULT differ only there. createAdapter builds on
 * createCodec, while createMediaCodecAdapter hands off to other factories.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Surface;

import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import kotlin.reflect.KClass;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;

public final class CodecAdapterFactory implements InstanceSupplier, ModeProvider, SecureDecoderPolicy, LoaderFactory, SyncCodecFactory, FragmentCallback, MutationPolicy, ClientPlugin, ClientHook, NodeHitTester, CodecAdapterProvider, ClassListVisitor {

    public static boolean enabledFlag;
    public static boolean secondaryFlag;
    public static final CodecAdapterFactory typeZero = new CodecAdapterFactory(0);
    public static final CodecAdapterFactory typeOne = new CodecAdapterFactory(1);
    public static final CodecAdapterFactory typeTwo = new CodecAdapterFactory(2);
    public static final CodecAdapterFactory typeThree = new CodecAdapterFactory(3);
    public static final CodecAdapterFactory typeFour = new CodecAdapterFactory(4);
    public static final CodecAdapterFactory typeFive = new CodecAdapterFactory(5);
    public static final CodecAdapterFactory typeSix = new CodecAdapterFactory(6);
    /** The shared default (DefaultKeys2.defaultValue): the instance the no-argument constructor makes. */
    public static final CodecAdapterFactory DEFAULT = new CodecAdapterFactory();
    /**
     * Set by either constructor and read only in toString. For example, kind 4 prints
     * NeverEqualPolicy and DEFAULT's 18 prints the default Object text.
     */
    public final int kind;

    public CodecAdapterFactory() {
        kind = 18;
        // reads kept for their class initialization
        com.google.common.collect.UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
        ImmutableList emptyList = ImmutableList.of();
    }

    public static SessionTag createSessionTag(int type, String name) {
        WeakHashMap instances = TagRegistry.instances;
        return new SessionTag(type, name);
    }

    /**
     * The type argument is not used in building the result: the holder always gets bounds of four
     * zeros and the given name.
     */
    public static FrameHolder createFrameHolder(int type, String name) {
        WeakHashMap instances = TagRegistry.instances;
        return new FrameHolder(new FrameBounds(0, 0, 0, 0), name);
    }

    /**
     * The codec name comes from the request's CodecInfo and also labels the trace section as
     * "createCodec:" followed by that name, so the creation time shows up under that name in
     * system traces.
     */
    public static MediaCodec createCodec(CodecRequest request) throws IOException {
        String codecName = ((CodecInfo) request.codecInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Returns null unless the type equals "om" ignoring case, the session flag is activated, the
     * map is non-empty and at least one verification entry turns into a script resource. Each
     * object in the JSON array under "verifications" becomes one resource. Vendor and parameters
     * are attached only when both are non-empty; otherwise the resource carries just the URL. An
     * entry with a bad URL is logged and skipped, so the other entries still count.
     */
    public static OmidVerificationConfig parseVerifications(String s, Map map) {
        Float skipOffset = null;
        if (s.equalsIgnoreCase("om") && OmidSession.activated.get() && map != null && !map.isEmpty()) {
            String verifications = (String) map.get("verifications");
            ArrayList list = null;
            if (!TextUtils.isEmpty(verifications)) {
                JSONArray array = null;
                try {
                    array = new JSONArray(verifications);
                } catch (Throwable e) {
                    // malformed JSON leaves no verifications
                }
                if (array != null && array.length() != 0) {
                    list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        if (object != null) {
                            String resourceUrl = object.optString("java_script_resource_url");
                            String vendor = object.optString("vendor");
                            String parameters = object.optString("verification_parameters");
                            try {
                                URL url = new URL(resourceUrl);
                                list.add(!TextUtils.isEmpty(vendor) && !TextUtils.isEmpty(parameters)
                                        ? VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor,
                                        url, parameters)
                                        : VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url));
                            } catch (Throwable e) {
                                ErrorLogger.log(e);
                            }
                        }
                    }
                }
            }
            if (list != null && !list.isEmpty()) {
                String offset = (String) map.get("skip_offset");
                if (!TextUtils.isEmpty(offset)) {
                    try {
                        // The parsed skip_offset is divided by 1000 as a float, e.g. "5000" gives
                        // 5.0. A non-numeric value leaves skipOffset null, while the config is
                        // still returned.
                        skipOffset = Long.parseLong(offset) / 1000.0F;
                    } catch (Throwable e) {
                        // an invalid offset is ignored
                    }
                }
                return new OmidVerificationConfig(list, skipOffset);
            }
        }
        return null;
    }

    /**
     * Maps each item through BundleMapper and stores the resulting list under key "c" and the long
     * under "d" in one Bundle. It then writes that Bundle into a Parcel and returns marshall's
     * bytes. The Parcel goes back to the pool only after marshall has produced the array.
     */
    public static byte[] marshalBundles(ImmutableList items, long l) {
        BundleMapper converter = new BundleMapper(28);
        ArrayList list = new ArrayList<>(items.size());
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            list.add(converter.apply(iterator.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", l);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * The case order does not matter. Types 6 and 18 share 768000, and types 8 and 30 share
     * 2250000. Any unlisted type calls Failures.unreachable and then yields 0.
     */
    public static int getMaxBitrate(int type) {
        switch (type) {
            case 12: {
                return 7000;
            }
            case 11: {
                return 16000;
            }
            case 9: {
                return 40000;
            }
            default: {
                Failures.unreachable();
                return 0;
            }
            case 5: {
                return 80000;
            }
            case 14: {
                return 3062500;
            }
            case 6: {
                return 768000;
            }
            case 7: {
                return 192000;
            }
            case 30: {
                return 2250000;
            }
            case 20: {
                return 63750;
            }
            case 15: {
                return 8000;
            }
            case 18: {
                return 768000;
            }
            case 10: {
                return 100000;
            }
            case 17: {
                return 336000;
            }
            case 8: {
                return 2250000;
            }
            case 16: {
                return 256000;
            }
        }
    }

    /**
     * Has no effect on the given fragment.
     */
    @Override
    public void attachFragment(androidx.fragment.app.Fragment fragment) {
    }

    @Override
    public CodecAdapter createAdapter(CodecRequest mediaCodecInfo) throws IOException {
        // Declared outside the try so that the catch can release a codec that was created but then
        // failed to configure or start, before the same exception is rethrown.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = CodecAdapterFactory.createCodec(mediaCodecInfo);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) mediaCodecInfo.surface;
            // Flag 8 is passed only when there is no output surface, the codec info reports
            // detachedSurfaceSupported and the SDK level is at least 35. In every other case the
            // flag is 0.
            int flags = surface == null && ((CodecInfo) mediaCodecInfo.codecInfo).detachedSurfaceSupported && MediaUtils2.SDK_INT >= 35 ? 8 : 0;
            mediaCodec.configure((MediaFormat) mediaCodecInfo.mediaFormat, surface, (MediaCrypto) mediaCodecInfo.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The trace sections close before this return. The started codec goes out wrapped in
            // TaggedWrapper together with the request's codecController.
            return new TaggedWrapper(mediaCodec, (MultiTypeHolder3) mediaCodecInfo.codecController);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public int getTrackType() {
        return 2;
    }

    /**
     * Returns false at once if this object is already in the shared failed set. Otherwise it runs
     * the integrity model on the text with one feature row of 30 zeros. It returns true when the
     * first prediction is anything other than "none", and a null array or null first prediction
     * counts as "none". Exceptions are passed to FailureRegistry.report, and a failure while
     * checking the set gives false.
     */
    public boolean checkIntegrity(String string) {
        Set failed = FailureRegistry.failedObjects;
        if (failed.contains(this)) {
            return false;
        }
        boolean contains;
        try {
            contains = failed.contains(this);
        } catch (Throwable th) {
            FailureRegistry.report(this, th);
            return false;
        }
        String result = null;
        if (!contains) {
            try {
                float[] features = new float[30];
                for (int i = 0; i < 30; i++) {
                    features[i] = 0.0F;
                }
                String[] predictions = ModelRunner.predict(ModelTask.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{string});
                if (predictions != null) {
                    result = predictions[0];
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable th) {
                try {
                    FailureRegistry.report(this, th);
                } catch (Throwable th2) {
                    FailureRegistry.report(this, th2);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(result);
        } catch (Throwable th) {
            FailureRegistry.report(this, th);
        }
        return false;
    }

    /**
     * Converts the position into the outer wrapper's local coordinates and hit-tests from that
     * wrapper into results. The fourth hitTest argument is always true, whatever z is.
     */
    @Override
    public void commitFrame(LayoutNodeRef node, long l, HitResultList results, boolean z, boolean inLayer) {
        results.getClass();
        NodeChain chain = node.nodes;
        GroupFlags wrapper = chain.outerWrapper;
        long position = wrapper.toLocalPosition(l);
        chain.outerWrapper.hitTest(HitSources.DEFAULT, position, results, true, inLayer);
    }

    /**
     * Only casts and null-checks the entry: a non-SemanticsNodeWrapper throws ClassCastException
     * and null throws at getClass.
     */
    @Override
    public void onReset(NodeWrapper entry) {
        ((SemanticsNodeWrapper) entry).getClass();
    }

    /**
     * Each call builds a new single-thread executor inside an OrderedExecutor, so no two results
     * share a thread.
     */
    @Override
    public Object get() {
        return new OrderedExecutor(Executors.newSingleThreadExecutor(), 1);
    }

    @Override
    public Object unwrap(NodeWrapper entry) {
        SemanticsNodeWrapper wrapper = (SemanticsNodeWrapper) entry;
        wrapper.getClass();
        return wrapper;
    }

    /**
     * Always false, so under this policy no two values compare equal, not even one object with
     * itself.
     */
    @Override
    public boolean isEqual(Object object, Object object2) {
        return false;
    }

    @Override
    public void installPlugin(PlayerEngine client, Function2 block) {
        Object foundInstance;
        PluginHandler handler = (PluginHandler) block;
        client.getClass();
        String unitType = PluginHolder.NAME;
        Object key = PluginKeys.INSTALLED_PLUGINS;
        // The plugin can only be attached when a PluginHolder is already registered under
        // PluginKeys.INSTALLED_PLUGINS.
        final InstanceRegistry registry = (InstanceRegistry) client.attributes.getOrNull(key);
        if (registry != null) {
            foundInstance = registry.peek(PluginHolder.KEY);
        } else {
            foundInstance = null;
        }
        if (foundInstance != null) {
            PluginHolder holder = (PluginHolder) foundInstance;
            // Each call appends a new interceptor wrapping the handler and the client, so calling
            // this twice adds two interceptors.
            PluginInterceptor interceptor = new PluginInterceptor(handler, client, null, 2);
            holder.interceptors.add(interceptor);
            return;
        }
        // Reached only when no holder was found, either because the registry is missing or because
        // it has no entry under PluginHolder.KEY.
        ErrorBuilder.fail(new StringBuilder("Plugin ").append(unitType), " is not installed. Consider using `install(", PluginHolder.KEY,
                ")` in client config first.");
    }

    /**
     * Returns false only when the node has a semantics wrapper whose merged configuration clears
     * semantics. A missing wrapper or a null config gives true.
     */
    @Override
    public final boolean isNotSkippable(LayoutNodeRef node) {
        boolean z;
        node.getClass();
        SemanticsNodeWrapper wrapper = SemanticsNodes.findSemanticsWrapper(node);
        if (wrapper != null) {
            SemanticsConfiguration config = wrapper.getMergedConfig();
            z = config != null ? config.isClearingSemantics() : false;
        } else {
            z = false;
        }
        return z ^ true;
    }

    /**
     * On SDK 31 and above, it derives the track type from the format's sample MIME type, logs it
     * and builds an asynchronous adapter for that type. Below 31, it delegates to
     * WindowController(0).
     */
    @Override
    public CodecAdapter createMediaCodecAdapter(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration config) throws IOException {
        int sdkInt = SearchUtil.SDK_INT;
        if (sdkInt >= 23 && sdkInt >= 31) {
            int trackType = androidx.media3.common.MimeTypes.getTrackType(config.format.sampleMimeType);
            androidx.media3.common.util.Log.i("DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type ".concat(SearchUtil.trackTypeName(trackType)));
            return new AsyncMediaCodecAdapterFactory(trackType, 13).createMediaCodecAdapter(config);
        }
        return new WindowController(0).createMediaCodecAdapter(config);
    }

    /**
     * Ignores the holder and returns a new SimpleLoadData(1) on every call.
     */
    @Override
    public LoadData build(MultiRoleHolder holder) {
        return new SimpleLoadData(1);
    }

    /**
     * Only null-checks both arguments: getClass throws NullPointerException when either is null.
     */
    public void validateArgs(KClass kClass, List list) {
        kClass.getClass();
        list.getClass();
    }

    /**
     * Only kinds 4 and 10 have names of their own; every other kind, including typeZero's 0, falls
     * back to Object's default text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4: {
                return "NeverEqualPolicy";
            }
            case 10: {
                return "Empty";
            }
            default: {
                return super.toString();
            }
        }
    }

    public CodecAdapterFactory(int type) {
        kind = type;
    }
}
