/*
 * Singleton helper that discards a RenderNode's recorded display list.
 */
package unnamed;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeHelper {
    public static final RenderNodeHelper instance = new RenderNodeHelper();

    public final void releaseDisplayList(@NotNull RenderNode renderNode) {
        // getClass() throws NullPointerException for a null node.
        renderNode.getClass();
        renderNode.discardDisplayList();
    }
}
