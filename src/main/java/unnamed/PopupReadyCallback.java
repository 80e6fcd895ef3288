package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;

/** Told a control whose full-screen popup is ready to show. */
public interface PopupReadyCallback {
    void onPopupReady(HomeCenterControllerModel model);
}
