/*
 * MediaProjection callback that stops the ScreenRecordService it was built with when the
 * projection stops, after the superclass onStop runs.
 */
package unnamed;

import android.media.projection.MediaProjection;

import com.elbelix.widget.wallpaper.centercontroller.services.ScreenRecordService;

public final class ScreenRecordCallback extends MediaProjection.Callback {
    public final ScreenRecordService service;

    public ScreenRecordCallback(ScreenRecordService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.service.stopSelf();
    }
}
