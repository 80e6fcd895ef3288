package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import androidx.media3.common.GlTextureInfo;

/**
 * Makes the EGL objects and textures a GL frame pipeline draws with (the role of media3's
 * GlObjectsProvider), and releases what it made for a display.
 */
public interface GlObjectsProvider {
    EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) throws GlException;

    EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInput) throws GlException;

    EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException;

    GlTextureInfo createTextureInfo(int width, int height, int flags);

    void releaseDisplay(EGLDisplay display);
}
