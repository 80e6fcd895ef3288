/*
 * Routes TextureView surface callbacks to one of two targets, chosen by kind. Kind 0 casts the
 * target to io.bidmachine.iab.vast.activity.f and updates its fields. Any other kind treats the
 * target as a VideoPlayer. On availability a new Surface wraps the texture and is stored on the
 * target. On destruction, kind 0 clears it and other kinds report an error through the player's
 * listener if playback is running.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final int kind;
   public final ViewGroup target;

   /**
    * kind must match the real type of target, or the casts in the callbacks throw
    * ClassCastException.
    */
   public SurfaceListener(ViewGroup target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void handleSizeChange(SurfaceTexture texture, int width, int height) {
   }

   private final void handleDestroy(SurfaceTexture texture) {
   }

   private final void handleUpdate(SurfaceTexture texture) {
   }

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      if (kind == 0) {
         io.bidmachine.iab.vast.activity.f view = (io.bidmachine.iab.vast.activity.f) target;
         VastLogger.logVerbose(view.b, "onSurfaceTextureAvailable");
         // A new Surface is created on every availability callback; no earlier Surface is released
         // here.
         view.e = new Surface(texture);
         view.H = true;
         if(view.I) {
            view.I = false;
            view.I("onSurfaceTextureAvailable");
         } else if(view.C()) {
            view.o.setSurface(view.e);
            view.H();
         }
      } else {
         // A null texture throws NullPointerException before any Surface is made.
         texture.getClass();
         VideoPlayer videoPlayer = (VideoPlayer) target;
         Surface surface = new Surface(texture);
         try {
            // If there is no player yet, only the stored surface remains on the VideoPlayer.
            MediaPlayer player = videoPlayer.mediaPlayer;
            if(player != null) {
                  player.setSurface(surface);
               }
         } catch(Throwable e) {
            // The surface is stored even if the player rejects it.
         }
         videoPlayer.surface = surface;
      }
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      if (kind ==0) {
         io.bidmachine.iab.vast.activity.f view = (io.bidmachine.iab.vast.activity.f) target;
            VastLogger.logVerbose(view.b, "onSurfaceTextureDestroyed");
            view.e = null;
            view.H = false;
            if(view.C()) {
               view.o.setSurface(null);
               view.G();
            }
      } else {
         texture.getClass();
            // The listener must be a ListenerAdapter whose target is a PlayerController; otherwise
            // the casts throw.
            PlayerListener listener = ((VideoPlayer) target).getListener();
            if(listener != null) {
               ListenerAdapter wrapper = (ListenerAdapter) listener;
               PlayerController ctrl = (PlayerController) wrapper.target;
                  boolean isPlaying = false;
               try {
                  // If the isPlaying query throws, isPlaying stays false and no error is reported.
                  isPlaying = ctrl.player.isPlaying();
               } catch(Exception exception){
                  // Treated as not playing.
               }
               if (isPlaying) {
                           // Reported only while playback is running, so tearing down a stopped or
                           // paused player stays silent.
                           ctrl.reportError(new PlayerError("Surface Destroyed", 3));
                        }
            }
      }
       // Returning true means the TextureView releases the SurfaceTexture after this
       // callback returns.
       return true;
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      // Only kind 0 reacts, logging the new size; for example 1920 by 1080 logs
      // "onSurfaceTextureSizeChanged: 1920/1080".
      if (kind ==0) {
         VastLogger.logVerbose(((io.bidmachine.iab.vast.activity.f) target).b, "onSurfaceTextureSizeChanged: %d/%d", width, height);
      }

   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }
}
