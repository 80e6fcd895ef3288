package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import androidx.media3.common.util.GlUtil;

/** A 1x1 placeholder EGL surface made current for a context (media3's GlUtil does the EGL calls). */
public final class EglSurfaces {
    private EglSurfaces() {
    }

    public static EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        try {
            return GlUtil.createFocusedPlaceholderEglSurface(context, display);
        } catch (GlUtil.GlException e) {
            GlException wrapped = new GlException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
