/*
 * Builds the settings screen from activity_settings, keeps its views in a SettingsViewHolder and
 * sends every tap through a SettingsClickListener that carries a kind number, so one dispatcher
 * serves all entries. The starting state comes from the "ad_mediation_prefs" file: the admin flag,
 * the widget-to-icon switch, the temperature unit and whether rate-us was clicked. The public
 * fields keep screen state beyond onCreate, and a lifecycleScope coroutine
 * (SettingsLoadingContinuation.loadSecond) starts last. showCacheSize, refreshRateUsEntry and
 * onAdminOpened update the screen later.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch
import unnamed.BooleanBox
import unnamed.CheckedChangeListener
import unnamed.SettingsClickListener
import unnamed.SettingsLoadingContinuation
import unnamed.SettingsViewHolder

/**
 * The settings screen: VIP and subscription, the widget-to-icon switch, cache size, temperature
 * unit, the app's other screens (favorites, my themes, cleanup, help, feedback), rate us, the
 * policies and the version, whose repeated taps open the admin tools.
 */
class SettingsActivity : BaseActivity() {

    @JvmField var binding: SettingsViewHolder? = null
    @JvmField var versionClickCount = 0
    /**
     * Starts from PREF_KEY_DIRECT_ACCESS. onAdminOpened sets it in memory only and writes nothing
     * to preferences.
     */
    @JvmField var adminMode = false
    @JvmField var adminOpened = false
    /**
     * True when the icon-mode switch started off (see onCreate).
     */
    @JvmField var hasPendingChange = false
    /**
     * Defaults to true, the same default onCreate reads for PREF_KEY_WEATHER_UNIT_C.
     */
    @JvmField var celsius = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so root is the layout's own root view, which the holder needs
        // as a ConstraintLayout.
        val root = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // The !! makes a missing id fail here at once, instead of passing null into a slot the
        // screen later uses.
        fun text(id: Int): TextView = root.findViewById<TextView>(id)!!
        // Only the views this screen uses are in the layout; the holder's other slots stay empty.
        val views = SettingsViewHolder(
            root as ConstraintLayout, root.findViewById<AdSmallBannerView>(R.id.settings_ad_banner),
            root.findViewById<SwitchCompat>(R.id.settings_toggle_one), text(R.id.settings_title_one),
            text(R.id.settings_subtitle_one), text(R.id.settings_value_one), text(R.id.settings_caption_one),
            text(R.id.settings_label_one), null, text(R.id.settings_title_two), text(R.id.settings_subtitle_two),
            text(R.id.settings_value_two), null, null, null, null, null, null, null, null,
            text(R.id.settings_label_two), null, text(R.id.settings_value_three), text(R.id.settings_value_four),
            null, text(R.id.settings_value_five), null, null, root.findViewById<Toolbar>(R.id.settings_toolbar),
            text(R.id.settings_caption_two), text(R.id.settings_caption_three), text(R.id.settings_caption_four),
            text(R.id.settings_caption_five), text(R.id.settings_caption_six)
        )
        binding = views
        setContentView(root)
        lifecycle.addObserver(views.adBanner)
        // Mode 0 is MODE_PRIVATE. This is the same file that refreshRateUsEntry reads the rate-us
        // flag from.
        val prefs = applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
        adminMode = prefs.getBoolean("PREF_KEY_DIRECT_ACCESS", false)
        views.toolbar.setNavigationIcon(R.drawable.my_list_back_icon)
        // Each entry's kind number selects its branch in SettingsClickListener; the numbers do not
        // follow the view order, so a new entry needs an unused number.
        views.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 6))
        views.titleOne.setOnClickListener(SettingsClickListener(this, 1))
        views.titleTwo.setOnClickListener(SettingsClickListener(this, 2))
        views.captionOne.setOnClickListener(SettingsClickListener(this, 3))
        views.subtitleOne.setOnClickListener(SettingsClickListener(this, 4))
        views.captionFour.setOnClickListener(SettingsClickListener(this, 5))
        views.captionFive.setOnClickListener(SettingsClickListener(this, 7))
        views.captionSix.setOnClickListener(SettingsClickListener(this, 8))
        views.valueThree.setOnClickListener(SettingsClickListener(this, 9))
        views.valueFour.setOnClickListener(SettingsClickListener(this, 10))
        views.captionTwo.setOnClickListener(SettingsClickListener(this, 11))
        views.captionThree.setOnClickListener(SettingsClickListener(this, 12))
        views.subtitleTwo.setOnClickListener(SettingsClickListener(this, 13))
        views.labelTwo.setOnClickListener(SettingsClickListener(this, 0))
        views.labelOne.setOnClickListener(SettingsClickListener(this, 14))
        views.valueTwo.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Read as the install reads it (DiyStorage.ensureIconMode); while it is off, turning it on
        // goes through the hint dialog (CheckedChangeListener 1), which stores it on.
        views.toggleOne.isChecked = prefs.getBoolean("ICON_REPLACE_WIDGET_MODE", false)
        // For example, a stored false leaves the switch unchecked and this flag true; a stored
        // true makes it false.
        hasPendingChange = !views.toggleOne.isChecked
        // Set after isChecked was assigned, so restoring the stored state does not fire the
        // listener.
        views.toggleOne.setOnCheckedChangeListener(CheckedChangeListener(1, this, BooleanBox()))
        val unitCelsius = prefs.getBoolean("PREF_KEY_WEATHER_UNIT_C", true)
        applyTemperatureUnit(unitCelsius)
        // The chosen unit is disabled and selected; only the other one stays clickable.
        views.labelOne.isEnabled = !unitCelsius
        views.labelOne.isSelected = unitCelsius
        views.labelTwo.isEnabled = unitCelsius
        views.labelTwo.isSelected = !unitCelsius
        refreshRateUsEntry()
        lifecycleScope.launch { SettingsLoadingContinuation(this@SettingsActivity).loadSecond() }
    }

    /**
     * Stores the unit only; the label states are set by onCreate itself.
     */
    fun applyTemperatureUnit(isCelsius: Boolean) {
        celsius = isCelsius
    }

    /** The rate-us entry carries a "new" mark until it was clicked once. */
    fun refreshRateUsEntry() {
        val clicked = applicationContext.getSharedPreferences("ad_mediation_prefs", 0)
            .getBoolean("PREF_KEY_RATE_US_ENTRY_CLICKED", false)
        // Safe calls make this a no-op before binding is set.
        binding?.valueFive?.visibility = if (clicked) View.GONE else View.VISIBLE
    }

    fun showCacheSize(text: String) {
        // Shows the text exactly as given; the caller formats the size.
        binding?.valueOne?.text = text
    }

    fun onAdminOpened() {
        adminMode = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val requestCode = 0
    }
}
