/*
 * Runs one action chosen by an integer selector over two untyped references, returning that
 * action's value or Unit. The constructor stores the selector and both references; invoke casts
 * the references to the types the chosen branch expects and then acts. The same two fields mean
 * different things in each mode, so the mode must match what was passed in, and a mismatch only
 * shows up at invoke time as a ClassCastException. Modes 0 to 11 act on fragments, activities,
 * views, listeners and a value holder; the other modes hand the pair to a single static call.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.inmobi.media.T5
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.yandex.mobile.ads.common.AdRequestError

import java.util.WeakHashMap
import kotlinx.coroutines.launch

/**
 * Deferred action over two captured references; [mode] selects which handler
 * runs when the task is invoked. Returns the handler's result, or Unit.
 */
class DispatchingTask(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Any?> {
    /**
     * Every cast is unchecked, so a wrongly paired target or payload throws instead of falling
     * through to another branch.
     */
    override fun invoke(): Any? {
        return when (mode) {
            // Adds the item's goods name to the fragment's unlocked set, assigns those names as
            // the adapter's selection, then redraws the whole list.
            0 -> { val self = target as WidgetInstallFragment; val item = payload as WidgetItem; self.unlockedGoodsNames.add(item.themeGoodsName); val adapter = self.getAdapter(); adapter.selectedIds = self.unlockedGoodsNames; adapter
                .notifyDataSetChanged(); Unit }
            // Re-enables the action button, dismisses the unlock dialog if one is showing, then
            // launches a coroutine on the activity's scope with the widget entity.
            1 -> { val self = target as WidgetXLargeActivity; val thisFold = payload as MyWidgetEntity; self.binding.actionButton.isEnabled = true; self.unlockDialog?.dismiss(); ListFactory.scopeOf(self).launch { ActionCoroutine2.run(7, thisFold, self, false) }; Unit }
            2 -> { val self = target as com.inmobi.media.c; val cc = payload as T5; com.inmobi.media.c.a(self, cc) }
            3 -> { val imageView = target as ImageView; val imageDrawable = payload as View; yads.cj5.a(imageView, imageDrawable) }
            4 -> {
                val frame = target as FrameLayout; val sentMessage = payload as com.moloco.sdk.internal.c
                val animatorMap: WeakHashMap<*, *> = ViewPropertyStore.animatorMap
                // If the frame is already attached the action runs now; otherwise it waits in an
                // attach-state listener built from the frame and the message.
                if (frame.isAttachedToWindow) {
                    com.moloco.sdk.internal.c.a(sentMessage, frame)
                } else {
                    frame.addOnAttachStateChangeListener(com.moloco.sdk.internal.b(frame, sentMessage, frame))
                }
                Unit
            }
            // Hands the cast status to the listener and returns whatever that call returns.
            5 -> { val onError1 = target as MolocoInitializationListener; onError1.onMolocoInitializationStatus(payload as MolocoInitStatus) }
            6 -> { val adImpression = target as View; val handler = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r; adImpression.removeOnAttachStateChangeListener(handler) }
            7 -> { val eligibility = target as ObserverRegistry; val queryNode = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t; eligibility.removeObserver(queryNode); Unit }
            8 -> { val id = target as String; val eventValue = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a; com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a(id, eventValue.c, eventValue.e) }
            9 -> {
                // The view is removed only when it is non-null and its direct parent is this
                // container; a null view, or one that sits under another parent, is left alone.
                val dismissStartTime1 = target as View?; val intArray: ViewGroup = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.y; if (dismissStartTime1 != null && dismissStartTime1.parent == intArray) {
                    intArray.removeView(dismissStartTime1)
                }
                Unit
            }
            // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal,
            // so the check skips the removal in that case.
            10 -> { val t = target as View; val identity = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w0; if (t.viewTreeObserver.isAlive) { t.viewTreeObserver.removeOnPreDrawListener(identity) }; Unit }
            11 -> {
                val skipButtonEnabled = target as ValueHolder
                val inputState = payload as Function0<Any?>
                // The flag is set before the callback runs, so the callback already sees the value
                // as true.
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available"); skipButtonEnabled.value = true; inputState.invoke()
                Unit
            }
            // From this mode on, each branch, and the else branch for any mode above 28, passes
            // the cast pair to one static call and returns that call's result.
            12 -> yads.di2.a(target as LoadState2, payload as yads.ti2)
            13 -> yads.er5.a(target as yads.er5, payload as yads.cr5)
            14 -> yads.er5.a(target as yads.er5, payload as yads.wp5)
            15 -> yads.er5.a(target as yads.er5, payload as yads.ip5)
            16 -> yads.fr5.a(target as yads.fr5, payload as yads.dr5)
            17 -> yads.fr5.a(target as yads.fr5, payload as AdRequestError)
            18 -> yads.nq0.a(target as View.OnClickListener, payload as View)
            19 -> yads.nq5.a(target as yads.nq5, payload as yads.wp5)
            20 -> yads.nq5.a(target as yads.nq5, payload as yads.ip5)
            21 -> yads.oq5.a(target as yads.oq5, payload as yads.mq5)
            22 -> yads.oq5.a(target as yads.oq5, payload as AdRequestError)
            23 -> com.inmobi.media.r.a(target as Context, payload as com.inmobi.media.l)
            24 -> yads.rq5.a(target as yads.rq5, payload as yads.wp5)
            25 -> yads.rv1.a(target as yads.rv1, payload as yads.av1)
            26 -> yads.se3.a(target as yads.lr5, payload as Context)
            27 -> yads.sp5.a(target as yads.sp5, payload as AdRequestError)
            28 -> yads.sp5.a(target as yads.sp5, payload as yads.wp5)
            else -> yads.to.a(target as Context, payload as yads.to)
        }
    }
}
