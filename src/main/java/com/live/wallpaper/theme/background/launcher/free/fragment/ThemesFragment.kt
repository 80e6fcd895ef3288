/*
 * A theme tab on BaseTabFragment that also runs a download hint. onViewCreated registers a
 * preferences listener, loads the saved hint state and shows the download hint while the
 * DOWNLOAD_THEME_HINT flag is true. onResume turns a created but unshown hint into a bubble, and
 * hideHintTask clears that bubble after five seconds; onStop cancels the task and hides the bubble
 * itself. updateDownloadHint moves hintState from 0 to 1 and onResume moves it from 1 to 2, and
 * each step is written to preferences, so the bubble is shown once.
 */
package com.live.wallpaper.theme.background.launcher.free.fragment

import unnamed.RunnableFactory

import unnamed.ClickListener
import unnamed.PrefsChangeListener

import unnamed.IapManager
import unnamed.BillViewModelFactory
import unnamed.BillViewModel

import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter

import unnamed.ThemesClickListener
import unnamed.ObserverWrapper
import unnamed.MainHandlerFactory as HandlerFactory
import unnamed.BaseTabFragment

import unnamed.ContentType

import unnamed.PrefsHelper

import unnamed.SharedPrefsHelper

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.view.isVisible

open class ThemesFragment : BaseTabFragment() {

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. The same
     * instance must also be passed to unregister in onDestroyView.
     */
    val pageChangeListener = PrefsChangeListener(this, 1)
    val handler: Handler by lazy(HandlerFactory.INSTANCE)
    /**
     * Lazy, so one Runnable instance is reused. removeCallbacks in onStop only cancels the exact
     * object that onResume posted.
     */
    val hideHintTask: Runnable by lazy(RunnableFactory(this, 12))

    /**
     * These overrides are final, so subclasses of this open class cannot change the tab key, title
     * or type.
     */
    final override fun getTabKey(): String = TAB_KEY

    final override fun getTitle(): String = TITLE

    final override fun getTabType(): ContentType = ContentType.THEME


    /**
     * 0：默认，
     * 1：已创建，未显示
     * 2：已显示
     */
    var hintState = 0

    /**
     * The hint view is shown exactly when the flag is true. The first time it is shown while
     * hintState is 0, the state becomes 1 and PrefsHelper stores 1 for FIRST_DOWNLOAD_THEME_HINT,
     * which makes the next onResume show the bubble. Example: stored state 0 and flag true give
     * hintState 1.
     */
    fun updateDownloadHint(context: Context) {
        val show = PrefsHelper.getBoolean(context, DOWNLOAD_THEME_HINT, false)
        binding.downloadHint.isVisible = show
        if (hintState == 0 && show) {
            hintState = 1
            PrefsHelper.putInt(context,  1, FIRST_DOWNLOAD_THEME_HINT)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            val sharedPreferences = it.applicationContext.getSharedPreferences(AD_PREFS_NAME, Context.MODE_PRIVATE)
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(pageChangeListener)
        }
    }

    final override fun onResume() {
        super.onResume()
        context?.let {
            // Only the step from 1 to 2 shows the bubble. The value 2 is saved before the bubble
            // appears, so leaving within the five seconds still counts as shown.
            if (hintState == 1) {
                hintState = 2
                // Below API 26 the write goes through SharedPrefsHelper. Otherwise the
                // ad_mediation_prefs file is edited directly, and apply writes it asynchronously.
                if (Build.VERSION.SDK_INT < 26) {
                    val preferences = SharedPrefsHelper.getPreferences(AD_PREFS_NAME)
                    SharedPrefsHelper.putInt(FIRST_DOWNLOAD_THEME_HINT, 2, preferences)
                } else {
                    val sharedPreferences = it.applicationContext.getSharedPreferences(AD_PREFS_NAME, Context.MODE_PRIVATE)
                    sharedPreferences.edit().putInt(FIRST_DOWNLOAD_THEME_HINT, 2).apply()
                }
                binding.downloadHintBubble.isVisible = true
                binding.appBar.setExpanded(true, true)
                handler.postDelayed(hideHintTask, 5 * 1000L)
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        // Cancelling here stops the delayed hide from running after the fragment has stopped; the
        // bubble is hidden right away instead.
        context?.let {
            handler.removeCallbacks(hideHintTask)
            binding.downloadHintBubble.isVisible = false
        }
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val free = ViewModelProviderAdapter(this, BillViewModelFactory()).get(BillViewModel::class.java)
        IapManager.premiumState.observe(viewLifecycleOwner, ObserverWrapper(0, ClickListener(this, 16)))
        binding.tabs.setOnClickListener(ThemesClickListener(this, 0))
        binding.downloadHintBubble.setOnClickListener(ThemesClickListener(this, 1))
        context?.let {
            PrefsHelper.getPreferences(it).registerOnSharedPreferenceChangeListener(pageChangeListener)
            // The state is read before updateDownloadHint runs, so a saved 1 or 2 is not reset.
            // With 2, neither the hint step nor the bubble step runs again.
            hintState = PrefsHelper.getInt(it, FIRST_DOWNLOAD_THEME_HINT)
            updateDownloadHint(it)
        }
    }


    companion object {

        private const val TITLE = "Theme"

        private const val TAB_KEY = "theme"

        private const val DOWNLOAD_THEME_HINT = "DOWNLOAD_THEME_HINT"

        private const val FIRST_DOWNLOAD_THEME_HINT = "FIRST_DOWNLOAD_THEME_HINT"

        private const val AD_PREFS_NAME = "ad_mediation_prefs"
    }
}
