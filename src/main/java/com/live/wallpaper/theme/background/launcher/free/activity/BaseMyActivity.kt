package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.themekit.widgets.themes.R
import unnamed.AnalyticsLogger
import unnamed.BillListFragment
import unnamed.ChooserMode
import unnamed.ThemeController

/**
 * A "My ..." screen: a title bar over the list its [controller] supplies. Back first closes the
 * list's delete panel, then the screen.
 */
abstract class BaseMyActivity : AppCompatActivity() {
    abstract val screenName: String
    abstract val controller: ThemeController

    class Binding(val root: View, val btnBack: ImageView, val tvTitle: TextView) {
        /** The small banner under the list, shown once an ad is ready. */
        @JvmField var adBanner: View? = null

        /** The title bar's edit icon and done text (hidden unless the screen has an edit mode). */
        @JvmField val editIcon: ImageView? = root.findViewById(R.id.my_list_edit)
        @JvmField val doneText: TextView? = root.findViewById(R.id.my_list_done)
    }

    private lateinit var binding: Binding
    private var listFragment: BillListFragment? = null

    fun getBinding(): Binding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_my_list, null, false)
        binding = Binding(root, root.findViewById<ImageView>(R.id.my_list_back)!!, root.findViewById<TextView>(R.id.my_list_title)!!)
        binding.adBanner = root.findViewById(R.id.my_list_ad_banner)
        lifecycle.addObserver(binding.adBanner as AdSmallBannerView)
        setContentView(root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        // The edit icon opens the list's delete mode and shows Done; Done closes it, and the list
        // closing its panel (refresh) brings the edit icon back.
        binding.editIcon?.visibility = View.VISIBLE
        binding.editIcon?.setOnClickListener {
            listFragment?.onItemsChanged()
            binding.editIcon?.visibility = View.GONE
            binding.doneText?.visibility = View.VISIBLE
            AnalyticsLogger.logEvent(screenName + "_Edit_onClick")
        }
        binding.doneText?.setOnClickListener { listFragment?.refresh() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_list_container, controller.createFragment())
                .commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = listFragment
                if (fragment != null && fragment.panelState == ChooserMode.DELETE) {
                    fragment.refresh()
                } else {
                    finish()
                }
            }
        })
    }

    /** Called by the list fragment once its view exists. */
    fun register(fragment: BillListFragment) {
        listFragment = fragment
        fragment.clickListener = View.OnClickListener {
            binding.editIcon?.visibility = View.VISIBLE
            binding.doneText?.visibility = View.GONE
        }
    }
}
