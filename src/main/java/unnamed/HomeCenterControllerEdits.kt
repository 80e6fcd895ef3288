package unnamed

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView

/**
 * The clear badge a control shows while the grid is being edited: tapping it takes that control
 * out of its slot.
 */
fun HomeCenterControllerView.openController(model: HomeCenterControllerModel) {
    if (currentControlItems.remove(model)) notifySlotsChanged()
}

/**
 * A control of this type changed outside the grid (a system setting was switched): its tile is
 * drawn again with the state it has now.
 */
fun HomeCenterControllerView.refreshState(type: com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType) {
    if (currentControlItems.any { it.type == type }) refresh()
}
