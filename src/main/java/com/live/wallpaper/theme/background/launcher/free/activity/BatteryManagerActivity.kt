/*
 * Shows the device's battery figures behind a scan animation. onCreate binds the views, starts
 * both PAG animations and launches a lifecycle coroutine that builds a BatteryUiState on the IO
 * dispatcher. Back on the main thread, show writes the state into the text views, then
 * ThunkFactory kind 13 runs. Each figure that is missing or out of range is shown as the dash
 * placeholder UNKNOWN instead of a formatted value.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.obtetix.lib.pag.PagAnimationView
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityBase
import unnamed.BatteryAnimationListener
import unnamed.BatteryManagerBinding
import unnamed.BatteryUiState
import unnamed.ClickDispatcher3
import unnamed.CoroutineTask
import unnamed.DispatchingLambda2
import unnamed.IapManager
import unnamed.ObserverWrapper
import unnamed.ThunkFactory
import unnamed.runSuspendBody

/**
 * The battery check the cleanup screens offer: while the scan animation plays the battery is read
 * (level, capacity, voltage, temperature, technology, time left), then the figures are shown.
 */
class BatteryManagerActivity : ActivityBase() {
    @JvmField var binding: BatteryManagerBinding? = null
    @JvmField var animationStopped = false
    @JvmField var animationFinished = false

    override val isEdgeToEdge: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_battery_manager, null, false) as ConstraintLayout
        val views = BatteryManagerBinding(
            root,
            root.findViewById(R.id.btn_back),
            root.findViewById(R.id.ad_view),
            root.findViewById(R.id.loading_layout),
            root.findViewById(R.id.first_animation),
            root.findViewById(R.id.second_animation),
            root.findViewById(R.id.scroll_view),
            root.findViewById(R.id.result_view),
            root.findViewById(R.id.battery_percent),
            root.findViewById(R.id.battery_remaining),
            root.findViewById(R.id.battery_voltage),
            root.findViewById(R.id.battery_temperature),
            root.findViewById(R.id.battery_technology),
            root.findViewById(R.id.battery_design),
            root.findViewById(R.id.battery_usable)
        )
        binding = views
        setContentView(root)
        views.btnBack.setOnClickListener(ClickDispatcher3(this, 6))
        // Ads removed: the banner goes. The scan animation's end brings the figures up too.
        IapManager.premiumState.observe(this, ObserverWrapper(5, DispatchingLambda2(this, 11)))
        (views.firstAnimationView as PagAnimationView).addListener(BatteryAnimationListener(this))
        (views.firstAnimationView as PagAnimationView).play()
        (views.secondAnimationView as PagAnimationView).play()
        lifecycleScope.launch {
            // The battery is read off the main thread. withContext hands the result back to this
            // lifecycleScope coroutine, which resumes on Main, and which is cancelled with the
            // activity, so show never runs after destroy.
            val state = withContext(Dispatchers.IO) { runSuspendBody(CoroutineTask(this@BatteryManagerActivity, null, 0)) } as BatteryUiState
            // The texts are filled before the step below brings the figures up.
            show(views, state)
            // The scan animation stops and the figures come up.
            ThunkFactory(this@BatteryManagerActivity, 13).invoke()
        }
    }

    private fun show(views: BatteryManagerBinding, state: BatteryUiState) {
        views.percent.text = getString(R.string.battery_percent_value, state.percent)
        views.remaining.text = mah(state.remainingMah)
        // A voltage of 0 or less counts as unknown.
        views.voltage.text = if (state.voltage > 0f) getString(R.string.battery_voltage_value, state.voltage) else UNKNOWN
        // The temperature test is >= 0, so 0 degrees is still shown; only a negative value becomes
        // UNKNOWN.
        views.temperature.text = if (state.temperature >= 0f) getString(R.string.battery_temperature_value, state.temperature) else UNKNOWN
        views.technology.text = state.technology ?: UNKNOWN
        views.design.text = mah(state.designMah)
        // Example: 5,430,000 ms gives 90 minutes, shown as 1 hour and 30 minutes; 0 or a negative
        // time gives UNKNOWN.
        views.usable.text = if (state.estimatedUsableTimeMs > 0) {
            val minutes = state.estimatedUsableTimeMs / 60000
            // Integer division and remainder split the whole minutes into hours and the minutes
            // left over, so seconds are dropped.
            getString(R.string.battery_time_value, minutes / 60, minutes % 60)
        } else UNKNOWN
    }

    /**
     * Example: 4000 is formatted with battery_mah_value, while 0 or a negative capacity gives
     * UNKNOWN; show uses this for both the remaining and the design capacity.
     */
    private fun mah(value: Int): String = if (value > 0) getString(R.string.battery_mah_value, value) else UNKNOWN

    companion object {
        private const val UNKNOWN = "--"
    }
}
