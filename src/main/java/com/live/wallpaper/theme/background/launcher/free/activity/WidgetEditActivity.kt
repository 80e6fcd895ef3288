package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.live.wallpaper.theme.background.launcher.free.model.WidgetEditColorSelectMode
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorModeAdapter
import unnamed.CoroutineUtils
import unnamed.DispatchFunction4
import unnamed.IapManager
import unnamed.ObserverWrapper
import unnamed.WidgetEditBinding
import unnamed.WidgetEditClickListener
import unnamed.WidgetSizeUpdater
import unnamed.WidgetUtils

/**
 * Edits a widget before it is installed; counting-picture widgets (type 9) open here first. It
 * shows the widget's small, medium or large preview with its detail (WidgetSizeUpdater action 0).
 * Its buttons go through WidgetEditClickListener: a tap on the page hides the keyboard (0), reset
 * drops the edits (2), repeat opens the repeat-date picker (3), and save writes the edits into the
 * widget's spec, then adds the widget or opens its install page (4).
 */
class WidgetEditActivity : BaseActivity() {

    lateinit var binding: WidgetEditBinding
    lateinit var myWidget: MyWidgetEntity

    /** The home-screen widget being edited, or -1 when the widget is being added. */
    @JvmField
    var appWidgetId: Int = -1

    @JvmField
    var showAds: Boolean = false

    @JvmField
    var detailItem: WidgetDetailItem? = null

    @JvmField
    var diyColor: String = ""

    @JvmField
    var diyName: String? = null

    @JvmField
    var smallScale: Float = 1f

    @JvmField
    var mediumScale: Float = 1f

    @JvmField
    var largeScale: Float = 1f

    /** The colour choices shown by [colorAdapter]; reset deselects them all. */
    @JvmField
    val colorModes = ArrayList<WidgetEditColorSelectMode>()

    @JvmField
    val colorAdapter: Lazy<ColorModeAdapter> = lazy { ColorModeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entity = intent.getSerializableExtra("EXTRA_MyWidgetEntity") as? MyWidgetEntity
        if (entity == null) {
            finish()
            return
        }
        myWidget = entity
        appWidgetId = intent.getIntExtra("EXTRA_APP_WIDGET_ID", -1)
        showAds = intent.getBooleanExtra("EXTRA_SHOW_ADS", false)
        binding = WidgetEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        IapManager.premiumState.observe(this, ObserverWrapper(0, DispatchFunction4(this, 0)))
        findViewById<TextView>(R.id.widget_edit_title)?.text = entity.key
        binding.root.setOnClickListener(WidgetEditClickListener(this, 0))
        // The typed title is the user's own name for the widget, which save writes to its spec (diyName).
        binding.titleEdit.doAfterTextChanged { diyName = it?.toString(); refreshPreview() }
        findViewById<View>(R.id.widget_edit_reset)?.setOnClickListener(WidgetEditClickListener(this, 2))
        findViewById<View>(R.id.widget_edit_repeat)?.setOnClickListener(WidgetEditClickListener(this, 3))
        findViewById<View>(R.id.widget_edit_save)?.setOnClickListener(WidgetEditClickListener(this, 4))
        lifecycleScope.launch {
            detailItem = withContext(Dispatchers.IO) { WidgetUtils.findDetailItem(this@WidgetEditActivity, entity) }
            CoroutineUtils.launch(lifecycleScope, null, null, WidgetSizeUpdater(this@WidgetEditActivity, null, 0), 3)
        }
    }

    /** The count-down type picked on this page; -1 while none is picked (the detail's own type stands). */
    @JvmField
    var selectedCountDownType: Int = -1

    /** The repeat picked in RepeatDatePickDialog: its type (-1 while none is picked) and its "yyyy-MM-dd-w" value. */
    @JvmField
    var repeatType: Int = -1

    @JvmField
    var repeatValue: String = ""

    /** The count-down date as written to the widget's spec: the picked repeat, else the detail's own date. */
    fun formatCountDownTime(time: String): String = repeatValue.ifEmpty { time }

    /** Takes the picked repeat as the widget's count-down type and refreshes the previews. */
    fun updateRepeat() {
        selectedCountDownType = repeatType
        refreshPreview()
    }

    /** The title shown for the widget: the user's own name once set, else the given name. */
    fun formatTitle(name: String): String = diyName?.takeIf { it.isNotEmpty() } ?: name

    /** Puts the edited title on every size preview. */
    fun refreshPreview() {
        val title = binding.titleEdit.text?.toString().orEmpty()
        binding.smallWidget.titleText.text = title
        binding.mediumWidget.titleText.text = title
        binding.largeWidget.titleText.text = title
    }

    companion object {
        /** The editor's default mode (editing, not only previewing). */
        const val DEFAULT_MODE = 0

        /** Read by the Java listeners (Compose's stability marker in the original); always 0. */
        const val stable = 0

        @JvmStatic
        fun openWidgetEditor(context: Context, entity: MyWidgetEntity, appWidgetId: Int, showAds: Boolean) {
            val intent = Intent(context, WidgetEditActivity::class.java)
                .putExtra("EXTRA_MyWidgetEntity", entity)
                .putExtra("EXTRA_APP_WIDGET_ID", appWidgetId)
                .putExtra("EXTRA_SHOW_ADS", showAds)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
