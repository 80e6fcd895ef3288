/*
 * Declares the EGL steps a GL pipeline goes through: making a context, output and placeholder
 * surfaces, framebuffers over textures, and releasing a display's contexts.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Creates and releases the EGL objects a GL pipeline draws with. */
public interface EglObjectsProvider {
    EGLContext createEglContext(EGLDisplay display, int version, int[] configAttributes) throws GlException;

    EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean isEncoderInput) throws GlException;

    EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException;

    /**
     * Unlike the other methods, this one declares no GlException.
     */
    TextureFrame createFramebuffer(int textureId, int width, int height);

    void releaseContexts(EGLDisplay display) throws GlException;
}
