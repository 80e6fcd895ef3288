/*
 * Bundles many small, unrelated roles in one class: the int kind chosen by the constructor decides
 * which role an instance plays, and primary and secondary hold that role's state, cast to the
 * needed type inside each method. The roles cover EGL context, surface and framebuffer creation;
 * stream source, extractor, manifest parser and renderer factories; a hit path tree for pointer
 * dispatch; a grouped linked map that evicts from its back; keyed lock counting with a lock pool;
 * a file lock; and callbacks for an unlock dialog. Callers must only use the methods that match
 * the constructor and kind they chose, since a method of another role fails on its casts or on
 * null slots.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media2.common.MediaItem;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveInstallHelper implements EglObjectsProvider, StreamSourceFactory, LegacyStreamSourceFactory, UnlockDialogListener, SessionCommand, ManifestParser, RendererClientFactory, ImageSourceCallback {
    /**
     * Selects the role; only toString switches on it, while the constructors set it for the role
     * they build.
     */
    public final int kind;
    /**
     * Role state whose type depends on kind, for example the sentinel head of the grouped map
     * (kind 20), the lock map (kind 7), a Context, or the lock file path (kind 13).
     */
    public Object primary;
    /**
     * Second role slot, for example the key-to-entry HashMap (kind 20), the lock pool (kind 7), a
     * source factory, the list of created EGL contexts, or the open FileChannel of the file lock.
     */
    public Object secondary;

    /**
     * Kind 7 pairs a String-to-CountedLock map with a LockPool for releaseLock; kind 9 pairs a
     * monitor object with a LinkedHashMap for clearCache and removeItem; kind 20 pairs a sentinel
     * LinkedEntry with a key-to-entry map for the grouped map methods; any other kind starts an
     * empty EGL context list with EGL_NO_CONTEXT in primary.
     */
    public LiveInstallHelper(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.primary = new HashMap();
                this.secondary = new LockPool(28);
                return;
            case 9:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
            case 20:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
                return;
            default:
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList();
                return;
        }
    }

    /**
     * The first argument is not stored; the other two fill the role slots as given.
     */
    public LiveInstallHelper(Object ignored, Object first, Object second, int i) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
    }

    public LiveInstallHelper(int i, Object first, Object second) {
        this.kind = i;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 4 keeps the given context and a CodecSelector for buildRenderers; every other kind
     * keeps the application context and a LegacySourceFactory for createDataSource.
     */
    public LiveInstallHelper(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.primary = context;
                this.secondary = new CodecSelector(context, 2, false);
                return;
            default:
                LegacySourceFactory sourceFactory = new LegacySourceFactory(8);
                this.primary = context.getApplicationContext();
                this.secondary = sourceFactory;
                return;
        }
    }

    /**
     * Sets only kind; both role slots stay null and the flag is not used.
     */
    public LiveInstallHelper(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kind 1 backs createDataSource_2: the HTTP factory gets the user agent and 8000 ms connect
     * and read timeouts. TextUtils.isEmpty is true for null and for an empty string, and in either
     * case no instance results, since throw null raises NullPointerException if
     * ArgumentChecks.fail() has not already thrown.
     */
    public LiveInstallHelper(Context context, String user_agent) {
        this.kind = 1;
        HttpSourceFactory sourceFactory = new HttpSourceFactory();
        sourceFactory.headers = new RequestHeaders(1);
        if (!TextUtils.isEmpty(user_agent)) {
            sourceFactory.userAgent = user_agent;
            sourceFactory.connectTimeoutMs = 8000;
            sourceFactory.readTimeoutMs = 8000;
            this.primary = context.getApplicationContext();
            this.secondary = sourceFactory;
            return;
        }
        ArgumentChecks.fail();
        throw null;
    }

    /**
     * Kind 16 in its animator form: the animator is wrapped in a new AnimatorSet kept in
     * secondary, and primary stays null; the Animation constructor uses the same kind with the
     * slots the other way round.
     */
    public LiveInstallHelper(Animator animator) {
        this.kind = 16;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 5 keeps only the pending work, in secondary; primary stays null.
     */
    public LiveInstallHelper(PendingWork pendingWork) {
        this.kind = 5;
        this.secondary = pendingWork;
    }

    public LiveInstallHelper(ImageInfoProvider imageInfoProvider) {
        this.kind = 26;
        this.primary = imageInfoProvider;
        // Membership is by reference, so two equal but distinct objects are both kept.
        Set identitySet = Collections.newSetFromMap(new IdentityHashMap());
        identitySet.getClass();
        this.secondary = identitySet;
    }

    /**
     * Kind 10 attaches a watcher to the EditText and makes the field create its text through one
     * WatcherEditableFactory shared by all instances.
     */
    public LiveInstallHelper(EditText editText) {
        this.kind = 10;
        Object lock;
        this.primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the outer test skips the lock once the shared factory exists,
        // and the inner test stops two threads that both passed it from each creating a factory.
        if (WatcherEditableFactory.instance == null) {
            lock = WatcherEditableFactory.lock;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // The class is looked up without being initialised; if the lookup fails
                        // the error is dropped and the factory is still published, with
                        // watcherClass left as it was.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Kind 24 keeps the string in primary and the source in secondary.
     */
    public LiveInstallHelper(KeyedSource keyedSource, String str) {
        this.kind = 24;
        this.secondary = keyedSource;
        this.primary = str;
    }

    /**
     * Kind 21 backs recordTimes and trimEntries, with secondary as the empty root of the hit path
     * tree; getClass() throws NullPointerException on null coordinates before they are stored.
     */
    public LiveInstallHelper(RootCoordinates rootCoordinates) {
        this.kind = 21;
        rootCoordinates.getClass();
        this.primary = rootCoordinates;
        this.secondary = new HitPathParent(0);
    }

    /**
     * Kind 2 backs createExtractor; the flag starts false and turns true once the extension class
     * is found missing.
     */
    public LiveInstallHelper(ExtensionLoader extensionLoader) {
        this.kind = 2;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 13 backs lockFile: primary is the path plus a .lck suffix, so "data/app" gives
     * "data/app.lck", and secondary stays null until a channel is opened.
     */
    public LiveInstallHelper(String str) {
        this.kind = 13;
        this.primary = str.concat(".lck");
    }

    public LiveInstallHelper(Animation animation) {
        this.kind = 16;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Binds two required TextViews under rootView into a kind 29 holder, singer in primary and
     * song in secondary. missingId always names the view that was not found, so the message points
     * at singer when it is absent and at song otherwise; null is returned if
     * BindingErrors.missingView returns.
     */
    public static LiveInstallHelper bindSingerAndSong(View rootView) {
        int missingId = R.id.singer;
        TextView singerView = (TextView) ViewFinder.findChild(R.id.singer, rootView);
        if (singerView != null) {
            missingId = R.id.song;
            TextView songView = (TextView) ViewFinder.findChild(R.id.song, rootView);
            if (songView != null) {
                LinearLayout layout = (LinearLayout) rootView;
                return new LiveInstallHelper(29, singerView, songView);
            }
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates the live install layout without attaching it to parent, then binds the required
     * wallpaper card; the result is a kind 17 holder with the root ConstraintLayout in primary and
     * the card binding in secondary, or null if BindingErrors.missingView returns.
     */
    public static LiveInstallHelper inflateLiveInstall(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.fragment_live_install, parent, false);
        View wallpaperView = ViewFinder.findChild(R.id.wallpaper, inflate);
        if (wallpaperView != null) {
            CardBindingWrapper wallpaperBinding = CardBindingWrapper.bind(wallpaperView);
            return new LiveInstallHelper(17, (ConstraintLayout) inflate, wallpaperBinding);
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.wallpaper)));
        return null;
    }

    @Override
    public ClientRenderer createRenderer(RenderConfig config, Looper looper, RenderOptions options, RenderCallbacks callbacks) {
        // Builds a ContextRenderer from the stored Context and RenderExtras, taking only the
        // listener from callbacks.
        return new ContextRenderer((Context) this.primary, config, options, (RenderExtras) this.secondary, callbacks.listener);
    }

    @Override
    public Object parse(Uri uri, LoadInput input) throws IOException {
        // Parsing is delegated to the wrapped parser; a null or empty list in secondary returns
        // the manifest as parsed, while a non-empty list returns manifest.copy(list) instead.
        FilterableManifest manifest = (FilterableManifest) ((ManifestParser) this.primary).parse(uri, input);
        List list = (List) this.secondary;
        return (list == null || list.isEmpty()) ? manifest : manifest.copy(list);
    }

    /**
     * Records the targets hit by one pointer into the tree under the root in secondary. While
     * matching, each target is looked up among the current node's children; a found node is marked
     * isIn, gains the pointer id if absent, and becomes the parent. The first miss ends matching,
     * and each remaining target gets a new node chained under the previous one. Example: tree A->B
     * with list [A, C, D] reuses A, adds C under A and D under C.
     */
    public void recordTimes(long pointerId, List list) {
        // Throws NullPointerException on a null list.
        list.getClass();
        HitPathParent parent = (HitPathParent) this.secondary;
        int size = list.size();
        boolean matching = true;
        for (int i = 0; i < size; i++) {
            PointerTarget target = (PointerTarget) list.get(i);
            HitPathNode existing = null;
            if (matching) {
                ObjectVector children = parent.children;
                int count = children.size;
                if (count > 0) {
                    Object[] content = children.content;
                    int index = 0;
                    // Linear scan over the first size slots of content, stopping at the first
                    // child whose target equals this one or after the last child.
                    while (true) {
                        if (Intrinsics.areEqual(((HitPathNode) content[index]).target, target)) {
                            existing = (HitPathNode) content[index];
                            break;
                        } else if (index + 1 >= count) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                if (existing != null) {
                    // Reuse the matching node and make sure it tracks this pointer.
                    ObjectVector existingIds = existing.pointerIds;
                    existing.isIn = true;
                    // The contains check keeps each pointer id at most once per node when the same
                    // path is recorded again.
                    if (!existingIds.contains(new PointerKey(pointerId))) {
                        existingIds.add(new PointerKey(pointerId));
                    }
                    parent = existing;
                    continue;
                } else {
                    // After the first miss no further lookups are made; every remaining target is
                    // appended as a new node.
                    matching = false;
                }
            }
            HitPathNode node = new HitPathNode(target);
            PointerKey key = new PointerKey(pointerId);
            ObjectVector pointerIds = node.pointerIds;
            pointerIds.add(key);
            parent.children.add(node);
            parent = node;
        }
    }

    /**
     * Creates a window surface, choosing config and surface attributes from colorTransfer: 3 and
     * 10 use the RGBA_8888 config with no colorspace attributes; 6 and 7 use the RGBA_1010102
     * config, with no colorspace attributes for encoder input and otherwise the BT.2020 PQ
     * attributes for 6 or the HLG attributes for 7. Any other value goes to
     * Failures.illegalArgument, and null is returned if that call returns.
     */
    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInput) throws GlException {
        int[] configAttributes;
        int[] surfaceAttributes;
        if (colorTransfer != 3 && colorTransfer != 10) {
            if (colorTransfer != 7 && colorTransfer != 6) {
                Failures.illegalArgument(NumberText.prefixed(colorTransfer, "Unsupported color transfer: "));
                return null;
            }
            configAttributes = GlHelper.CONFIG_RGBA_1010102;
            if (!isEncoderInput) {
                if (colorTransfer == 6) {
                    // PQ output needs API level 33 or higher and the extension; lacking either
                    // throws GlException rather than falling back to another colorspace.
                    if (android.os.Build.VERSION.SDK_INT >= 33 && GlHelper.isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_pq")) {
                        surfaceAttributes = GlHelper.SURFACE_BT2020_PQ;
                    } else {
                        throw new GlException("BT.2020 PQ OpenGL output isn't supported.");
                    }
                } else if (GlHelper.isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_hlg")) {
                    surfaceAttributes = GlHelper.SURFACE_BT2020_HLG;
                } else {
                    throw new GlException("BT.2020 HLG OpenGL output isn't supported.");
                }
            } else {
                surfaceAttributes = GlHelper.SURFACE_NONE;
            }
        } else {
            configAttributes = GlHelper.CONFIG_RGBA_8888;
            surfaceAttributes = GlHelper.SURFACE_NONE;
        }
        // The trailing 0 is the offset into the attribute array; checkEglError then reports any
        // EGL error left by the creation.
        EGLSurface eglCreateWindowSurface = EGL14.eglCreateWindowSurface(display, GlHelper.chooseConfig(display, configAttributes), surface, surfaceAttributes, 0);
        GlHelper.checkEglError("Error creating a new EGL surface");
        return eglCreateWindowSurface;
    }

    @Override
    public StreamSource createDataSource_2() {
        // Each call builds a fresh HTTP source from the kind 1 factory and wraps it with the
        // application context.
        return new ContextStreamSource((Context) this.primary, ((HttpSourceFactory) this.secondary).createDataSource_2());
    }

    /**
     * Needs a current GL context on the calling thread. Generates one framebuffer name, binds it
     * and attaches the texture at mip level 0, checking for a GL error after each step; the
     * framebuffer is still bound when this returns.
     */
    @Override
    public TextureFrame createFramebuffer(int textureId, int width, int height) {
        int[] framebufferIds = new int[1];
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        GlHelper.checkGlError();
        GLES20.glBindFramebuffer(36160, framebufferIds[0]);
        GlHelper.checkGlError();
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);
        GlHelper.checkGlError();
        return new TextureFrame(textureId, framebufferIds[0], width, height);
    }

    @Override
    public EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        return GlHelper.createFocusedPlaceholderSurface(context, display);
    }

    @Override
    public void onCall(SessionCall call) {
        MediaItem mediaItem = (MediaItem) this.primary;
        CommandFuture future = (CommandFuture) this.secondary;
        call.session.post(new MediaItemCommand(call, mediaItem, future, 2));
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int version, int[] configAttributes) throws GlException {
        // primary goes to GlHelper.createContext as its first argument (EGL_NO_CONTEXT from the
        // default constructor), and every created context is added to secondary so releaseContexts
        // can destroy it later.
        EGLContext context = GlHelper.createContext((EGLContext) this.primary, display, version, configAttributes);
        ((ArrayList) this.secondary).add(context);
        return context;
    }

    /**
     * Drops both role references; role methods that dereference them afterwards throw
     * NullPointerException.
     */
    public void clearReferences() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void releaseContexts(EGLDisplay display) throws GlException {
        // Destroys each context recorded by createEglContext, in creation order.
        ArrayList contexts = (ArrayList) this.secondary;
        for (int i = 0; i < contexts.size(); i++) {
            GlHelper.destroyContext((EGLContext) contexts.get(i), display);
        }
    }

    /**
     * Kind 9: clears the map while holding the monitor in primary, the same one removeItem locks,
     * so the two never interleave.
     */
    public void clearCache() {
        synchronized (this.primary) {
            ((LinkedHashMap) this.secondary).clear();
        }
    }

    @Override
    public void onUnlockItem() {
        // Does nothing while the fragment has no default path; otherwise starts the unlock for
        // that path.
        DiyControlFragment fragment = (DiyControlFragment) this.primary;
        String path = fragment.defaultPath;
        if (path == null) {
            return;
        }
        DiyControlFragment.startUnlock(fragment, path, 1);
    }

    /**
     * Kind 4: returns seven renderers in a fixed order: video, audio, text, two metadata renderers
     * sharing one listener and looper, motion, then image. Video and audio share the CodecSelector
     * from secondary, and text and metadata use the handler's looper.
     */
    public MediaRenderer[] buildRenderers(Handler handler, RendererListener videoListener, RendererListener audioListener, RendererListener textListener, RendererListener metadataListener) {
        ArrayList list = new ArrayList();
        Context context = (Context) this.primary;
        VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context);
        CodecSelector codecSelector = (CodecSelector) this.secondary;
        videoBuilder.codecSelector = codecSelector;
        videoBuilder.joiningTimeMs = 5000L;
        videoBuilder.eventHandler = handler;
        videoBuilder.eventListener = videoListener;
        videoBuilder.maxDroppedFrames = 50;
        // The builder may be built only once, and its event handler and listener must be set
        // together or left null together.
        ListFactory.checkState(!videoBuilder.built);
        Handler eventHandler = videoBuilder.eventHandler;
        ListFactory.checkState(eventHandler == null && videoBuilder.eventListener == null || eventHandler != null && videoBuilder.eventListener != null);
        videoBuilder.built = true;
        list.add(new CodecVideoRenderer(videoBuilder));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context, 0);
        ListFactory.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        if ((ProcessorChain) sinkBuilder.processorChain == null) {
            // Default chain: silence skipping followed by speed/pitch processing.
            AudioStage[] stages = new AudioStage[0];
            SilenceSkipper silenceSkipper = new SilenceSkipper();
            SonicStage sonic = new SonicStage();
            // Speed and pitch start at 1.0; all four formats start NOT_SET, every buffer is the
            // shared empty buffer, and the pending output sample rate is -1.
            sonic.speed = 1.0F;
            sonic.pitch = 1.0F;
            AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
            sonic.pendingInputFormat = notSet;
            sonic.pendingOutputFormat = notSet;
            sonic.inputFormat = notSet;
            sonic.outputFormat = notSet;
            ByteBuffer emptyBuffer = AudioStage.EMPTY_BUFFER;
            sonic.buffer = emptyBuffer;
            sonic.shortBuffer = emptyBuffer.asShortBuffer();
            sonic.outputBuffer = emptyBuffer;
            sonic.pendingOutputSampleRate = -1;
            ProcessorChain chain = new ProcessorChain();
            // Extra stages come first, followed by the two defaults; with no extra stages the
            // array has length 2, holding the silence skipper at index 0 and the sonic stage at
            // index 1.
            AudioStage[] allStages = new AudioStage[stages.length + 2];
            chain.processors = allStages;
            System.arraycopy(stages, 0, allStages, 0, stages.length);
            chain.silenceSkipper = silenceSkipper;
            chain.sonic = sonic;
            allStages[stages.length] = silenceSkipper;
            allStages[stages.length + 1] = sonic;
            sinkBuilder.processorChain = chain;
        }
        // Without capabilities, a CapabilitiesSource over the context is used.
        if ((CapabilitiesSource) sinkBuilder.capabilities == null) {
            sinkBuilder.capabilities = new CapabilitiesSource((Object) context, 26);
        }
        AudioOutput audioOutput = new AudioOutput(sinkBuilder);
        Context appContext = (Context) this.primary;
        list.add(new AudioRenderer(appContext, codecSelector, handler, audioListener, audioOutput));
        Looper looper = handler.getLooper();
        list.add(new TextRenderer(textListener, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new MetadataRenderer(metadataListener, metadataLooper));
        list.add(new MetadataRenderer(metadataListener, metadataLooper));
        list.add(new MotionRenderer());
        ImageDecoderFactory imageDecoders = ImageDecoders.DEFAULT;
        list.add(new ImageRenderer(imageDecoders));
        return (MediaRenderer[]) list.toArray(new MediaRenderer[0]);
    }

    /**
     * Dispatches a pointer event through the hit path tree in secondary. When buildCache returns
     * false nothing else runs and the result is false. Otherwise every child gets the main pass,
     * then every child the final pass, then cleanUpHits runs, and the result is true if any child
     * reported true in either pass.
     */
    public boolean trimEntries(PointerEventBatch event, boolean inBounds) {
        HitPathParent root = (HitPathParent) this.secondary;
        boolean cached = root.buildCache(event.changes, (LayoutCoords) this.primary, event, inBounds);
        ObjectVector children = root.children;
        if (cached) {
            int count = children.size;
            boolean finalHit = false;
            boolean mainHit = false;
            if (count > 0) {
                Object[] content = children.content;
                int index = 0;
                do {
                    // dispatchMainPass is evaluated before the mainHit test, so later children are
                    // still dispatched after one returns true; mainHit only remembers that some
                    // child did.
                    if (!((HitPathNode) content[index]).dispatchMainPass(event.changes, (LayoutCoords) this.primary, event, inBounds) && !mainHit) {
                        mainHit = false;
                    } else {
                        mainHit = true;
                    }
                    index++;
                } while (index < count);
            }
            int finalCount = children.size;
            if (finalCount > 0) {
                Object[] content = children.content;
                int index = 0;
                do {
                    if (!((HitPathNode) content[index]).dispatchFinalPass(event) && !finalHit) {
                        finalHit = false;
                    } else {
                        finalHit = true;
                    }
                    index++;
                } while (index < finalCount);
            }
            root.cleanUpHits(event);
            if (finalHit || mainHit) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUnlockClick(UnlockMode unlockMode) {
        // Every click is logged first. Coin modes: with enough coins the install button is
        // disabled and the unlock runs as a coroutine in the view lifecycle scope; with too few,
        // the coins screen opens from the activity in secondary and any loading dialog is
        // dismissed. DOUBLE starts the unlock with no path.
        DiyControlFragment fragment = (DiyControlFragment) this.primary;
        // Throws NullPointerException on a null mode before anything is logged.
        unlockMode.getClass();
        AnalyticsLogger.logEvent("A_Co_Diy_Unlock_onClick");
        switch (unlockMode) {
            case COIN:
            case COIN_WATERMARK:
                // Equal coins suffice: 100 coins against a price of 100 takes the coroutine path.
                if (fragment.coins >= fragment.unlockPrice()) {
                    FragmentDiyControlBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.getInstallButton().setEnabled(false);
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        Coroutines.launch(ListFactory.scopeOf(viewLifecycleOwner), null, null, new MultiCaseSuspendTask(fragment, unlockMode, null, 10), 3);
                        return;
                    }
                    // A null binding throws here instead of launching the unlock.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdHelper.startCoinsActivity((androidx.fragment.app.FragmentActivity) this.secondary, "control_diy_unlock_coin");
                BottomDialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case DOUBLE:
                DiyControlFragment.startUnlock(fragment, null, 7);
                return;
            default:
                Failures.noWhenBranch();
                return;
        }
    }

    /**
     * Kind 20 lookup: finds or creates the entry for key, moves it to the front just after the
     * head, and pops its most recently added value, or returns null if it has none. As polled
     * entries move to the front, removeEldest, which starts at the back, reaches entries not
     * polled recently first. Example: head, A, B; polling B leaves head, B, A.
     */
    public Object pollLeastRecent(PoolKey key) {
        HashMap hashMap = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        if (entry == null) {
            LinkedEntry created = new LinkedEntry(key);
            hashMap.put(key, created);
            entry = created;
        } else {
            // An entry already exists under an equal key, so the caller's key object is recycled
            // rather than kept.
            key.recycle();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry prev = entry.prev;
        LinkedEntry next = entry.next;
        prev.next = next;
        next.prev = prev;
        // primary is the sentinel head; the entry is spliced between it and its old first entry.
        entry.prev = (LinkedEntry) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        // Taking the last element keeps removal cheap on the ArrayList and gives last-in,
        // first-out order within one key.
        int size = values != null ? values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    /**
     * Kind 2: under the flag's monitor, loads the extension constructor unless an earlier call
     * found the class missing, then instantiates it with args. A missing class sets the flag and
     * returns null now and on every later call; any other loading error is rethrown as
     * RuntimeException; a failed instantiation is logged and returns null.
     */
    public StreamExtractor createExtractor(Object... args) {
        AtomicBoolean failed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        synchronized (failed) {
            if (!failed.get()) {
                try {
                    constructor = ((ExtensionLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    failed.set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (StreamExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            AppLog.error("Unexpected error creating extractor", e);
            return null;
        }
    }

    @Override
    public void onSourceChosen(ImageSource source) {
        // A null source is ignored. Otherwise the choice is stored on the request and, only when
        // it still has a host activity, an intent to ImagePickerActivity carrying the request's
        // extras is handed to the handler.
        if (source != null) {
            PickerRequest request = (PickerRequest) this.primary;
            IntentHandler handler = (IntentHandler) this.secondary;
            request.source = source;
            Activity activity = request.hostActivity();
            Intent intent = null;
            if (activity != null) {
                intent = new Intent(activity, ImagePickerActivity.class);
                intent.putExtras(request.buildExtras());
            }
            if (intent != null) {
                handler.invoke(intent);
            }
        }
    }

    @Override
    public void onApplyItem() {
        // Applies the fragment's default path with true as the second argument; nothing happens
        // while there is no default path.
        DiyControlFragment fragment = (DiyControlFragment) this.primary;
        String path = fragment.defaultPath;
        if (path == null) {
            return;
        }
        fragment.applyControl(path, true);
    }

    @Override
    public String toString() {
        // Kind 20 lists entries front to back as {key:valueCount} and cuts the final ", " before
        // closing, so A with 2 values and B with none gives "GroupedLinkedMap( {A:2}, {B:0} )" and
        // an empty map gives "GroupedLinkedMap(  )". Other kinds use Object.toString.
        switch (this.kind) {
            case 20:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.primary;
                LinkedEntry current = head.next;
                boolean hasEntries = false;
                while (!current.equals(head)) {
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList values = current.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                    current = current.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 13: takes an exclusive lock on the .lck file, creating parent directories and the file
     * as needed; FileOutputStream truncates an existing file, and lock() blocks until the lock is
     * granted. Calls while a channel is held do nothing. A failure closes the channel, clears
     * secondary so a later call can retry, and is logged rather than rethrown, though closing may
     * itself throw IOException.
     */
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // The channel is stored before locking so the catch block can close it if lock()
                // fails.
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                FileChannel openChannel = (FileChannel) this.secondary;
                if (openChannel != null) {
                    openChannel.close();
                }
                this.secondary = null;
                AppLog.error(TextJoiner.join("Unable to lock file: '", path, "'."), th);
            }
        }
    }

    /**
     * Kind 20 insert: a new key gets an entry at the back, just before the head, which is where
     * removeEldest starts; an existing key only gains the value and the caller's key is recycled.
     * Each entry's value list is created on its first put.
     */
    public void putEntry(PoolKey key, Object value) {
        HashMap hashMap = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        if (entry == null) {
            // Insert the new entry just before the head, i.e. at the tail.
            LinkedEntry created = new LinkedEntry(key);
            created.prev = created;
            LinkedEntry head = (LinkedEntry) this.primary;
            created.prev = head.prev;
            created.next = head;
            head.prev = created;
            created.prev.next = created;
            hashMap.put(key, created);
            entry = created;
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Kind 7: drops one holder of the lock for str under this object's monitor. At zero holders
     * the CountedLock leaves the map and returns to the pool if the pool holds fewer than 10;
     * interestedThreads 2 becomes 1 and stays mapped, 1 becomes 0 and is removed. The underlying
     * lock is unlocked after the monitor is released, and a count below 1 throws
     * IllegalStateException.
     */
    public void releaseLock(String str) {
        CountedLock held;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(str);
            Guard.notNull(obj, "Argument must not be null");
            held = (CountedLock) obj;
            int count = held.interestedThreads;
            if (count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + held.interestedThreads);
            }
            held.interestedThreads = count - 1;
            if (held.interestedThreads == 0) {
                CountedLock removed = (CountedLock) ((HashMap) this.primary).remove(str);
                // Checks that the map held exactly this CountedLock for str.
                if (!removed.equals(held)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + held + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                LockPool lockPool = (LockPool) this.secondary;
                // The pool has its own monitor, so the size check and the offer happen together
                // for threads that lock the pool.
                synchronized (lockPool.pool) {
                    if (lockPool.pool.size() < 10) {
                        lockPool.pool.offer(removed);
                    }
                }
            }
        }
        held.lock.unlock();
    }

    /**
     * Kind 9: removes the request for id i under the same monitor as clearCache; an unknown id
     * changes nothing.
     */
    public void removeItem(int i) {
        synchronized (this.primary) {
            PendingRequest removed = (PendingRequest) ((LinkedHashMap) this.secondary).remove(Integer.valueOf(i));
        }
    }

    @Override
    public void onVipClick() {
        // Opens the VIP screen from the activity in secondary, passing "control_diy_unlock" along.
        Fragment fragment = (DiyControlFragment) this.primary;
        fragment.startActivity(VipActivity.VipUnlockIntent((androidx.fragment.app.FragmentActivity) this.secondary, "control_diy_unlock"));
    }

    /**
     * Kind 20 eviction: walks from the back (head.prev) toward the front and returns the last
     * value of the first entry that has one. Empty entries met on the way leave the list and the
     * map. Returns null once every entry has been emptied. Example: back entry C empty, B holding
     * [x, y]: C is removed and y is returned.
     */
    public Object removeEldest() {
        LinkedEntry head = (LinkedEntry) this.primary;
        LinkedEntry current = head.prev;
        while (!current.equals(head)) {
            ArrayList values = current.values;
            int size = values != null ? values.size() : 0;
            Object removed = size > 0 ? current.values.remove(size - 1) : null;
            if (removed != null) {
                return removed;
            }
            // Entry is empty: unlink it and return its key to the pool.
            current.prev.next = current.next;
            current.next.prev = current.prev;
            HashMap hashMap = (HashMap) this.secondary;
            Object key = current.key;
            hashMap.remove(key);
            ((PoolKey) key).recycle();
            // current.prev still points at the preceding entry after unlinking, so the walk
            // continues from there.
            current = current.prev;
        }
        return null;
    }

    @Override
    public LegacyStreamSource createDataSource() {
        // Each call wraps a fresh legacy source from the factory with the application context.
        return new ContextLegacySource((Context) this.primary, ((LegacySourceFactory) this.secondary).createDataSource());
    }
}
