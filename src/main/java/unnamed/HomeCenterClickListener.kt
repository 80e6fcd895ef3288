/*
 * Handles a click on one item of the home center controller, and actionId, fixed when the listener
 * is built, decides what happens. Id 0 asks the HomeCenterControllerView held in
 * controller.parent.target to open the controller for model. Every other id hands a model to
 * controller.parent.handleControllerClick, but only while controller.animating is false, so clicks
 * that land during an animation are dropped.
 */
package unnamed

import android.view.View
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView

class HomeCenterClickListener(val controller:HomeControllerAdapter, val model: HomeCenterControllerModel,val actionId:Int) : View.OnClickListener  {
    override fun onClick(v: View?) {
        // Ids 1 and 2 forward model unchanged. Ids 3 to 8, and any other value, forward model.copy
        // with a fixed HomeCenterControllerType, so one model can back several buttons.
        when(actionId){
            0->{
                // Runs even during an animation. The cast throws if parent.target is not a
                // HomeCenterControllerView.
                val view = controller.parent.target as HomeCenterControllerView
                view.openController(model)
            }
            // Ids 1 and 2 take exactly the same path.
            1->{
                if (!controller.animating) {
                    controller.parent.handleControllerClick(model)
                }
            }
            2->{
                if (!controller.animating) {
                    controller.parent.handleControllerClick(model)
                }
            }
            3->{
                // 上一个
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.MUSIC_PREVIOUS))
                }
            }
            4->{
                // 播放 / 暂停
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.MUSIC_PLAY_PAUSE))
                }
            }
            5->{
                // 下一个
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.MUSIC_NEXT))
                }
            }
            6->{
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.AIRPLANE_MODE))
                }
            }
            7->{
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.WIFI))
                }
            }
            8->{
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.MOBILE_DATA))
                }
            }
            else->{
                // Any id not matched above, including negative ones or values above 8, is sent as
                // BLUETOOTH.
                if (!controller.animating) {
                    controller.parent.handleControllerClick(
                        model.copy(HomeCenterControllerType.BLUETOOTH))
                }
            }
        }
    }

}
