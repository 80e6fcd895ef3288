/*
 * Flings through scrollDispatcher with velocity first when forward and second otherwise,
 * VelocityDefaults.DEFAULT filling the other slot.
 */
package unnamed

internal suspend fun ScrollFlingNode.delayedSeekAction(forward: Boolean, velocity: Long) {
    val dispatcher = scrollDispatcher
    if (!forward) {
        dispatcher.dispatchFling(VelocityDefaults.DEFAULT, velocity)
    } else {
        dispatcher.dispatchFling(velocity, VelocityDefaults.DEFAULT)
    }
}
