/*
 * Confirms a widget install and shows a preview of the widget. onCreate reads a MyWidgetEntity
 * from the intent and then takes one of two paths. For an update it schedules a delayed task,
 * marks the view ready and tries to report success. Otherwise it registers a weakly held pin
 * callback with WidgetPinnedReceiver and asks for the widget to be pinned. It then picks the first
 * preview item matching the entity's size and either loads a hosted widget in a coroutine or loads
 * an image with Glide. Back presses wait for the ad status before running, and onDestroy drops the
 * receiver's callback.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import unnamed.BackPressListener
import unnamed.ClickListener
import unnamed.DelayedRunnable
import unnamed.ObserverWrapper
import unnamed.PinnedCallback
import unnamed.ViewClickListener
import unnamed.WidgetLoadTask
import unnamed.AdManagerHolder
import unnamed.IapManager
import unnamed.BillViewModel
import unnamed.BillViewModelFactory
import unnamed.ActivityTry2Binding
import androidx.lifecycle.ViewModelProvider
import unnamed.AdCallbackWrapper
import unnamed.AnalyticsLogger
import unnamed.WidgetUtils
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.live.wallpaper.theme.background.launcher.free.R
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetPinnedReceiver
import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Try2InstallWidgetActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }

    var isUpdate = false  //是否为更新操作

    var pinRequested = false

    /**
     * Placeholder until onCreate replaces it with 14 sp converted to pixels.
     */
    var cornerRadius: Int = 30
    var viewReady = false
    var dataReady = false
    var petKey = ""
    lateinit var binding: ActivityTry2Binding
    lateinit var myWidget: MyWidgetEntity
    /**
     * Kept as a field because WidgetPinnedReceiver holds it only through a WeakReference; a local
     * would become collectable after onCreate.
     */
    val pinListener = PinnedCallback(this, 1)
    /**
     * Non-null once a back press has been deferred, so later presses add no further observers.
     */
    private var backObserver: AdCallbackWrapper? = null
    /**
     * sizeLabel, styleKey, bgKey and petKey are the values sent by reportInstallSuccess.
     */
    var sizeLabel = "small"
    var styleKey = ""
    var bgKey = ""

    override fun onBackPressed() {
        val backPress: BackPressListener = BackPressListener(this, 10)
        // Once the ads have started, back handling runs at once. Otherwise it waits for an
        // observer on the ads' start state, tied to this activity's lifecycle.
        if (AdManagerHolder.status.value == true) {
            backPress.onAdFinished()
        } else if (backObserver == null) {
            var ad_ed: AdManagerHolder = AdManagerHolder.getInstance()
            val observer: AdCallbackWrapper = AdCallbackWrapper(backPress, null, this, 1)
            backObserver = observer
            ad_ed.status.observe(this, observer)
        }
        // Logged on every press, whether back handling ran, was deferred, or was skipped because
        // an observer is already waiting.
        AnalyticsLogger.logEvent("A_Try2InstallW_Back_onClick")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? gives null for a missing or differently typed extra, and the activity then closes
        // before any view exists.
        val entity = intent.getSerializableExtra("EXTRA_MyWidgetEntity") as? MyWidgetEntity
        if (entity == null) {
            finish()
            return
        }
        isUpdate = intent.getBooleanExtra("EXTRA_IS_UPDATE", false)
        myWidget = entity

        binding = ActivityTry2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // toInt truncates; for example, 14 sp becomes 42 px where the scaled density is 3.0.
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f, this.getResources().getDisplayMetrics()
        ).toInt()

        binding.headerLayout.setOnClickListener(ViewClickListener(this, 0))
        binding.closeButton.setOnClickListener(ViewClickListener(this, 1))
        binding.installButton.setOnClickListener(ViewClickListener(this, 2))

        // The update path skips pinning: it runs DelayedRunnable 3000 ms later on the progress
        // bar's handler. It sets viewReady before reporting, so only dataReady can still block the
        // log.
        if (isUpdate) {
            binding.progressBar.postDelayed(DelayedRunnable(this, 0), 3000)
            viewReady = true
            reportInstallSuccess()
            AnalyticsLogger.logEvent("A_Try2InstallW_InstallSuccess")
        } else {
            // The callback is set before the pin request so that a result arriving from the
            // receiver has a listener to reach.
            WidgetPinnedReceiver.callbackRef = WeakReference(pinListener)
            WidgetUtils.requestPinWidget(this, myWidget)
        }

        run {
            // Uses the first element of the returned pair; a null WidgetItem or list leaves every
            // preview untouched.
            val widgetInfo = myWidget.createWidgetItem(this).first as WidgetItem?

            widgetInfo?.list?.let { items ->
                for (wi in items) {
                    // For type 900, only a matching size swaps preview1 for the widgetItem
                    // container; a mismatch still stops the loop.
                    if (wi.type == 900) {
                        if (wi.size == myWidget.size) {
                            binding.preview1.visibility = View.INVISIBLE
                            binding.widgetItem.container.visibility = View.VISIBLE
                            // The key needs at least four "__"-separated parts, and parts 1 and 2
                            // go to the load task. For example, "a__p.q__p.q.W__z" gives the
                            // package "p.q" and the class "p.q.W". Fewer parts leave the container
                            // visible but empty.
                            val keys = wi.key.split("__")
                            if (keys.size >= 4) {
                                val packageName = Ref.ObjectRef<String>()
                                packageName.element = keys[1]
                                val className = keys[2]
                                @Suppress("UNCHECKED_CAST")
                                val loadBlock = WidgetLoadTask(
                                    packageName,
                                    className,
                                    wi,
                                    this@Try2InstallWidgetActivity,
                                    null
                                ) as suspend CoroutineScope.() -> Unit
                                // Runs on lifecycleScope, so the load is cancelled when this
                                // activity is destroyed.
                                lifecycleScope.launch(block = loadBlock)
                            }
                        }
                        // The first widget-type item ends the search
                        break
                    } else if (wi.size == myWidget.size) {
                        // preview1 becomes INVISIBLE and keeps its layout space, the other two
                        // become GONE, and only the chosen view is made visible again.
                        binding.preview1.setVisibility(View.INVISIBLE)
                        binding.preview3.setVisibility(View.GONE)
                        binding.preview2.setVisibility(View.GONE)
                        // Sizes 1, 2 and 3 map to preview1, preview2 and preview3; any other size
                        // falls back to preview1.
                        val imageView = when (wi.size) {
                            1 -> binding.preview1
                            2 -> binding.preview2
                            3 -> binding.preview3
                            else -> binding.preview1
                        }
                        imageView.setVisibility(View.VISIBLE)
                        // Type 800 with pictures shows the first picture. Other items show preview
                        // when it is non-null; otherwise the view stays visible but empty.
                        if (wi.type == 800 && !wi.picList.isNullOrEmpty()) {
                            val pic = wi.picList?.get(0)
                            if (!pic.isNullOrEmpty()) {
                                Glide.with(this)
                                    .load(pic)
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(cornerRadius)
                                    )
                                    .into(imageView)
                            }
                        } else if (wi.preview != null) {
                            Glide.with(this)
                                .load(wi.preview)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(cornerRadius)
                                )
                                .into(imageView)
                        }

                        break
                    }
                }
            }
        }
        AnalyticsLogger.logEvent("A_Try2InstallW_onCreate")
        lifecycle.addObserver(binding.adView)

        val viewModel =
            ViewModelProvider(this, BillViewModelFactory())
                .get(BillViewModel::class.java)
        // Observes premium state for this activity's lifecycle through ObserverWrapper.
        IapManager.premiumState.observe(this, ObserverWrapper(16, ClickListener(this, 7)))

        val title = getString(R.string.install_widget_has_been_added_to_desktop,
            getString(R.string.pet_widget))
        binding.title.text = title
    }

    /**
     * Logs A_Pet_Widget_Install_Success with the four keys only when both dataReady and viewReady
     * are true; otherwise it does nothing. Callers can therefore invoke it after either flag
     * changes.
     */
    fun reportInstallSuccess() {
        if (dataReady && viewReady) {
            val bundle = Bundle()
            bundle.putString("item", sizeLabel)
            bundle.putString("style_key", styleKey)
            bundle.putString("BG_key", bgKey)
            bundle.putString("pet_key", petKey)
            AnalyticsLogger.logEvent(bundle, "A_Pet_Widget_Install_Success")
        }
    }

    override fun onDestroy() {
        // Clears the receiver's callback before super.onDestroy, so no pin result is delivered to
        // this activity afterwards; this also runs on the update path, where the callback was
        // never set.
        WidgetPinnedReceiver.callbackRef = null
        super.onDestroy()
    }
}
