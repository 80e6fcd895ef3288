/*
 * Shows a swipeable, full-screen preview of the briefs in the shared companion list, opening on
 * the brief passed in the intent. onCreate finds that brief's position in the list and closes the
 * activity if it is not found. Otherwise it sets the analytics key from the type extra, binds the
 * views by hand and sets up the pager, then jumps to the start page. It also plays a guide
 * animation once, gated by a preference, and observes the premium and banner-visibility states.
 * Callers must fill briefs before launching, because onDestroy clears it, unregisters the page
 * callback and sets banner visibility to false.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import unnamed.ButtonClickListener
import unnamed.ObserverWrapper
import unnamed.PagAnimationListener
import unnamed.PagerPageCallback
import unnamed.ThemeSlidePagerAdapter as PreviewPagerAdapter
import unnamed.StateObserver
import unnamed.IapManager
import unnamed.BillViewModel
import unnamed.BillViewModelFactory
import unnamed.ActivitySlideBinding
import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter
import unnamed.BannerStatus
import unnamed.AnalyticsLogger
import unnamed.ContentType as ThemeType
import unnamed.PrefsHelper
import unnamed.ViewBinder
import unnamed.AdInitializer
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdMediumBanner2View
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.libpag.PAGImageView

class ThemeSlideActivity : BaseActivity() {

    companion object {
        // Briefs the pager pages through; cleared in onDestroy
        @JvmField
        var briefs: ArrayList<SourceBrief>? = null
    }

    /**
     * Defaults to THEME and is replaced in onCreate from the EXTRA_TYPE extra.
     */
    var themeType = ThemeType.THEME
    /**
     * Analytics prefix, switched to "A_I_Preview" for ICON and logged with a "_show" suffix, as in
     * "A_T_Preview_show".
     */
    var eventKey = "A_T_Preview"

    lateinit var binding: ActivitySlideBinding
    var pagerCallback: PagerPageCallback? = null
    /**
     * Position of the intent's brief in briefs; it stays -1 until onCreate finds the brief.
     */
    var startIndex = -1
    var isFirstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theme = intent?.getSerializableExtra("EXTRA_THEME") as? SourceBrief
        // indexOf compares with equals, so the brief must equal a list entry. A null list or an
        // unmatched brief gives -1; a brief at position 3 of 5 gives 3.
        val index = briefs?.indexOf(theme) ?: -1
        startIndex = index
        // Any index outside 0 until size, including -1, finishes the activity before binding is
        // created.
        if (index < 0 || index >= (briefs?.size ?: 0)) {
            finish()
            return
        }

        // valueOf throws IllegalArgumentException when the extra names no constant. A missing
        // extra falls back to THEME.
        themeType = ThemeType.valueOf(intent?.getStringExtra("EXTRA_TYPE") ?: ThemeType.THEME.name)
        if (themeType == ThemeType.ICON) {
            eventKey = "A_I_Preview"
        }

        // Bind the layout's views by id; a missing view is fatal
        val root = layoutInflater.inflate(2131558450, null, false)
        val adLayout = ViewBinder.findChildViewById(2131361882, root) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361882))
        val adView = ViewBinder.findChildViewById(2131361896, root) as AdMediumBanner2View?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361896))
        val animate = ViewBinder.findChildViewById(2131361960, root) as PAGImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361960))
        val close = ViewBinder.findChildViewById(2131362001, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362001))
        val pager = ViewBinder.findChildViewById(2131363222, root) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363222))
        binding = ActivitySlideBinding(root as ConstraintLayout, adLayout, adView, animate, close, pager)

        setContentView(root)
        // Registers the banner view for this activity's lifecycle events.
        lifecycle.addObserver(binding.adView)
        AdInitializer.initialize(applicationContext)
        binding.close.setOnClickListener(ButtonClickListener(this, 8))
        pagerCallback = PagerPageCallback(this, 0)
        binding.pager.registerOnPageChangeCallback(pagerCallback!!)
        // Keeps one page on each side of the current page created ahead of time.
        binding.pager.offscreenPageLimit = 1
        // The adapter copies typeName and eventKey here, so both must be final before this line.
        binding.pager.adapter = PreviewPagerAdapter(this).apply {
            this.typeName = themeType.name
            this.eventKey = this@ThemeSlideActivity.eventKey
        }

        // Needs the adapter already set. smoothScroll false jumps straight to the brief instead of
        // animating through earlier pages.
        binding.pager.setCurrentItem(startIndex, false)

        // The flag is written right after play starts, so the guide is shown only the first time
        // this preference is unset.
        if (!PrefsHelper.getBoolean(this, "PREF_KEY_GUIDE_THEME_SLIDE", false)) {
            binding.animate.visibility = View.VISIBLE
            binding.animate.setPath("assets://pag/install_slide.pag")
            binding.animate.addListener(PagAnimationListener(this))
            binding.animate.play()
            PrefsHelper.putBoolean(this, "PREF_KEY_GUIDE_THEME_SLIDE", true)
        }

        AnalyticsLogger.logEvent("${eventKey}_show")

        val viewModel = ViewModelProviderAdapter(this, BillViewModelFactory()).get(BillViewModel::class.java)
        IapManager.premiumState.observe(this, ObserverWrapper(14, StateObserver(this, 0)))
        BannerStatus.visible.observe(this, ObserverWrapper(14, StateObserver(this, 1)))

        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Asks for storage write access with request code 1 only when it is not yet granted.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // pagerCallback is null when onCreate returned early, so let skips binding, which is
        // uninitialized in that case.
        pagerCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        AdInitializer.release()
        BannerStatus.visible.value = false
        // Clearing the list means any later launch needs a freshly set list, or onCreate finishes
        // at once.
        briefs = null
    }

}
