/*
 * A wallpaper screen with still and live lists. Its views are bound by hand, and it picks still or
 * live from the activity's push target. It loads the chosen list into a ViewPager2 whose tabs are
 * filled by a TabLayoutMediator. setupPager is the one path that rebuilds the adapter and mediator
 * and loads data through WallpaperViewModel in lifecycleScope, switching between the loading,
 * empty, pager and tab views when the list arrives. tabType is the shared state that selects both
 * the adapter kind and which list is loaded. onResume separately shows the AI entry from remote
 * config and a one-time start dialog.
 */
package com.live.wallpaper.theme.background.launcher.free.fragment

import unnamed.PagerPageCallback
import unnamed.ActivityCallbacks

import unnamed.WallpaperPagerAdapter
import unnamed.TaggedCallback2

import unnamed.FragmentWallpaperBinding

import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter

import unnamed.AiClickListener
import unnamed.WallpaperClickListener
import unnamed.AiStartListener

import unnamed.AiStartDialog

import unnamed.ContentType

import unnamed.PrefsHelper
import unnamed.RemoteConfigManager

import unnamed.WallpaperViewModel
import unnamed.WallpaperViewModelFactory

import unnamed.ViewBinder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.R
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.model.PushTargetData
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.libpag.PAGImageView

class WallpaperFragment : Fragment() {
    lateinit var binding: FragmentWallpaperBinding

    val title = "Wallpaper"
    /**
     * Replaced on every setupPager call. Each load compares the adapter it captured against this
     * field to drop stale results.
     */
    var pagerAdapter: WallpaperPagerAdapter? = null
    var viewModel: WallpaperViewModel? = null
    /**
     * Starts as still. onViewCreated switches it to live for a "Live" push target, before the
     * first setupPager.
     */
    var tabType = ContentType.STILL_WALLPAPER
    /**
     * Taken from MainActivity in onViewCreated; null when no push target was addressed to this
     * tab.
     */
    var pushTargetData: PushTargetData? = null
    /**
     * The last list loaded by setupPager; it stays null until the first load finishes.
     */
    var tabList: List<*>? = null
    /** Names the category tabs after the pager's categories (TaggedCallback2.onConfigureTab). */
    var tabMediator: TabLayoutMediator? = null

    /**
     * One instance is kept, so the callback registered in onViewCreated can be unregistered in
     * onDestroyView.
     */
    val pageChangeCallback = PagerPageCallback(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity ?: return
        // The factory receives tabType as it is now, which is still the default because
        // onViewCreated runs later. Later tab changes reuse this view model.
        viewModel = ViewModelProviderAdapter(
            this, WallpaperViewModelFactory(
                activity.application,
                tabType
            )
        ).get(WallpaperViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent and not attached; the fragment manager adds the
        // returned view.
        val view = inflater.inflate(2131558558, null, false)
        // Binds each required child by id; the first missing one is reported by its resource name.
        var missingId = 2131361906
        // When every lookup succeeds, run returns the root straight from onCreateView. A null
        // lookup leaves run early, with missingId still naming the view that failed.
        run {
            val aiImg = ViewBinder.findChildViewById(2131361906, view) as ImageView? ?: return@run
            missingId = 2131361907
            val aiPagView = ViewBinder.findChildViewById(2131361907, view) as PAGImageView? ?: return@run
            missingId = 2131361966
            // This view must exist but is not kept in the binding.
            if (ViewBinder.findChildViewById(2131361966, view) as AppBarLayout? == null) return@run
            missingId = 2131362052
            val navigate = ViewBinder.findChildViewById(2131362052, view) as NavigatePagerView? ?: return@run
            missingId = 2131362230
            val empty = ViewBinder.findChildViewById(2131362230, view) as ListNoDataView? ?: return@run
            missingId = 2131362534
            val liveTab = ViewBinder.findChildViewById(2131362534, view) as TextView? ?: return@run
            missingId = 2131362535
            val loading = ViewBinder.findChildViewById(2131362535, view) as ProgressBar? ?: return@run
            missingId = 2131362875
            val pager = ViewBinder.findChildViewById(2131362875, view) as ViewPager2? ?: return@run
            missingId = 2131363000
            val aiButton = ViewBinder.findChildViewById(2131363000, view) as ImageView? ?: return@run
            missingId = 2131363061
            val stillTab = ViewBinder.findChildViewById(2131363061, view) as TextView? ?: return@run
            missingId = 2131363077
            val tabs = ViewBinder.findChildViewById(2131363077, view) as TabLayout? ?: return@run
            missingId = 2131363142
            val titleView = ViewBinder.findChildViewById(2131363142, view) as TextView? ?: return@run
            // The inflated root is cast rather than looked up, so missingId does not cover it.
            val root = view as CoordinatorLayout
            binding = FragmentWallpaperBinding(
                root, aiImg, aiPagView,
                navigate, empty, liveTab, loading, pager, aiButton, stillTab, tabs,
                titleView
            )
            return root
        }
        // Reached only after a failed lookup. getResourceName turns the id into its
        // package-qualified name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerOnPageChangeCallback in onViewCreated, so the pager stops calling
        // back into a destroyed view.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // The same remote switch both shows or hides aiImg and gates the start dialog below.
        binding.aiImg.visibility =
            if (RemoteConfigManager.getInstance().getAIConfig(false).getUserModel().switch) View.VISIBLE else View.GONE
        if (RemoteConfigManager.getInstance().getAIConfig(false).getUserModel().switch) {
            val activityRef = Ref.ObjectRef<Context>()
            val activity = activity
            if (activity != null) {
                activityRef.element = activity
                // PREF_KEY_AI_POP is set right after show, whatever the user does in the dialog.
                // Later resumes therefore skip the dialog for as long as the flag reads true.
                if (!PrefsHelper.getBoolean(activity, "PREF_KEY_AI_POP", false)) {
                    val dialog = AiStartDialog()
                    // The dialog is not cancelable, so back presses and outside taps do not
                    // dismiss it.
                    dialog.isCancelable = false
                    dialog.startListener = AiStartListener(this, activityRef)
                    dialog.show(parentFragmentManager, "ai_start_dialog")
                    PrefsHelper.putBoolean(activityRef.element, "PREF_KEY_AI_POP", true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // Keeps one page on each side of the current page created off screen.
        binding.pager.offscreenPageLimit = 1
        val callbacks = activity as? ActivityCallbacks
        // The push target is consumed. It is taken only when its pushTab equals this fragment's
        // title, and the activity's field is cleared so a later view creation does not reuse it.
        pushTargetData = if (callbacks != null) {
            val mainActivity = callbacks as MainActivity
            if (mainActivity.pushTarget?.pushTab == title) {
                mainActivity.pushTarget.also { mainActivity.pushTarget = null }
            } else {
                null
            }
        } else {
            null
        }
        // Example: pushTab "Wallpaper" with pushTargetListKey "Live" selects liveTab and sets
        // tabType to LIVE_WALLPAPER, so the first setupPager loads the live list. Any other key,
        // or no push target, selects stillTab and keeps the still list.
        val isLiveTab = pushTargetData?.pushTargetListKey == "Live"
        if (isLiveTab) {
            binding.liveTab.isSelected = true
            tabType = ContentType.LIVE_WALLPAPER
        } else{
            binding.stillTab.isSelected=true
        }

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        setupPager()
        // NavigatePagerView receives the pager after setupPager has already set its adapter.
        binding.navigate.setPager(binding.pager)
        binding.title.setText(R.string.main_wallpaper)

        binding.aiButton.setOnClickListener(AiClickListener(this, activity, 0))
        binding.empty.setButtonOnClickListener(WallpaperClickListener(this, 0))
        binding.stillTab.setOnClickListener(WallpaperClickListener(this, 1))
        binding.liveTab.setOnClickListener(WallpaperClickListener(this, 2))
        binding.aiImg.setOnClickListener(AiClickListener(this, activity, 1))

    }

    /**
     * Each call rebuilds the pager for the current tabType. It shows only the loading view,
     * installs a fresh adapter and mediator, and then loads the list asynchronously.
     */
    fun setupPager() {
        val activity = activity ?: return
        binding.loading.isVisible = true
        binding.empty.isVisible = false
        binding.pager.isVisible = false
        // isInvisible keeps the space of the tabs in the layout during loading, unlike GONE.
        binding.tabs.isInvisible = true
        pagerAdapter = WallpaperPagerAdapter(activity, tabType)
        binding.pager.adapter = pagerAdapter
        // The previous mediator is detached before a new one is attached to the same tabs and
        // pager, so only one mediator is attached at a time.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager, TaggedCallback2(7, activity, this)).also { it.attach() }
        val adapter = pagerAdapter
        // lifecycleScope follows the fragment, not its view, so this coroutine is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch {
            // id 0 selects the still list and 1 the live list.
            val id = if (tabType == ContentType.STILL_WALLPAPER) 0 else 1
            val list = if (id == 0){
                viewModel!!.stillWallpaperList()
            }  else{
                viewModel!!.liveWallpaperList()
            }
            // A newer setupPager call has replaced the adapter; its own load updates the views.
            if (adapter !== pagerAdapter) return@launch
            tabList = list
            pagerAdapter?.setList(list)
            binding.loading.isVisible = false

            // An empty list shows the empty view and hides the pager and tabs; a non-empty list
            // does the reverse.
            binding.empty.isVisible = list.isEmpty()

            binding.pager.isVisible = list.isNotEmpty()

            binding.tabs.isInvisible = list.isEmpty()
        }
    }

}
