/*
 * Forwards TextureView and SurfaceView lifecycle events into one ScreenState. Creation hands over
 * a Surface, destruction clears it and resets the size to 0 by 0, and every size change is
 * forwarded. The texture path always sets the surface, while the holder path does so only when
 * surfaceReady is true.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceEventListener implements TextureView.SurfaceTextureListener, SurfaceHolder.Callback {

    public final ScreenState mTarget;

    public SurfaceEventListener(ScreenState target) {
        mTarget = target;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a new Surface and keeps it both through setSurface and in the
        // surface field.
        Surface s = new Surface(surface);
        mTarget.setSurface(s);
        mTarget.surface = s;
        mTarget.updateSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mTarget.setSurface(null);
        mTarget.updateSurfaceSize(0, 0);
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mTarget.updateSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // do nothing
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mTarget.updateSurfaceSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ScreenState target = mTarget;
        if (target.surfaceReady) {
            target.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ScreenState target = mTarget;
        if (target.surfaceReady) {
            target.setSurface(null);
        }

        // The size resets to 0 by 0 even when surfaceReady is false.
        target.updateSurfaceSize(0, 0);
    }
}
