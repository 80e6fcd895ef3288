/*
 * Fans out video frame metadata and camera motion events to up to two listeners of each kind. One
 * pair is set directly by player messages 7 and 8. The other pair is taken from a
 * SphericalGLSurfaceView delivered with message 10000. Each event goes to the surface view's
 * listener first and then to the directly set one. Null fields are skipped, and handleMessage is
 * the only place the fields are replaced.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class VideoFrameForwarder implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessage.Target {
    /**
     * Replaced by message 7. A null payload removes it.
     */
    public VideoFrameMetadataListener frameMetadataListener;
    public CameraMotionListener cameraMotionListener;
    /**
     * Taken from the spherical view by message 10000. It is cleared together with
     * pendingCameraMotionListener when that message carries null.
     */
    public VideoFrameMetadataListener pendingFrameMetadataListener;
    public CameraMotionListener pendingCameraMotionListener;

    @Override
    public void onCameraMotion(long timeUs, float[] rotation) {
        CameraMotionListener pending = this.pendingCameraMotionListener;
        if (pending != null) {
            pending.onCameraMotion(timeUs, rotation);
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public void onCameraMotionReset() {
        CameraMotionListener pending = this.pendingCameraMotionListener;
        if (pending != null) {
            pending.onCameraMotionReset();
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener pending = this.pendingFrameMetadataListener;
        if (pending != null) {
            pending.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        VideoFrameMetadataListener listener = this.frameMetadataListener;
        if (listener != null) {
            listener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }

    @Override
    public void handleMessage(int what, Object obj) {
        // Other message types are ignored. A payload of the wrong type for 7, 8 or 10000 throws
        // ClassCastException.
        switch (what) {
            case 7:
                this.frameMetadataListener = (VideoFrameMetadataListener) obj;
                return;
            case 8:
                this.cameraMotionListener = (CameraMotionListener) obj;
                return;
            case 10000:
                SphericalGLSurfaceView surfaceHolder = (SphericalGLSurfaceView) obj;
                if (surfaceHolder == null) {
                    this.pendingFrameMetadataListener = null;
                    this.pendingCameraMotionListener = null;
                    return;
                }
                this.pendingFrameMetadataListener = surfaceHolder.getVideoFrameMetadataListener();
                this.pendingCameraMotionListener = surfaceHolder.getCameraMotionListener();
                return;
            default:
                return;
        }
    }
}
