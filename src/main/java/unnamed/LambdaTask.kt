/*
 * Holds three untyped captured values and a task id behind a ThunkFunction whose invoke dispatches
 * on the id. Each branch casts the values to the types it needs and returns what it produces. Most
 * branches forward straight to a static call. Branch 2 rebuilds a StatusBarView's horizontal
 * constraints, branch 3 assembles a provider list, and branch 4 creates a video player on a fresh
 * TextureView. Callers must pair each id with values of the matching types, because a mismatch
 * shows up only as a ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.TextureView

import androidx.constraintlayout.widget.ConstraintLayout

import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.moloco.sdk.internal.MolocoLogger
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView

import org.xmlpull.v1.XmlPullParser

/**
 * Runs one of several deferred calls on the captured values, selected by [taskId].
 */
class LambdaTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val taskId: Int,
) : ThunkFunction {
    /**
     * List and Function1 are generic, so those casts check only the raw class; a wrong element or
     * parameter type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (taskId) {
        // Ids 0 and 1 pass the same first two types, and only the third argument's type picks the
        // overload.
        0 -> Rn.a(
            first as XmlPullParser,
            second as Rn,
            third as ValueRef
        )
        1 -> Rn.a(
            first as XmlPullParser,
            second as Rn,
            third as ArrayList<*>
        )
        // Returns Unit; the work is the side effect of building and applying the constraint set.
        2 -> {
            val self = first as StatusBarView
            val rect = second as Rect
            val iconGroups = third as IconGroups
            val flags = StatusBarView.DEFAULT_FLAGS
            val startIcons = iconGroups.startIcons
            val endIcons = iconGroups.endIcons

            // Sides: 6 = start, 7 = end; id 0 = parent
            val set = LayoutConstraintSet().apply {
                // Starts from a copy of the view's stored set, so any constraint not touched below
                // keeps its current value.
                clone(self.constraintSet)

                val container = self.viewBinding.anchor.id
                val constraintLayout = self.viewBinding.container as ConstraintLayout

                getConstraint(container).propertySet.visibility = 0
                // The anchor takes the rect's exact width.
                constrainWidth(
                    container,
                    rect.width()
                )

                getConstraint(container).layout.widthDefault = 0
                connect(
                    container,
                    6,
                    0,
                    6
                )
                // The margin is the rect's left edge measured from the container's padded content
                // area, clamped at 0. With rect.left 40 and paddingLeft 24 it is 16; with
                // rect.left 10 it is 0 rather than -14.
                setMargin(
                    container,
                    6,
                    (rect.left - constraintLayout.paddingLeft).coerceAtLeast(0)
                )

                // Clear horizontal constraints of all grouped views
                val endGroupViews = self.getEndGroupViews()
                // Both horizontal sides of these views are cleared first, so the chains built
                // below do not combine with links left from an earlier layout.
                val startIconsNotIncluded = self.getPrimaryViews() + endGroupViews
                for (startIcon in startIconsNotIncluded) {
                    clear(
                        startIcon.id,
                        6
                    )
                    clear(
                        startIcon.id,
                        7
                    )
                }

                // Chain start group views from start to end
                if (startIcons.isNotEmpty()) {
                    connect(
                        startIcons.first().id,
                        6,
                        0,
                        6
                    )
                    // Apply margin
                    StatusBarView.applyConstraintMargin(
                        this,
                        startIcons.first(),
                        6
                    )
                    // For start icons [A, B, C], A's start meets the parent's start, B's start
                    // meets A's end and C's start meets B's end, each with a start-side margin; a
                    // single icon skips this loop.
                    for (i in 1 until startIcons.size) {
                        connect(
                            startIcons[i].id,
                            6,
                            startIcons[i - 1].id,
                            7
                        )
                        // Apply margin
                        StatusBarView.applyConstraintMargin(
                            this,
                            startIcons[i],
                            6
                        )
                    }
                }

                // Chain endGroup views from end to start
                if (endIcons.isNotEmpty()) {
                    // For end icons [X, Y, Z], Z's end meets the parent's end, Y's end meets Z's
                    // start and X's end meets Y's start; with one icon the range begins at -1 and
                    // the loop body never runs.
                    connect(
                        endIcons.last().id,
                        7,
                        0,
                        7
                    )
                    // Apply margin
                    StatusBarView.applyConstraintMargin(
                        this,
                        endIcons.last(),
                        7
                    )
                    // Walks from the end backwards, linking each icon's end to the next icon's
                    // start. Every end icon gets an end margin.
                    for (i in endIcons.size - 2 downTo 0) {
                        connect(
                            endIcons[i].id,
                            7,
                            endIcons[i + 1].id,
                            6
                        )
                        // Apply margin
                        StatusBarView.applyConstraintMargin(
                            this,
                            endIcons[i],
                            7
                        )
                    }
                }
            }
            set.applyTo(self.viewBinding.container as ConstraintLayout)
            // Runs after applyTo, so it acts on the layout as the new set left it.
            self.reapplyCustomizations()
        }
        3 -> {
            val configs = first as List<Any?>
            val context = second as Context
            val appInfo = (third as com.moloco.sdk.internal.ilrd.n).a as IlrdDependency

            val providers = mutableListOf<Any>()

            // The checks run in a fixed order, so the list holds zero, one or two providers, with
            // the MAX one first when both are configured; repeated entries in configs still add
            // each provider only once.
            if (configs.contains(com.moloco.sdk.q5.MAX)) {
                MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
                providers.add(com.moloco.sdk.internal.ilrd.provider.c(context, appInfo))
            }

            if (configs.contains(com.moloco.sdk.q5.LEVEL_PLAY)) {
                MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
                providers.add(com.moloco.sdk.internal.ilrd.provider.f(context, appInfo))
            }

            // toList returns a read-only copy, so later changes to providers do not reach the
            // caller.
            providers.toList()
        }
        4 -> run {
            val context = first as Context
            val data = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e
            val lifecycleOwner = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q

            val u = data.u
            val mediaConfig = com.moloco.sdk.service_locator.h.a()
            // Each invocation creates a new TextureView on the given context, and the branch
            // returns whatever m returns for the player and lifecycle owner.
            val textureView = TextureView(context)
            val parser = com.moloco.sdk.internal.publisher.nativead.parser.b(context, 1)
            val player = TextureVideoPlayer(textureView, u, mediaConfig, parser)

            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.m(player, lifecycleOwner)
        }
        5 -> com.inmobi.media.e.a(
            first as ThunkFunction,
            second as O0,
            third as Wh
        )
        6 -> yads.ny1.a(
            first as Function1<Any?, Any?>,
            second as yads.ny1,
            third as yads.ty1
        )
        // Any id other than 0 through 7, negatives included, falls through to the else branch
        // below.
        7 -> yads.sl3.a(
            first as yads.m54,
            second as yads.lj2,
            third as yads.sl3
        )
        else -> yads.xx3.a(
            first as yads.xx3,
            second as yads.g81,
            third as List<*>
        )
    }
}
