/*
 * Holds pending rectangle requests. drain asks the host view of each request to bring the node's
 * bounds on screen, skipping nodes that are detached or have no coordinates; drain does not clear
 * the queue.
 */
package unnamed

import android.graphics.Rect

internal class RectRequestQueue {
    val items: ObjectArrayList<RectRequest> = ObjectArrayList(arrayOfNulls<RectRequest>(16))

    suspend fun drain() {
        // The count is read once, so requests added during the loop are not handled in this pass.
        val count = items.size
        val values = items.content
        for (i in 0 until count) {
            val value = values[i] as RectRequest
            val current = value.coordinates
            val coordinates = if (current != null && current.isAttached()) {
                current
            } else {
                null
            }
            if (coordinates != null) {
                // Bounds are rebuilt from the node's own size for every request
                val bounds = CoroutineRunner2.rectOf(
                    Duration2.zero,
                    RemoteConfigService.toSize(coordinates.size)
                )
                // overrideHost takes precedence over host, and the call throws if both are null.
                val host = value.overrideHost ?: value.host
                // Bounds run from the origin to the node's size and are shifted by its position in
                // the root. For example, a 100×40 node at (20,300) gives (20,300)–(120,340),
                // truncated to ints.
                val rect = bounds.translate(ServiceLocator.positionInRoot(coordinates))
                host!!.view.requestRectangleOnScreen(
                    Rect(
                        rect.left.toInt(),
                        rect.top.toInt(),
                        rect.right.toInt(),
                        rect.bottom.toInt()
                    ), false
                )
            }
        }
    }
}
