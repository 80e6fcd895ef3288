package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.themekit.widgets.themes.R
import unnamed.ActionClickListener
import unnamed.AnalyticsLogger
import unnamed.BillListFragment
import unnamed.ChooserMode
import unnamed.ContentType
import unnamed.DispatchHolder
import unnamed.DispatchingLambda2
import unnamed.IapManager
import unnamed.MyThemeAdapter
import unnamed.ObserverWrapper
import unnamed.PageChangeRouter
import unnamed.TabCallbacks
import unnamed.ThunkFactory

/**
 * The user's own sources, one tab a kind (MyThemeAdapter's pages), under the "My" title bar. The
 * page of extra_initial_source_type (a ContentType typeId) opens first, else DEFAULT_TAB. The edit
 * icon enters the shown page's edit (delete) mode and the done text leaves it.
 */
class MyThemeActivity : AppCompatActivity() {
    val screenName: String = "A_MY_THEME"

    private lateinit var binding: BaseMyActivity.Binding

    fun getBinding(): BaseMyActivity.Binding = binding

    private val pagerAdapter: Lazy<Any?> = lazy { ThunkFactory(this, 12).invoke() }

    fun getPagerAdapter(): MyThemeAdapter = pagerAdapter.value as MyThemeAdapter

    /** The position of the page shown (PageChangeRouter kind 0 keeps it). */
    @JvmField var currentPage: Int = DEFAULT_TAB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pages restored after a recreation are not built through createFragment; they are kept by
        // position as well (the pager adapter tags each page "f" + its position). A page that leaves
        // its delete mode by itself (after a delete) gives the title bar back its edit icon.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? BillListFragment)?.clickListener = ActionClickListener(this, 3)
            val position = fragment.tag?.removePrefix("f")?.toIntOrNull()
            if (position != null) {
                getPagerAdapter().fragments.put(position, fragment)
            }
        }
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(screenName + "_onCreate")
        val root = layoutInflater.inflate(R.layout.activity_my_list, null, false)
        binding = BaseMyActivity.Binding(root, root.findViewById<ImageView>(R.id.my_list_back)!!, root.findViewById<TextView>(R.id.my_list_title)!!)
        binding.adBanner = root.findViewById(R.id.my_list_ad_banner)
        lifecycle.addObserver(binding.adBanner as AdSmallBannerView)
        IapManager.premiumState.observe(this, ObserverWrapper(5, DispatchingLambda2(this, 9)))
        val pagerRoot = layoutInflater.inflate(R.layout.my_theme_pager, root.findViewById<ViewGroup>(R.id.my_list_container), true)
        setContentView(root)
        binding.tvTitle.setText(R.string.my_theme_title)
        binding.btnBack.setOnClickListener(ActionClickListener(this, 0))
        binding.editIcon?.visibility = View.VISIBLE
        binding.editIcon?.setOnClickListener(ActionClickListener(this, 2))
        binding.doneText?.setOnClickListener(ActionClickListener(this, 1))

        val adapter = getPagerAdapter()
        for (type in adapter.pages.types) {
            viewModel.titles.add(getString(tabTitle(type)))
        }
        val pager = pagerRoot.findViewById<ViewPager2>(R.id.my_theme_pager)!!
        val tabs = pagerRoot.findViewById<TabLayout>(R.id.my_theme_tabs)!!
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(PageChangeRouter(this, 0))
        TabLayoutMediator(tabs, pager, DispatchHolder(this, 0)).attach()
        tabs.addOnTabSelectedListener(TabCallbacks(this, 0))
        val initialType = ContentType.fromValue(intent.getIntExtra("extra_initial_source_type", ContentType.THEME.typeId))
        val initialPage = adapter.pages.types.indexOf(initialType).takeIf { it >= 0 } ?: DEFAULT_TAB
        // After a recreation the pager brings back the page shown, and selects it once laid out.
        if (savedInstanceState == null) {
            pager.setCurrentItem(initialPage, false)
            updateTabView(tabs.getTabAt(initialPage)?.customView, true)
        }

        // Back first closes the shown page's delete panel, then the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = getPagerAdapter().fragments.get(currentPage) as? BillListFragment
                if (page != null && page.panelState == ChooserMode.DELETE) {
                    ActionClickListener(this@MyThemeActivity, 1).onClick(null)
                } else {
                    finish()
                }
            }
        })
    }

    private fun tabTitle(type: ContentType?): Int = when (type) {
        null -> R.string.feature_diy_icon
        ContentType.STILL_WALLPAPER -> R.string.tab_wallpaper
        ContentType.ICON -> R.string.tab_icon
        ContentType.WIDGET -> R.string.tab_widget
        ContentType.CONTROL -> R.string.tab_control
        ContentType.DIY_CONTROL -> R.string.diy
        ContentType.DIY_STATUS_BAR -> R.string.status_bar
        else -> R.string.tab_theme
    }

    /** Switches the shown page's edit (delete) mode. */
    inner class EditController {
        private val list: BillListFragment?
            get() = getPagerAdapter().fragments.get(currentPage) as? BillListFragment

        fun enterEditMode() {
            list?.onItemsChanged()
        }

        fun exitEditMode() {
            list?.refresh()
        }
    }

    fun getEditController(): EditController = EditController()

    /** The screen's tab titles, one per page. */
    class ViewModel {
        @JvmField val titles: MutableList<String> = ArrayList()
    }

    private val viewModel = ViewModel()

    fun getViewModel(): ViewModel = viewModel

    /** Shows a tab cell's selected or unselected title. */
    fun updateTab(view: View, selected: Boolean) {
        view.findViewById<View>(R.id.title_select)!!.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        view.findViewById<View>(R.id.title_unselect)!!.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }

    /** updateTab for a tab that may have no cell view yet (then nothing changes). */
    fun updateTabView(view: View?, selected: Boolean) {
        if (view != null) {
            updateTab(view, selected)
        }
    }

    companion object {
        @JvmField
        val initMarker = 0

        /** The page shown when the intent names no kind the screen has. */
        const val DEFAULT_TAB = 0
    }
}
