/*
 * Static helpers wrap EGL14 and GLES20 calls and throw when a call fails. The config lists pick an
 * 8-bit or 10-bit RGBA config and the surface lists pick a colour space. chooseConfig feeds
 * createContext and createFocusedPlaceholderSurface. EGL errors become the checked GlException,
 * while GL errors become IllegalStateException.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/** EGL and GL calls shared by the GL pipeline: configs, contexts, surfaces and error checks. */
public final class GlHelper {
    private static final int EGL_OPENGL_ES3_BIT_KHR = 0x40;
    private static final int EGL_GL_COLORSPACE_KHR = 0x309D;
    private static final int EGL_GL_COLORSPACE_BT2020_PQ_EXT = 0x3340;
    private static final int EGL_GL_COLORSPACE_BT2020_HLG_EXT = 0x3540;

    /**
     * Attribute lists are key/value pairs ended by EGL_NONE. Depth and stencil sizes of 0 ask for
     * configs without those buffers.
     */
    public static final int[] CONFIG_RGBA_8888 = {
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    /**
     * Ten bits for each colour channel and two for alpha, renderable only with the ES3 bit.
     */
    public static final int[] CONFIG_RGBA_1010102 = {
            EGL14.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES3_BIT_KHR,
            EGL14.EGL_RED_SIZE, 10, EGL14.EGL_GREEN_SIZE, 10, EGL14.EGL_BLUE_SIZE, 10, EGL14.EGL_ALPHA_SIZE, 2,
            EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    /**
     * Surface lists either set nothing or set the one colour-space attribute pair.
     */
    public static final int[] SURFACE_NONE = {EGL14.EGL_NONE};
    public static final int[] SURFACE_BT2020_PQ = {EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_PQ_EXT, EGL14.EGL_NONE};
    public static final int[] SURFACE_BT2020_HLG = {EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_HLG_EXT, EGL14.EGL_NONE};

    private GlHelper() {
    }

    /** Whether the default display lists the EGL extension. */
    public static boolean isExtensionSupported(String extension) {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        String extensions = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS);
        // contains matches substrings, so a name that is a prefix of another listed extension also
        // answers true. A null extension string answers false.
        return extensions != null && extensions.contains(extension);
    }

    public static EGLConfig chooseConfig(EGLDisplay display, int[] attributes) throws GlException {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config and fails when the call returns false, finds none,
        // or leaves the slot null.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] <= 0 || configs[0] == null) {
            throw new GlException("eglChooseConfig failed.");
        }
        return configs[0];
    }

    public static EGLContext createContext(EGLContext shared, EGLDisplay display, int version, int[] configAttributes) throws GlException {
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, chooseConfig(display, configAttributes), shared, contextAttributes, 0);
        if (context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
            // The display is terminated before throwing, so the caller's display cannot be used
            // after this failure.
            EGL14.eglTerminate(display);
            throw new GlException("eglCreateContext() failed to create a valid context. The device may not support EGL version " + version);
        }
        // Even a valid context is checked for an EGL error still pending from the calls above.
        checkEglError("Error creating context");
        return context;
    }

    public static void destroyContext(EGLContext context, EGLDisplay display) throws GlException {
        // A missing or NO_ display or context is skipped silently rather than reported.
        if (display == null || display.equals(EGL14.EGL_NO_DISPLAY) || context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
            return;
        }
        EGL14.eglDestroyContext(display, context);
        checkEglError("Error destroying context");
    }

    /** A 1x1 pbuffer surface made current with the context, for GL work that needs no window. */
    public static EGLSurface createFocusedPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        int[] pbufferAttributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        // The pbuffer takes its config from CONFIG_RGBA_8888 whatever config the context was made
        // with.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, chooseConfig(display, CONFIG_RGBA_8888), pbufferAttributes, 0);
        checkEglError("Error creating placeholder surface");
        EGL14.eglMakeCurrent(display, surface, surface, context);
        checkEglError("Error making placeholder surface current");
        return surface;
    }

    public static void checkEglError(String message) throws GlException {
        // eglGetError reports the last error of the calling thread and resets it to EGL_SUCCESS.
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new GlException(message + ", error code: 0x" + Integer.toHexString(error));
        }
    }

    /** Throws with every pending GL error code. */
    public static void checkGlError() {
        StringBuilder errors = new StringBuilder();
        int error;
        // glGetError hands back one queued flag per call, so the loop drains them all. For
        // example, two pending errors give two lines joined by a newline.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors.length() > 0) {
                errors.append('\n');
            }
            errors.append("glError: 0x").append(Integer.toHexString(error));
        }
        if (errors.length() > 0) {
            throw new IllegalStateException(errors.toString());
        }
    }
}
