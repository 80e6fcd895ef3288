/*
 * Plays a chosen video file as a live wallpaper. MediaPlayer decodes into a SurfaceTexture, and
 * its external texture is drawn, with an optional bitmap watermark on top, onto an EGL window
 * surface using OpenGL ES 2.0. Work runs through handleMessage on a dedicated handler thread, with
 * message codes for surface creation, resize, destruction, visibility, reload and render.
 * surfaceCreated must succeed before anything shows, because requestReload and drawFrame return
 * early while the EGL surface or video Surface is missing. requestReload resolves the selected
 * file from cached settings and either keeps the current player or rebuilds the texture,
 * SurfaceTexture and player; player and frame callbacks then queue render messages, and each one
 * draws a center-cropped full-screen quad.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoWallpaperRenderer {
    private static final String TAG = "VideoWallpaperRenderer";

    /**
     * What-code for a draw; requestRender and onFrameAvailable check hasMessages with it, so at
     * most one render message waits in the queue at a time.
     */
    private static final int MSG_RENDER = 5;

    /**
     * Passed to every TrackKind.toFloatBuffer call in this class when building vertex and
     * texture-coordinate buffers.
     */
    public static final TrackKind bufferHelper = new TrackKind(23);
    /**
     * Four x,y corners covering clip space from -1 to 1, in the same corner order as both
     * texture-coordinate buffers, so vertex i samples coordinate i: bottom-left, bottom-right,
     * top-left, top-right.
     */
    public static final FloatBuffer fullQuadVertices = TrackKind.toFloatBuffer(bufferHelper,
        -1f, -1f,
        1f, -1f,
        -1f, 1f,
        1f, 1f
    );
    /**
     * Maps each corner to the matching texture corner; used for the video quad until a crop is
     * computed, and restored by releaseSurface.
     */
    public static final FloatBuffer defaultTexCoords = TrackKind.toFloatBuffer(bufferHelper,
        0f, 0f,
        1f, 0f,
        0f, 1f,
        1f, 1f
    );
    /**
     * Same corners with v inverted, used only for the watermark, so a bitmap uploaded with its
     * first row at v=0 appears upright.
     */
    public static final FloatBuffer flippedTexCoords = TrackKind.toFloatBuffer(bufferHelper,
        0f, 1f,
        1f, 1f,
        0f, 0f,
        1f, 0f
    );

    public final Context context;
    public final HandlerThread renderThread = ExceptionMessageFormatter.newHandlerThread("live-wallpaper-renderer");
    /**
     * Messages are handled on the render thread's looper; handleMessage returns true for every
     * code, so no further handling happens.
     */
    public final Handler handler = new Handler(this.renderThread.getLooper(), msg -> handleMessage(msg));
    /**
     * Once set, postMessage and requestRender drop new messages.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * EGL handles start as the NO_* sentinels; makeCurrent refuses to bind while any is a
     * sentinel, and releaseEgl puts them back.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    /**
     * GL object names where 0 means not created; release and draw code test for 0 before deleting
     * or using them.
     */
    public int videoProgram;
    public int watermarkProgram;
    public int videoTexture;
    public int watermarkTexture;
    /**
     * Watermark pixel size, set by loadWatermark from the rasterized bitmap and zeroed when its
     * texture is deleted; drawWatermark draws nothing while either is 0.
     */
    public int watermarkWidth;
    public int watermarkHeight;

    /**
     * Render size in pixels; surfaceCreated and surfaceChanged replace a non-positive reported
     * size with the display metrics, and only surfaceDestroyed sets it to 0.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Decoded video size from the player's size listener, 0 until reported; releaseSurface resets
     * it.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Ownership chain: surfaceTexture wraps videoTexture, videoSurface wraps surfaceTexture, and
     * the player decodes into videoSurface, so teardown releases the player before the surfaces
     * and the texture.
     */
    public SurfaceTexture surfaceTexture;
    public Surface videoSurface;
    public MediaPlayer mediaPlayer;

    /**
     * Crop coordinates for the video quad, recomputed from video and surface aspect whenever
     * either size changes.
     */
    public FloatBuffer texCoordBuffer = defaultTexCoords;
    /**
     * Starts as identity and is overwritten by the SurfaceTexture transform on each latched frame;
     * the vertex shader multiplies aTexCoord by it after the crop.
     */
    public final float[] texMatrix = {
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f
    };

    /**
     * Selection the current player was built for; requestReload compares against these to decide
     * reuse, and resetState empties them so the next reload rebuilds.
     */
    public String currentVideo = "";
    public String currentInstances = "";
    public int lastVideoMode;
    public String currentKey = "";
    /**
     * Watermark settings last applied, compared on the next reload to detect a change.
     */
    public boolean watermarkEnabled;
    public int watermarkResId;
    /**
     * Set by the frame listener and cleared only after updateTexImage succeeds; volatile so the
     * write from the listener is seen by drawFrame.
     */
    public volatile boolean frameAvailable;
    /**
     * One-shot log guards: firstFrameSeen and firstSwapLogged are reset for each new player,
     * watermarkLogged for each watermark load.
     */
    public boolean firstFrameSeen;
    public boolean watermarkLogged;
    public boolean firstSwapLogged;
    /**
     * visible records the last visibility even without a player, so onPrepared can decide whether
     * to start playback. prepared is true from onPrepared until release or error, and playback
     * calls are issued only while it holds.
     */
    public boolean visible;
    public boolean prepared;

    public VideoWallpaperRenderer(Context context) {
        this.context = context;
    }

    /**
     * Entry point for other threads; the what-code selects a case in handleMessage, and once
     * released is set the message is dropped.
     */
    public final void postMessage(int what, Object obj) {
        if (this.released.get()) {
            return;
        }
        this.handler.sendMessage(this.handler.obtainMessage(what, obj));
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        // Example: a reported frame of 0x0 on a 1080x2400 display gives a render size of
        // 1080x2400.
        Rect frame = holder.getSurfaceFrame();
        Integer w = frame.width() > 0 ? frame.width() : null;
        this.surfaceWidth = w != null ? w.intValue() : this.context.getResources().getDisplayMetrics().widthPixels;
        Integer h = frame.height() > 0 ? frame.height() : null;
        this.surfaceHeight = h != null ? h.intValue() : this.context.getResources().getDisplayMetrics().heightPixels;
        DebugLog.log(TAG, "surfaceCreated: valid=" + holder.getSurface().isValid() + ", frame=" + frame + ", renderSize=" + this.surfaceWidth + "x" + this.surfaceHeight);

        // Each EGL step runs only if the previous one succeeded; any failure leaves eglReady false
        // and falls through to a single cleanup below.
        boolean eglReady;
        if (holder.getSurface().isValid()) {
            // eglInitialize writes the major and minor version into version[0] and version[1].
            EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
            this.eglDisplay = eglDisplay;
            if (!this.eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
                int[] version = new int[2];
                if (EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
                    // Attribute and value pairs closed by a lone terminator; only the first
                    // matching config is requested.
                    int[] configAttrs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12326, 0, 12344};
                    EGLConfig[] configs = new EGLConfig[1];
                    int[] numConfigs = new int[1];
                    EGLConfig config = null;
                    if (EGL14.eglChooseConfig(this.eglDisplay, configAttrs, 0, configs, 0, 1, numConfigs, 0) && numConfigs[0] > 0) {
                        config = configs[0];
                    }
                    if (config != null) {
                        // Created without a shared context, so the GL objects made below belong to
                        // this context alone.
                        EGLContext eglCtx = EGL14.eglCreateContext(this.eglDisplay, config, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
                        this.eglContext = eglCtx;
                        if (!this.eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
                            EGLSurface eglSurf = EGL14.eglCreateWindowSurface(this.eglDisplay, config, holder.getSurface(), new int[]{12344}, 0);
                            this.eglSurface = eglSurf;
                            if (!this.eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                // Binding here both checks that all three handles work and makes
                                // GL calls possible on this thread.
                                eglReady = makeCurrent();
                            } else {
                                eglReady = false;
                            }
                        } else {
                            eglReady = false;
                        }
                    } else {
                        eglReady = false;
                    }
                } else {
                    eglReady = false;
                }
            } else {
                eglReady = false;
            }
        } else {
            eglReady = false;
        }
        // The error is read before releaseEgl, because later EGL calls would replace it;
        // releaseEgl also frees whichever handles were already created.
        if (!eglReady) {
            int eglError = EGL14.eglGetError();
            DebugLog.logError("surfaceCreated failed: initEgl error=" + eglError);
            releaseEgl();
            return;
        }

        // egl环境初始化完毕，开始GL资源初始化
        boolean glReady = false;
        // GL calls need the context current on this render thread.
        if (makeCurrent()) {
            String videoVertexShader = "\n            attribute vec4 aPosition;\n            attribute vec4 aTexCoord;\n            uniform mat4 uTexMatrix;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_Position = aPosition;\n                vTexCoord = (uTexMatrix * aTexCoord).xy;\n            }\n        ";
            String videoFragmentShader = "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            uniform samplerExternalOES uTexture;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_FragColor = texture2D(uTexture, vTexCoord);\n            }\n        ";
            // createProgram returns 0 on a compile or link failure, so both programs are checked
            // before the texture is created.
            int createProgram = createProgram(videoVertexShader, videoFragmentShader);
            this.videoProgram = createProgram;
            this.watermarkProgram = createProgram(
                "\n            attribute vec4 aPosition;\n            attribute vec2 aTexCoord;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_Position = aPosition;\n                vTexCoord = aTexCoord;\n            }\n        ",
                "\n            precision mediump float;\n            uniform sampler2D uTexture;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_FragColor = texture2D(uTexture, vTexCoord);\n            }\n        "
            );
            // videoTexture is assigned inside the condition, so it is created only when both
            // programs exist.
            if (videoProgram != 0 && watermarkProgram != 0 && (this.videoTexture = createVideoTexture()) != 0) {
                SurfaceTexture videoSurfaceTex = new SurfaceTexture(this.videoTexture);
                // Buffer size is clamped to at least 1x1.
                videoSurfaceTex.setDefaultBufferSize(this.surfaceWidth < 1 ? 1 : this.surfaceWidth, this.surfaceHeight < 1 ? 1 : this.surfaceHeight);
                // New frames route to onFrameAvailable, which flags the frame and queues a render.
                videoSurfaceTex.setOnFrameAvailableListener(surfaceTexture -> onFrameAvailable());
                this.surfaceTexture = videoSurfaceTex;
                this.videoSurface = new Surface(videoSurfaceTex);
                // A missing watermark leaves watermarkTexture at 0 but does not fail setup; only
                // the video Surface's validity decides glReady.
                this.watermarkTexture = loadWatermark(BillingLogTag.instance.getWatermarkResId(this.context));
                Surface videoSurface = this.videoSurface;
                glReady = videoSurface != null ? videoSurface.isValid() : false;
            }
        }
        // GL objects are deleted while the context can still be current, then EGL is torn down.
        if (!glReady) {
            int glError = GLES20.glGetError();
            DebugLog.logError("surfaceCreated failed: initGlResources error=" + glError);
            releaseGlResources();
            releaseEgl();
            return;
        }

        DebugLog.log(TAG, "surfaceCreated success");
        // Now that the video Surface exists, requestReload resolves the file and starts or reuses
        // the player.
        requestReload();
    }

    /**
     * Uses the same size fallback as surfaceCreated, resizes the decode buffer, and redoes the
     * crop; computeTexCoords divides by the video height, so the crop is recomputed only once the
     * video size is known.
     */
    public final void surfaceChanged(SurfaceHolder holder, int width, int height) {
        Integer w = width > 0 ? width : null;
        this.surfaceWidth = w != null ? w.intValue() : this.context.getResources().getDisplayMetrics().widthPixels;
        Integer h = height > 0 ? height : null;
        this.surfaceHeight = h != null ? h.intValue() : this.context.getResources().getDisplayMetrics().heightPixels;
        String msg = "surfaceChanged: input=" + width + "x" + height + ", renderSize=" + this.surfaceWidth + "x" + this.surfaceHeight + ", valid=" + holder.getSurface().isValid();
        if (DebugFlags.enabled) {
            Log.d(TAG, msg);
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(this.surfaceWidth, this.surfaceHeight);
        }
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            this.texCoordBuffer = computeTexCoords(this.videoWidth, this.videoHeight);
        }
        // drawFrame also resets the viewport on every draw, so a new size takes effect on the
        // render queued next.
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
        requestRender();
    }

    /**
     * Order matters: the player is released first so nothing decodes into a Surface being freed,
     * and GL deletes happen only while the context is current, with the Java surfaces released
     * either way.
     */
    public final void surfaceDestroyed() {
        if (DebugFlags.enabled) {
            Log.d(TAG, "surfaceDestroyed");
        }
        releaseMediaPlayer();
        if (makeCurrent()) {
            releaseGlResources();
        } else {
            releaseSurface();
        }
        // With the surface size zeroed and the selection cleared, the requestReload at the end of
        // the next surfaceCreated rebuilds the player instead of reusing one.
        releaseEgl();
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        frameAvailable = false;
        resetState();
    }

    /**
     * Records visibility first, so a player still preparing starts or stays paused according to it
     * once onPrepared runs.
     */
    public final void visibilityChanged(boolean visible) {
        this.visible = visible;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            boolean isPlaying;
            try {
                isPlaying = mediaPlayer.isPlaying();
            } catch (Throwable e) {
                isPlaying = false;
            }
            String msg = "visibilityChanged: visible=" + visible + ", prepared=" + this.prepared + ", isPlaying=" + isPlaying;
            if (DebugFlags.enabled) {
                Log.d(TAG, msg);
            }
            // Starts only a prepared, non-playing player and pauses only a prepared, playing one;
            // MediaPlayer calls in other states can throw, which is caught and logged.
            try {
                if (visible) {
                    if (this.prepared && !mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                        if (DebugFlags.enabled) {
                            Log.d(TAG, "mediaPlayer start by visibility");
                        }
                    }
                } else if (this.prepared && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (DebugFlags.enabled) {
                        Log.d(TAG, "mediaPlayer pause by visibility");
                    }
                }
            } catch (Throwable e) {
                if (DebugFlags.enabled) {
                    Log.e(TAG, "visibilityChanged failed", e);
                }
            }
        }
    }

    /**
     * Codes: 1 create, 2 resize, 3 and 7 destroy, 4 visibility, 5 render, 6 reload; unknown codes
     * are consumed and do nothing.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                surfaceCreated((SurfaceHolder) message.obj);
                return true;
            case 2:
                SurfaceSize size = (SurfaceSize) message.obj;
                surfaceChanged(size.holder, size.width, size.height);
                return true;
            case 3:
            case 7:
                surfaceDestroyed();
                return true;
            case 4:
                visibilityChanged((Boolean) message.obj);
                return true;
            case MSG_RENDER:
                drawFrame();
                return true;
            case 6:
                requestReload();
                return true;
            default:
                return true;
        }
    }

    /**
     * Compiles both shaders even if the first fails, deleting any that fails to compile. Returns 0
     * if either failed or linking failed, otherwise the linked program name.
     */
    public static int createProgram(String vertexSrc, String fragmentSrc) {
        int vertexShader;
        int fragmentShader;
        int shader = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(shader, vertexSrc);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        if (compileStatus[0] == 0) {
            GLES20.glDeleteShader(shader);
            vertexShader = 0;
        } else {
            vertexShader = shader;
        }
        // The second shader takes fragmentSrc.
        int shader2 = GLES20.glCreateShader(35632);
        GLES20.glShaderSource(shader2, fragmentSrc);
        GLES20.glCompileShader(shader2);
        int[] compileStatus2 = new int[1];
        GLES20.glGetShaderiv(shader2, 35713, compileStatus2, 0);
        if (compileStatus2[0] == 0) {
            GLES20.glDeleteShader(shader2);
            fragmentShader = 0;
        } else {
            fragmentShader = shader2;
        }
        // No program is created unless both shaders compiled.
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting attached shaders only flags them; GL frees them with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linkStatus = new int[1];
        // A failed link deletes the program so the caller sees 0.
        GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
        if (linkStatus[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Returns a new texture name bound to the same target drawFrame uses for the external video
     * sampler, with its filter and wrap parameters set, or 0 if none was generated.
     */
    public static int createVideoTexture() {
        int[] intArray = new int[1];
        GLES20.glGenTextures(1, intArray, 0);
        if (intArray[0] == 0) {
            return 0;
        }
        GLES20.glBindTexture(36197, intArray[0]);
        GLES20.glTexParameterf(36197, 10241, 9729.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        return intArray[0];
    }

    /**
     * Unbinds first so the context and surface are not current when destroyed. Each handle goes
     * back to its sentinel, so the method can run after a partial setup or twice in a row.
     */
    public final void releaseEgl() {
        if (!Objects.equals(this.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
        if (!Objects.equals(this.eglSurface, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (!Objects.equals(this.eglContext, EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            this.eglContext = EGL14.EGL_NO_CONTEXT;
        }
        if (!Objects.equals(this.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
            EGL14.eglTerminate(this.eglDisplay);
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        }
    }

    /**
     * Returns false without calling EGL when any handle is a sentinel, so callers can use it as a
     * readiness check.
     */
    public final boolean makeCurrent() {
        if (Objects.equals(this.eglDisplay, EGL14.EGL_NO_DISPLAY) || Objects.equals(this.eglSurface, EGL14.EGL_NO_SURFACE) || Objects.equals(this.eglContext, EGL14.EGL_NO_CONTEXT)) {
            return false;
        }
        return EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
    }

    /**
     * Must run with the context current; each name is zeroed after deletion so repeated calls skip
     * it, and the video surfaces are released at the end.
     */
    public final void releaseGlResources() {
        if (this.videoTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.videoTexture}, 0);
            this.videoTexture = 0;
        }
        if (this.watermarkTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.watermarkTexture}, 0);
            this.watermarkTexture = 0;
            this.watermarkWidth = 0;
            this.watermarkHeight = 0;
        }
        if (this.videoProgram != 0) {
            GLES20.glDeleteProgram(this.videoProgram);
            this.videoProgram = 0;
        }
        if (this.watermarkProgram != 0) {
            GLES20.glDeleteProgram(this.watermarkProgram);
            this.watermarkProgram = 0;
        }
        releaseSurface();
    }

    /**
     * Exceptions are swallowed so the fields are always cleared. The Surface is released before
     * the SurfaceTexture it wraps.
     */
    public final void releaseSurface() {
        try {
            Surface surface = this.videoSurface;
            if (surface != null) {
                surface.release();
            }
        } catch (Throwable ignored) {
        }
        this.videoSurface = null;
        try {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        } catch (Throwable ignored) {
        }
        this.surfaceTexture = null;
        // A new video starts from the uncropped coordinates until its size is reported.
        this.videoWidth = 0;
        this.videoHeight = 0;
        this.texCoordBuffer = defaultTexCoords;
    }

    /**
     * The field is cleared first, so a nested or repeated call returns at once. stop is issued
     * only for a prepared player, and release always follows.
     */
    public final void releaseMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player == null) {
            return;
        }
        this.mediaPlayer = null;
        boolean wasPrepared = this.prepared;
        this.prepared = false;
        try {
            player.setSurface(null);
        } catch (Throwable ignored) {
        }
        if (wasPrepared) {
            try {
                player.stop();
            } catch (Throwable ignored) {
            }
        }
        try {
            player.release();
        } catch (Throwable ignored) {
        }
        // Drops the SurfaceTexture's hold on the last decoded frame.
        try {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.releaseTexImage();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Empty values never match a real selection, so the next requestReload cannot reuse the
     * current player.
     */
    public final void resetState() {
        this.currentKey = "";
        this.lastVideoMode = 0;
        this.currentInstances = "";
        this.currentVideo = "";
    }

    /**
     * Runs only with an EGL surface and a valid video Surface; otherwise it logs why and returns.
     * It reads the key, mode, instance, video and watermark settings, resolves a file, applies the
     * watermark, and then reuses or rebuilds the player.
     */
    public final void requestReload() {
        File candidateFile;
        if (!Objects.equals(this.eglSurface, EGL14.EGL_NO_SURFACE)) {
            Surface videoSurface = this.videoSurface;
            if (videoSurface != null && videoSurface.isValid()) {
                BillingLogTag billingLogTag = BillingLogTag.instance;
                String key = billingLogTag.getWallpaperKey(this.context);
                int diyMode;
                synchronized (billingLogTag) {
                    // 0 also means not loaded, so a stored mode of 0 is re-read from the
                    // "liveWallpaper" preferences on each call. Example: no "diy" entry but key
                    // "abc" gives mode 1 below.
                    if (BillingLogTag.diyMode == 0) {
                        SharedPreferences sharedPreferences = this.context.getApplicationContext()
                                .getSharedPreferences("liveWallpaper", 0);
                        BillingLogTag.diyMode = sharedPreferences.getInt("diy", 0);
                    }
                    diyMode = BillingLogTag.diyMode;
                    // 未记录模式但已有壁纸 key 时按模式 1 处理
                    if (diyMode == 0 && billingLogTag.getWallpaperKey(this.context).length() > 0) {
                        diyMode = 1;
                    }
                }
                String wallpaperInstance;
                synchronized (billingLogTag) {
                    // An empty value means not loaded, and a missing preference is stored as "",
                    // so it is looked up again on each call.
                    if (Objects.equals(BillingLogTag.instances, "")) {
                        String value = PreferenceHolder.instance.getString(this.context, "instances");
                        BillingLogTag.instances = value == null ? "" : value;
                    }
                    wallpaperInstance = BillingLogTag.instances;
                }
                String selectedVideo;
                synchronized (billingLogTag) {
                    if (Objects.equals(BillingLogTag.video, "")) {
                        String value = PreferenceHolder.instance.getString(this.context, "video");
                        BillingLogTag.video = value == null ? "" : value;
                    }
                    selectedVideo = BillingLogTag.video;
                }
                boolean watermarkEnabled;
                synchronized (billingLogTag) {
                    // null means not loaded; once read, false is cached as well as true.
                    Boolean cached = BillingLogTag.watermarked;
                    if (cached != null) {
                        watermarkEnabled = cached;
                    } else {
                        watermarkEnabled = PreferenceHolder.instance.getBoolean(this.context, "watermarked");
                        BillingLogTag.watermarked = watermarkEnabled;
                    }
                }
                int watermarkResId = billingLogTag.getWatermarkResId(this.context);
                DebugLog.log(TAG, "requestReload: key=" + key + ", watermarked=" + watermarkEnabled + ", watermarkResId=" + watermarkResId + ", currentKey=" + this.currentKey);
                // With no key or no mode, playback stops and the selection is cleared.
                if (key.length() == 0 || diyMode == 0) {
                    releaseMediaPlayer();
                    resetState();
                    return;
                }
                File resolvedFile = null;
                // Mode 1 uses the single file from getDiyLiveFile. Any other nonzero mode needs
                // both an instance and a video name and looks for "<video>.mp4" in that instance's
                // directory, e.g. instance "i1" and video "v2" give v2.mp4 under
                // getDiyLiveFileInDir(context, key, "i1").
                boolean tryBuiltIn = diyMode == 1;
                if (tryBuiltIn) {
                    File builtInFile = DiyStorage.getDiyLiveFile(this.context, key);
                    if (builtInFile.isFile() && builtInFile.exists()) {
                        resolvedFile = builtInFile;
                    }
                    candidateFile = resolvedFile;
                } else {
                    boolean hasVideoSelectionParams = wallpaperInstance.length() > 0 && selectedVideo.length() > 0;
                    if (hasVideoSelectionParams) {
                        String fileName = selectedVideo.concat(".mp4");
                        File userVideoFile = new File(DiyStorage.getDiyLiveFileInDir(this.context, key, wallpaperInstance), fileName);
                        if (userVideoFile.isFile() && userVideoFile.exists()) {
                            resolvedFile = userVideoFile;
                        }
                        candidateFile = resolvedFile;
                    } else {
                        candidateFile = null;
                    }
                }
                // A missing file is handled the same as having no selection.
                if (candidateFile == null) {
                    releaseMediaPlayer();
                    resetState();
                    return;
                }
                DebugLog.log(TAG, "requestReload file: path=" + candidateFile.getAbsolutePath() + ", length=" + candidateFile.length());
                // Reuse requires a live player and all four selection values unchanged; the file
                // was still checked above. Watermark updates below run before this branch, so they
                // apply even when the video stays.
                boolean canReuseExistingPlayer = this.mediaPlayer != null && key.equals(this.currentKey) && diyMode == this.lastVideoMode && Objects.equals(wallpaperInstance, this.currentInstances) && Objects.equals(selectedVideo, this.currentVideo);
                boolean isWatermarkChanged = (watermarkEnabled == this.watermarkEnabled && watermarkResId == this.watermarkResId) ? false : true;
                this.watermarkEnabled = watermarkEnabled;
                this.watermarkResId = watermarkResId;
                // When disabled, the texture is deleted only if the context can be made current;
                // drawFrame also checks watermarkEnabled, so nothing is drawn either way.
                if (!watermarkEnabled || watermarkResId == 0) {
                    if (DebugFlags.enabled) {
                        Log.d(TAG, "updateWatermark: disabled");
                    }
                    if (makeCurrent()) {
                        if (this.watermarkTexture != 0) {
                            GLES20.glDeleteTextures(1, new int[]{this.watermarkTexture}, 0);
                            this.watermarkTexture = 0;
                            this.watermarkWidth = 0;
                            this.watermarkHeight = 0;
                        }
                    }
                } else {
                    // Reloads when the settings changed or no usable texture exists, for instance
                    // after a failed earlier load.
                    boolean needLoadWatermark = (this.watermarkTexture == 0 || this.watermarkWidth <= 0 || this.watermarkHeight <= 0) ? true : false;
                    if ((isWatermarkChanged || needLoadWatermark) && makeCurrent()) {
                        if (this.watermarkTexture != 0) {
                            GLES20.glDeleteTextures(1, new int[]{this.watermarkTexture}, 0);
                            this.watermarkTexture = 0;
                        }
                        // Cleared so the new placement is logged once.
                        this.watermarkLogged = false;
                        this.watermarkTexture = loadWatermark(watermarkResId);
                        String attachInfo = "updateWatermark: resId=" + watermarkResId + ", texture=" + this.watermarkTexture + ", size=" + this.watermarkWidth + 'x' + this.watermarkHeight;
                        if (DebugFlags.enabled) {
                            Log.d(TAG, attachInfo);
                        }
                    }
                }
                if (canReuseExistingPlayer) {
                    DebugLog.log(TAG, "requestReload: same video, request render only");
                    requestRender();
                } else {
                    // Rebuild order: player, then surfaces, then the old texture; a fresh texture
                    // and SurfaceTexture follow, and the buffer size is clamped to at least 1x1.
                    releaseMediaPlayer();
                    releaseSurface();
                    if (this.videoTexture != 0) {
                        GLES20.glDeleteTextures(1, new int[]{this.videoTexture}, 0);
                        this.videoTexture = 0;
                    }
                    this.videoTexture = createVideoTexture();
                    SurfaceTexture surfaceTexture = new SurfaceTexture(this.videoTexture);
                    surfaceTexture.setDefaultBufferSize(this.surfaceWidth < 1 ? 1 : this.surfaceWidth, this.surfaceHeight < 1 ? 1 : this.surfaceHeight);
                    surfaceTexture.setOnFrameAvailableListener(tex -> {
                        onFrameAvailable();
                    });
                    this.surfaceTexture = surfaceTexture;
                    final Surface surface = new Surface(surfaceTexture);
                    this.videoSurface = surface;
                    // The selection is recorded before the player exists. If the Surface proves
                    // invalid, mediaPlayer stays null, which blocks reuse, so the next reload
                    // tries again.
                    this.currentKey = key;
                    this.lastVideoMode = diyMode;
                    this.currentInstances = wallpaperInstance;
                    this.currentVideo = selectedVideo;
                    this.firstFrameSeen = false;
                    this.firstSwapLogged = false;
                    if (!surface.isValid()) {
                        if (DebugFlags.enabled) {
                            Log.w(TAG, "createMediaPlayer skipped: outputSurface invalid");
                            return;
                        }
                        return;
                    }

                    try {
                        // Stays false until onPrepared, so visibilityChanged does not start a
                        // player still preparing.
                        this.prepared = false;
                        MediaPlayer player = new MediaPlayer();
                        String playerInfo = "createMediaPlayer: path=" + candidateFile.getAbsolutePath() + ", length=" + candidateFile.length();
                        if (DebugFlags.enabled) {
                            Log.d(TAG, playerInfo);
                        }
                        player.setDataSource(candidateFile.getAbsolutePath());
                        player.setSurface(surface);
                        // Looping repeats the wallpaper without another reload.
                        player.setLooping(true);
                        // Stores the decoded size and recomputes the crop once the surface size is
                        // known, then queues a redraw.
                        player.setOnVideoSizeChangedListener((mp, width, height) -> {
                            this.videoWidth = width;
                            this.videoHeight = height;
                            if (this.surfaceWidth > 0 && this.surfaceHeight > 0) {
                                this.texCoordBuffer = computeTexCoords(width, height);
                            }
                            requestRender();
                        });
                        // Starts only when visible; otherwise a later visibilityChanged(true)
                        // starts it.
                        player.setOnPreparedListener(mp -> {
                            this.prepared = true;
                            if (this.visible) {
                                mp.start();
                            }
                            this.requestRender();
                        });
                        // On error the player is released and the selection cleared, so the next
                        // reload rebuilds; returning true marks the error as handled.
                        player.setOnErrorListener((mp, what, extra) -> {
                            this.prepared = false;
                            this.releaseMediaPlayer();
                            this.resetState();
                            return true;
                        });
                        // Assigned before prepareAsync, so if that call throws, the catch releases
                        // this player through releaseMediaPlayer.
                        this.mediaPlayer = player;
                        player.prepareAsync();
                        if (DebugFlags.enabled) {
                            Log.d(TAG, "prepareAsync called");
                        }
                    } catch (Throwable e) {
                        if (DebugFlags.enabled) {
                            Log.e(TAG, "createMediaPlayer failed", e);
                        }
                        releaseMediaPlayer();
                        resetState();
                    }
                }
                return;
            }
        }

        // Skip path: logs which precondition failed.
        Object eglSurfaceReady = Boolean.valueOf(!Objects.equals(this.eglSurface, EGL14.EGL_NO_SURFACE));
        Surface outputSurface = this.videoSurface;
        String skipInfo = "requestReload skipped: eglSurfaceReady=" + eglSurfaceReady + ", videoSurfaceValid=" + ((Object) (outputSurface != null ? Boolean.valueOf(outputSurface.isValid()) : null));
        if (DebugFlags.enabled) {
            Log.w(TAG, skipInfo);
        }
    }

    /**
     * Center-crops the video to fill the surface. Example: surface 1080x2400 (aspect 0.45) and
     * video 1920x1080 (aspect 1.778) give crop (1 - 0.2531) / 2 = 0.373, so u runs 0.373..0.627.
     */
    public final FloatBuffer computeTexCoords(int videoWidth, int videoHeight) {
        int width = this.surfaceWidth;
        Integer w = width > 0 ? Integer.valueOf(width) : null;
        if (w == null) return defaultTexCoords;
        int surfaceW = w.intValue();
        int height = this.surfaceHeight;
        Integer h = height > 0 ? Integer.valueOf(height) : null;
        if (h == null) return defaultTexCoords;
        int surfaceH = h.intValue();
        // A non-positive surface size returns the uncropped buffer before either division.
        float surfaceAspect = (float) surfaceW / surfaceH;
        float videoAspect = (float) videoWidth / videoHeight;
        float left = 0.0f;
        float bottom = 0.0f;
        float right = 1.0f;
        float top = 1.0f;
        // A wider video trims u on both sides; a taller video trims v. Example: video 720x1280
        // (0.5625) on a 1080x1080 surface gives crop 0.21875, so v runs 0.219..0.781. Equal
        // aspects keep the full 0..1 range.
        if (videoAspect > surfaceAspect) {
            float crop = (1.0f - (surfaceAspect / videoAspect)) / 2.0f;
            left = crop;
            right = 1.0f - crop;
        } else if (videoAspect < surfaceAspect) {
            float crop2 = (1.0f - (videoAspect / surfaceAspect)) / 2.0f;
            bottom = crop2;
            top = 1.0f - crop2;
        }
        // Corner order matches fullQuadVertices.
        return TrackKind.toFloatBuffer(bufferHelper, left, bottom, right, bottom, left, top, right, top);
    }

    /**
     * Coalesces requests: nothing is sent if one render is already queued or the renderer is
     * released.
     */
    public final void requestRender() {
        if (this.released.get() || this.handler.hasMessages(MSG_RENDER)) {
            return;
        }
        this.handler.sendEmptyMessage(MSG_RENDER);
    }

    /**
     * The flag is set before queuing so that the next draw latches the frame.
     */
    public final void onFrameAvailable() {
        this.frameAvailable = true;
        if (!this.firstFrameSeen) {
            this.firstFrameSeen = true;
            if (DebugFlags.enabled) {
                Log.d(TAG, "onFrameAvailable: first frame");
            }
        }
        if (!this.handler.hasMessages(MSG_RENDER)) {
            this.handler.sendEmptyMessage(MSG_RENDER);
        }
    }

    /**
     * Needs a current context and a SurfaceTexture. A new frame is latched only when flagged;
     * otherwise the last latched frame is redrawn, for example after a resize.
     */
    public final void drawFrame() {
        if (makeCurrent() && this.surfaceTexture != null) {
            if (this.frameAvailable) {
                try {
                    SurfaceTexture surfaceTexture = this.surfaceTexture;
                    surfaceTexture.updateTexImage();
                    surfaceTexture.getTransformMatrix(this.texMatrix);
                    // Cleared only after a successful latch. On failure the method returns before
                    // swapping, so the flag stays set and the latch is retried on the next draw.
                    this.frameAvailable = false;
                } catch (Throwable e) {
                    if (DebugFlags.enabled) {
                        Log.e(TAG, "drawFrame updateTexImage failed", e);
                        return;
                    }
                    return;
                }
            }
            // Clamped to at least 1x1 so the viewport is never empty.
            int viewportWidth = this.surfaceWidth < 1 ? 1 : this.surfaceWidth;
            int viewportHeight = this.surfaceHeight < 1 ? 1 : this.surfaceHeight;
            GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            // Clears to opaque black, which is all that shows while no video program or texture
            // exists.
            GLES20.glClear(16384);
            // Attribute and uniform locations are looked up by name on each draw.
            if (this.videoProgram != 0 && this.videoTexture != 0) {
                GLES20.glUseProgram(this.videoProgram);
                int positionHandle = GLES20.glGetAttribLocation(this.videoProgram, "aPosition");
                int texCoordHandle = GLES20.glGetAttribLocation(this.videoProgram, "aTexCoord");
                int texMatrixHandle = GLES20.glGetUniformLocation(this.videoProgram, "uTexMatrix");
                int textureHandle = GLES20.glGetUniformLocation(this.videoProgram, "uTexture");
                ((Buffer) fullQuadVertices).position(0);
                GLES20.glEnableVertexAttribArray(positionHandle);
                // glVertexAttribPointer reads from the buffer's current position, which is reset
                // to 0 just above; the same applies to texCoordBuffer.
                GLES20.glVertexAttribPointer(positionHandle, 2, 5126, false, 0, fullQuadVertices);
                ((Buffer) this.texCoordBuffer).position(0);
                GLES20.glEnableVertexAttribArray(texCoordHandle);
                GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 0, this.texCoordBuffer);
                // Uploads the SurfaceTexture transform, which the shader applies on top of the
                // crop coordinates.
                GLES20.glUniformMatrix4fv(texMatrixHandle, 1, false, this.texMatrix, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(36197, this.videoTexture);
                GLES20.glUniform1i(textureHandle, 0);
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glDisableVertexAttribArray(positionHandle);
                GLES20.glDisableVertexAttribArray(texCoordHandle);
            }
            // Blending is enabled only around the watermark draw, so the video quad replaces
            // pixels outright.
            if (this.watermarkEnabled && this.watermarkTexture != 0) {
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(1, 771);
                drawWatermark();
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            // Swaps even without a new frame, so state changes such as the watermark still reach
            // the screen.
            EGL14.eglSwapBuffers(this.eglDisplay, this.eglSurface);
            if (!this.firstSwapLogged) {
                this.firstSwapLogged = true;
                String result = "drawFrame first swap: surface=" + this.surfaceWidth + "x" + this.surfaceHeight + ", video=" + this.videoWidth + "x" + this.videoHeight + ", watermarked=" + this.watermarkEnabled;
                if (DebugFlags.enabled) {
                    Log.d(TAG, result);
                }
            }
        }
    }

    /**
     * Positions the watermark in pixels and converts that to clip space; it draws nothing while
     * the surface or watermark size is not positive.
     */
    private void drawWatermark() {
        if (this.surfaceWidth > 0 && this.surfaceHeight > 0 && this.watermarkWidth > 0 && this.watermarkHeight > 0) {
            // The pair holds the horizontal margin first and the vertical offset second, each
            // converted through DimensionUtils.applyDimension.
            kotlin.Pair<Integer, Integer> size = WaterMaskFilter.getMargins(WatermarkScene.LIVE_WALLPAPER);
            int displayWidth = ((Number) size.getFirst()).intValue();
            int displayHeight = ((Number) size.getSecond()).intValue();
            int marginX = (int) DimensionUtils.applyDimension(this.context, 1, displayWidth);
            // Right alignment measures the margin from the right edge. y is measured from the
            // bottom, because clip-space y = -1 is the bottom. Example: surface 1080x2400,
            // watermark 200x80, margins 30 and 60 px give the rect [850, 60, 1050, 140].
            float x = WaterMaskFilter.alignRight ? this.surfaceWidth - this.watermarkWidth - marginX : marginX;
            float y = (int) DimensionUtils.applyDimension(this.context, 1, displayHeight);
            float right = this.watermarkWidth + x;
            float bottom = this.watermarkHeight + y;
            // 像素坐标换算为 NDC 坐标
            float left = ((x * 2.0f) / this.surfaceWidth) - 1.0f;
            float right2 = ((right * 2.0f) / this.surfaceWidth) - 1.0f;
            // Continuing the example: NDC x runs 0.574..0.944 and y runs -0.95..-0.883.
            float y1 = ((y * 2.0f) / this.surfaceHeight) - 1.0f;
            float bottom2 = ((bottom * 2.0f) / this.surfaceHeight) - 1.0f;
            // Rebuilt on each draw in the same corner order as fullQuadVertices, so
            // flippedTexCoords maps onto it.
            FloatBuffer vertexBuffer = TrackKind.toFloatBuffer(bufferHelper, left, y1, right2, y1, left, bottom2, right2, bottom2);
            if (!this.watermarkLogged) {
                this.watermarkLogged = true;
                String debugInfo = "drawWatermark: rect=[" + x + "," + y + "," + right + "," + bottom + "], ndc=[" + left + "," + y1 + "," + right2 + "," + bottom2 + "], texture=" + this.watermarkTexture;
                if (DebugFlags.enabled) {
                    Log.d(TAG, debugInfo);
                }
            }
            // Like the video quad, the position buffer is read from position 0, here because it is
            // freshly built.
            GLES20.glUseProgram(this.watermarkProgram);
            int positionHandle = GLES20.glGetAttribLocation(this.watermarkProgram, "aPosition");
            int texCoordHandle = GLES20.glGetAttribLocation(this.watermarkProgram, "aTexCoord");
            int textureHandle = GLES20.glGetUniformLocation(this.watermarkProgram, "uTexture");
            GLES20.glEnableVertexAttribArray(positionHandle);
            GLES20.glVertexAttribPointer(positionHandle, 2, 5126, false, 0, vertexBuffer);
            ((Buffer) flippedTexCoords).position(0);
            GLES20.glEnableVertexAttribArray(texCoordHandle);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 0, flippedTexCoords);
            GLES20.glActiveTexture(33984);
            // Bound to the same target loadWatermark used, which matches the sampler2D uniform.
            GLES20.glBindTexture(3553, this.watermarkTexture);
            GLES20.glUniform1i(textureHandle, 0);
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glDisableVertexAttribArray(positionHandle);
            GLES20.glDisableVertexAttribArray(texCoordHandle);
        }
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB bitmap and uploads it as a 2D
     * texture, returning its name. Returns 0 for resId 0, a missing drawable, or a non-positive
     * intrinsic size; the stored size is left as it was in those cases. Requires the context to be
     * current.
     */
    public final int loadWatermark(int resId) {
        Bitmap bitmap;
        Drawable drawable;
        if (resId == 0 || (drawable = androidx.core.content.ContextCompat.getDrawable(this.context, resId)) == null) {
            bitmap = null;
        } else {
            int width = drawable.getIntrinsicWidth();
            Integer w = width > 0 ? Integer.valueOf(width) : null;
            if (w == null) {
                bitmap = null;
            } else {
                int intWidth = w.intValue();
                int height = drawable.getIntrinsicHeight();
                Integer h = height > 0 ? Integer.valueOf(height) : null;
                if (h == null) {
                    bitmap = null;
                } else {
                    int intHeight = h.intValue();
                    Bitmap captured = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(captured);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    bitmap = captured;
                }
            }
        }
        if (bitmap == null) {
            return 0;
        }
        // The size is recorded only on success, and drawWatermark uses it for the on-screen
        // rectangle.
        this.watermarkWidth = bitmap.getWidth();
        this.watermarkHeight = bitmap.getHeight();
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        int textureId = textureIds[0];
        GLES20.glBindTexture(3553, textureId);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        // GLUtils.texImage2D copies the pixels into the texture, so the bitmap can be recycled
        // right after.
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return textureId;
    }
}
