package unnamed;

import android.opengl.GLES20;

/** The framebuffer a GL pass draws into. */
public final class GlOutput {
    private GlOutput() {
    }

    /** Draws into the framebuffer from now on, over its whole width and height. */
    public static void focusFramebuffer(int framebufferId, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, width, height);
        GlHelper.checkGlError();
    }

    /** Clears the focused framebuffer to transparent black. */
    public static void clearOutput() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClearDepthf(1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GlHelper.checkGlError();
    }
}
