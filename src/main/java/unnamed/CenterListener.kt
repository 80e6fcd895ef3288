package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView
import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import com.themekit.widgets.themes.R

/**
 * The control centre's guide and panel callbacks, picked by kind. 0: the first guide is done, so
 * the edit guide follows; 1: the guides are skipped; 2: the edit guide is done; 5: entering edit
 * mode hides the edit guide; 6: the add-control slot opens the popup of controls; 7 and 8: the
 * home panel drew for the first time, so the guides are offered while the panel shows.
 */
class CenterListener(@JvmField val view: CenterControllerView, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = view.context
        when (kind) {
            0 -> {
                PreferenceHolder.prefs.setFlag(context, "PREF_KEY_GUIDE_SECOND_COMPLETED")
                view.secondGuideOverlayView?.visibility = View.GONE
                view.showEditGuide()
            }
            1 -> {
                PreferenceHolder.prefs.setFlag(context, "PREF_KEY_GUIDE_SECOND_COMPLETED")
                PreferenceHolder.prefs.setFlag(context, "PREF_KEY_GUIDE_EDIT_COMPLETED")
                view.secondGuideOverlayView?.visibility = View.GONE
            }
            2 -> {
                PreferenceHolder.prefs.setFlag(context, "PREF_KEY_GUIDE_EDIT_COMPLETED")
                view.guideOverlayView?.visibility = View.GONE
            }
            5 -> view.guideOverlayView?.visibility = View.GONE
            6 -> showPopup()
            else -> if (view.panelShown) view.showGuide()
        }
    }

    private fun showPopup() {
        val home = view.binding.homeController as HomeCenterControllerView
        val popup = view.fullscreenPopupView ?: run {
            val stub = view.binding.fullscreenPopupStub as ViewStub
            val inflated = if (stub.parent != null) {
                stub.inflate().also { view.fullscreenLayoutParams = it.layoutParams }
            } else {
                LayoutInflater.from(view.context).inflate(R.layout.view_fullscreen_popup, view.binding.root, false).also {
                    view.fullscreenLayoutParams?.let { p -> it.layoutParams = p }
                    view.binding.root.addView(it)
                }
            }
            (inflated as FullscreenPopupView).also {
                view.fullscreenPopupView = it
                CenterControllerView.applyTypeface(it)
            }
        }
        popup.onAdd = { model ->
            if (home.tryAdd(model)) popup.onModelAdded(model)
            else view.showToast(view.context.getString(R.string.no_available_slot))
        }
        popup.visibility = View.VISIBLE
        CenterControllerView.pushControlsToPopup(view)
    }
}
