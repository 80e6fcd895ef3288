/*
 * Runs an editor screen where the user builds a custom control: a shape, an icon base color, a
 * font color, an opacity and a background (a photo, a gallery pick or a blurred copy). Each change
 * goes into plain fields and is sent to a live preview view and to the host activity's listener.
 * showPanelForTab switches between three panels by currentTab, and in the icon-style panel
 * selectTab fills the shared modeAdapter with shape or color items, or shows the opacity slider.
 * Unlocking captures the preview as a bitmap, saves it off the main thread and records the key in
 * the unlock repository; applyControl then installs that key and opens the success screen.
 * onSaveInstanceState writes the editor fields to a Bundle, and onCreate reads them back into
 * restoredState.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.slider.AlphaSlider
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyControlMode
import com.elbelix.plugin.model.DiyControlPreviewConfig
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControlUserConfig
import com.themekit.widgets.themes.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiyControlFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, any access before that call throws.
     */
    lateinit var binding: FragmentDiyControlBinding
    lateinit var billModel: BillViewModel
    /**
     * Assigned in onCreate after the application lookup; if that lookup returns early, this stays
     * unset.
     */
    lateinit var resourceViewModel: ResourceUnlockRepository
    /**
     * Passed to the success navigator in applyControl.
     */
    @JvmField var isUnlocked = false
    /** The user's coin balance, kept up to date while the fragment exists. */
    @JvmField var coins = 0
    var selectedPosition: Int = 0
    /**
     * Fallback key that startUnlock uses when it is called without a key and takes the watermark
     * route.
     */
    @JvmField var defaultPath: String? = null
    /**
     * Dismissed before a control is applied and when the view is destroyed.
     */
    @JvmField var loadingDialog: BottomDialog? = null

    /**
     * Chooses the panel in showPanelForTab: 0 is the main menu with the install button, 1 the
     * icon-style editor, 2 the background editor. It is saved under STATE_STATUS.
     */
    @JvmField var currentTab: Int = 0

    /**
     * Created on first use with requireActivity, so touching it first while detached throws.
     * onDestroyView releases it.
     */
    private val photoViewModel by lazy { PhotoLoadHelper(requireActivity()) }

    val columnCount by lazy { 22 }

    /**
     * Id of the chosen shape. selectTab resets it to the first listed id when it is not one of the
     * five listed shapes.
     */
    @JvmField var shape = 0

    val modeAdapter by lazy { ModeAdapter() }

    /**
     * Opacity as a percent. updateOpacityUi shows it as value/100 on the slider, and
     * pushConfigToPreview combines it with svgBaseColor.
     */
    @JvmField var svgAlpha = 30
    /**
     * Color strings, passed through normalizeColor whenever they come from a config or a palette
     * click.
     */
    @JvmField var svgBaseColor = "#FFFFFF"
    @JvmField var fontColor = "#FFFFFF"

    /**
     * Read from the "control_diy_key" argument; it is empty when the argument is missing.
     */
    var controlKey = ""

    /**
     * The open color-picker dialog. onModeClicked will not open a second one while this one is
     * showing, and onDestroyView dismisses it.
     */
    var colorDialog: AlertDialog? = null
    /**
     * One Animation shared by every tab label; it is reset before each start. It is null until
     * onViewCreated loads it, and updateTabSelection skips animating while it is null.
     */
    var scaleAnimation: Animation? = null

    /**
     * The host activity if it implements DiyControlListener, otherwise null. onDetach clears it.
     */
    var callback: DiyControlListener? = null

    /**
     * Holds a URI string, a Bitmap or whatever the preview config supplies. Only the String form
     * survives onSaveInstanceState.
     */
    @JvmField var background: Any? = null

    /**
     * The bitmap that toggleBlur reuses as the blurred background. recycleCachedBitmap recycles
     * it, so any field that still points at it must be cleared first.
     */
    var cachedBitmap: Bitmap? = null
    /**
     * While this is true, unblurredBackground holds the source that toggling blur off restores.
     */
    @JvmField var isBlurred = false
    @JvmField var unblurredBackground: Any? = null

    var previewView: DiyControlPreview? = null
    /**
     * Baseline config; hasCustomBackground compares background against its background.
     */
    @JvmField var previewConfig: DiyControlPreviewConfig? = null

    /**
     * Values read back from a saved Bundle in onCreate; null on a fresh start.
     */
    var restoredState: DiyControlSavedState? = null

    /**
     * Set by applyControl and saved under "state_has_installed".
     */
    var hasInstalled = false

    /**
     * Returns false with no background. Otherwise it returns true only when background differs
     * from the preview config's background. With no previewConfig the comparison is against null,
     * so any non-null background counts as custom.
     */
    fun hasCustomBackground(): Boolean {
        val bg = background ?: return false
        val previewBg = previewConfig?.background
        return !areBackgroundsEqual(bg, previewBg)
    }

    /**
     * Ignores results that are not RESULT_OK or that carry no data URI. Request 2404, when the
     * flag resource is set, goes to the photo loader. Any other request code makes the URI string
     * the background and drops all blur state before the icon, listener and preview are refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        val uri = data.data ?: return
        // 2404: photo picked through the loading-dialog flow
        if (requestCode == 2404 && resources.getBoolean(R.bool.show_diy_control_photo_loading_dialog)) {
            // viewLifecycleOwner throws when there is no view, hence this guard. Binding the load
            // to it stops the work with the view.
            if (isAdded && view != null) {
                photoViewModel.loadPhoto(viewLifecycleOwner, uri, DiyControlResult(this, 0))
            }
            // Returns even when the view is gone, so in that case the pick is dropped.
            return
        }
        // A new source makes the old blurred bitmap stale, so it is recycled and cleared.
        recycleCachedBitmap()
        background = uri.toString()
        isBlurred = false
        unblurredBackground = null
        updateBlurIcon()
        updateCallback()
        pushConfigToPreview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controlKey = arguments?.getString("control_diy_key") ?: ""
        // Uses a safe cast, so a host that does not implement the listener leaves the callback
        // null.
        callback = activity as? DiyControlListener
        billModel = ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        // Without an activity, the method returns here and skips the repository, the coin observer
        // and the state restore.
        val application = activity?.application ?: return

        resourceViewModel = ViewModelProvider(
            this,
            AppViewModelFactory(application, 3)
        )[ResourceUnlockRepository::class.java]
        // Observed with the fragment as owner rather than the view, so coins keeps updating while
        // the view is torn down. A value that is not a Number becomes 0.
        RewardsManager.getRepository().state.observe(this, androidx.lifecycle.Observer<Any?> { coins = (it as? Number)?.toInt() ?: 0 })

        // Each value falls back to the same default as its field's initial value. The values go
        // into restoredState rather than straight into the fields. The background URIs may be null
        // because only strings were saved.
        if (savedInstanceState != null) {
            val status = savedInstanceState.getInt(STATE_STATUS, 0)
            val restoredAlpha = savedInstanceState.getInt(STATE_SVG_ALPHA, 30)
            val restoredBaseColor = savedInstanceState.getString(STATE_SVG_BASE_COLOR) ?: "#FFFFFF"
            val restoredShape = savedInstanceState.getInt(STATE_SHAPE, 0)
            val restoredFontColor = savedInstanceState.getString(STATE_FONT_COLOR) ?: "#FFFFFF"

            restoredState = DiyControlSavedState(
                svgBaseColor = restoredBaseColor,
                fontColor = restoredFontColor,
                backgroundUri = savedInstanceState.getString(STATE_BACKGROUND_URI),
                status = status,
                unblurredBackgroundUri = savedInstanceState.getString(STATE_UNBLURRED_BACKGROUND_URI),
                isBackgroundBlurred = savedInstanceState.getBoolean(STATE_IS_BACKGROUND_BLURRED, false),
                svgAlpha = restoredAlpha,
                shape = restoredShape
            )
            // Uses the same literal key that onSaveInstanceState writes.
            hasInstalled = savedInstanceState.getBoolean("state_has_installed", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root view itself.
        binding = FragmentDiyControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the loader, the dialogs and the animation, and detaches the preview from its parent
     * so the old view tree is not kept. Any field identical to cachedBitmap is cleared before it
     * is recycled, so no field is left holding a recycled bitmap.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        photoViewModel.release()
        colorDialog?.dismiss()
        colorDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
        scaleAnimation = null
        previewView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        previewView = null

        val bitmap = cachedBitmap
        // Compares by identity (===), because a different bitmap with equal pixels must not be
        // cleared.
        if (background === bitmap) {
            background = null
        }
        if (unblurredBackground === bitmap) {
            unblurredBackground = null
        }
        recycleCachedBitmap()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentTab is saved here and read back as status in onCreate.
        outState.putInt(STATE_STATUS, currentTab)
        outState.putInt(STATE_SVG_ALPHA, svgAlpha)
        outState.putString(STATE_SVG_BASE_COLOR, svgBaseColor)
        outState.putInt(STATE_SHAPE, shape)
        outState.putString(STATE_FONT_COLOR, fontColor)

        // A Bitmap background, such as a blurred one, is not written; after a restore,
        // backgroundUri is null in that case while the blur flag is still saved.
        val bg = background
        if (bg is String) {
            outState.putString(STATE_BACKGROUND_URI, bg)
        }
        val unblurredBg = unblurredBackground
        if (unblurredBg is String) {
            outState.putString(STATE_UNBLURRED_BACKGROUND_URI, unblurredBg)
        }
        outState.putBoolean(STATE_IS_BACKGROUND_BLURRED, isBlurred)
        outState.putBoolean("state_has_installed", hasInstalled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The frame shows unless the argument is explicitly false. With no arguments, null !=
        // false holds, so the frame is visible.
        binding.resImgForeground.visibility = if (arguments?.getBoolean("show_phone_frame", true) != false) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView and start
        // again with the next view.
        billModel.purchaseState.observe(viewLifecycleOwner, ObserverWrapper(7, DiyControlResult(this, 1)))
        RewardsManager.observeRewardCount().observe(
            viewLifecycleOwner,
            ObserverWrapper(7, DiyControlResult(this, 2))
        )

        // Without an activity, the rest of the setup is skipped.
        val context = activity ?: return
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.tab_diy_control_scale)

        // Made visible before the preview load is launched at the end of this method.
        binding.loading.visibility = View.VISIBLE

        binding.commonRecycler.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        // Converts 7dp to pixels, truncating; at density 3.0 that gives 21px, and at 2.625 it
        // gives 18.375, which becomes 18.
        val itemSpace = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics)
            .toInt()

        binding.commonRecycler.addItemDecoration(GridSpacingDecoration(0, itemSpace, 2))

        binding.commonRecycler.adapter = modeAdapter
        modeAdapter.listener = ModeClickListener(this, 24)

        // Tabs and the tab listener are added only when the layout has no tabs yet.
        if (binding.tabLayout.tabCount <= 0) {
            addTab(R.string.shape)
            addTab(R.string.color)
            addTab(R.string.font_color)
            addTab(R.string.opacity)

            binding.tabLayout.addOnTabSelectedListener(TabCallbacks(this, 1))
            // addTab selected the first tab before the listener was attached, so no callback fired
            // for it. It is styled and filled here directly.
            val firstTab = binding.tabLayout.getTabAt(0)
            if (firstTab != null) {
                updateTabSelection(firstTab, isSelect = true)
                selectTab(firstTab.position)
            }
        }

        // The slider is set from svgAlpha before its change listener is attached.
        updateOpacityUi()
        binding.opacity.setOnProgressChangeListener(DiyControlOpacityListener(this))
        showPanelForTab()

        val hostActivity = activity ?: return
        // The preview load runs on Dispatchers.Default in the view's lifecycle scope and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Default,
            block = PreviewLoadTask(hostActivity, this, null, 22)
        )
    }

    /** Price in coins of unlocking a DIY control (the configured control price). */
    fun unlockPrice(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.control

    /**
     * If the tip dialog is enabled, it is shown, UnlockAction runs on dismiss, and this method
     * returns without installing. Otherwise it marks the control installed, stores the watermark
     * flag, installs the key and opens the success screen with isUnlocked.
     */
    fun applyControl(key: String, watermarked: Boolean) {
        val activity = activity ?: return
        loadingDialog?.dismiss()
        if (UseControlDialog.isEnabled(activity)) {
            val tipDialog = UseControlDialog(activity)
            tipDialog.dismissCallback = { UnlockAction(this, key, watermarked).invoke() }
            tipDialog.show()
            return
        }
        hasInstalled = true
        AdHelper.FOUR_TYPE.prepare()
        PreferenceHolder.instance.putBoolean(activity, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED", watermarked)
        ControlInstaller.install(activity, key, true)
        val previewFile = File(DiyStorage.getControlDiyFile(activity, key), "preview.jpg").takeIf { it.exists() }
        previewFile?.absolutePath
        val navigator = Navigators.applySuccess()
        activity.intent.getIntExtra("extra_apply_success_list_entry", 0)
        navigator.open(ContentType.DIY_CONTROL, activity, isUnlocked)
    }

    /**
     * Each branch sets the visibility of every panel view and rebinds the click listeners of the
     * views that panel shows. A currentTab value other than 0, 1 or 2 leaves the views unchanged.
     */
    fun showPanelForTab() {
        when (currentTab) {
            0 -> {
                binding.title.visibility = View.GONE
                binding.leftImage.setImageResource(R.drawable.diy_control_ic_remake)
                binding.rightImage.visibility = View.GONE

                binding.item1.root.visibility = View.VISIBLE
                binding.item1.icon.setImageResource(R.drawable.diy_control_ic_icon_style)
                binding.item1.label.setText(R.string.icon_style)

                binding.item2.root.visibility = View.VISIBLE
                binding.item2.icon.setImageResource(R.drawable.diy_control_ic_background)
                binding.item2.label.setText(R.string.background)

                binding.item3.root.visibility = View.GONE

                binding.tabLayout.visibility = View.GONE
                binding.commonRecycler.visibility = View.GONE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE
                binding.installButton.visibility = View.VISIBLE

                binding.leftImage.setOnClickListener(DiyControlClickListener(this, 0))
                binding.item1.root.setOnClickListener(DiyControlClickListener(this, 2))
                binding.item2.root.setOnClickListener(DiyControlClickListener(this, 3))
                binding.installButton.setOnClickListener(DiyControlClickListener(this, 4))
            }

            1 -> {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(R.string.icon_style)
                binding.leftImage.setImageResource(R.drawable.diy_control_ic_back)
                binding.rightImage.visibility = View.VISIBLE
                binding.rightImage.setImageResource(R.drawable.diy_control_ic_confirm)

                binding.item1.root.visibility = View.GONE
                binding.item2.root.visibility = View.GONE
                binding.item3.root.visibility = View.GONE

                binding.tabLayout.visibility = View.VISIBLE
                binding.installButton.visibility = View.GONE
                binding.commonRecycler.visibility = View.VISIBLE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE

                // Fills the list for whichever tab is currently selected.
                refreshSelectedTab()

                binding.leftImage.setOnClickListener(DiyControlClickListener(this, 5))
                binding.rightImage.setOnClickListener(DiyControlClickListener(this, 6))
            }

            2 -> {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(R.string.background)
                binding.leftImage.setImageResource(R.drawable.diy_control_ic_back)
                binding.rightImage.visibility = View.VISIBLE
                binding.rightImage.setImageResource(R.drawable.diy_control_ic_confirm)

                binding.item1.root.visibility = View.VISIBLE
                binding.item1.icon.setImageResource(R.drawable.diy_control_ic_photo)
                binding.item1.label.setText(R.string.photo)

                binding.item2.root.visibility = View.VISIBLE
                binding.item2.icon.setImageResource(R.drawable.diy_control_ic_galery)
                binding.item2.label.setText(R.string.gallery)

                binding.item3.root.visibility = View.VISIBLE
                binding.item3.icon.setImageResource(
                    when {
                        // Same choice as updateBlurIcon: disabled without a custom background,
                        // open when blurred, closed otherwise.
                        !hasCustomBackground() -> R.drawable.diy_control_ic_blur_unenable
                        isBlurred -> R.drawable.diy_control_ic_blur_open
                        else -> R.drawable.diy_control_ic_blur_close
                    }
                )
                binding.item3.label.setText(R.string.blur)

                binding.tabLayout.visibility = View.GONE
                binding.installButton.visibility = View.GONE
                binding.commonRecycler.visibility = View.GONE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE

                binding.leftImage.setOnClickListener(DiyControlClickListener(this, 7))
                binding.rightImage.setOnClickListener(DiyControlClickListener(this, 8))
                binding.item1.root.setOnClickListener(DiyControlClickListener(this, 9))
                binding.item2.root.setOnClickListener(DiyControlClickListener(this, 10))
                binding.item3.root.setOnClickListener(DiyControlClickListener(this, 1))
            }
        }
    }

    /**
     * Each tab's custom view holds two labels with the same text, one for each selection state.
     * Only the first tab added is selected, because tabCount is 0 at that moment.
     */
    fun addTab(title: Int) {
        val tab = binding.tabLayout.newTab()
        val customView = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.tab_diy_control_cell, binding.tabLayout, false).apply {
                findViewById<TextView>(R.id.title_select)!!.setText(title)
                findViewById<TextView>(R.id.title_unselect)!!.setText(title)
            }
        tab.customView = customView
        binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
    }

    /**
     * Swaps which label is visible. INVISIBLE keeps the hidden label's size, so the tab width
     * stays the same. clearAnimation runs first so a running scale does not carry over to the
     * label being hidden.
     */
    fun updateTabSelection(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView ?: return
        val selectLabel = customView.findViewById<TextView>(R.id.title_select)!!
        val unselectLabel = customView.findViewById<TextView>(R.id.title_unselect)!!

        selectLabel.clearAnimation()
        unselectLabel.clearAnimation()

        if (isSelect) {
            selectLabel.visibility = View.VISIBLE
            unselectLabel.visibility = View.INVISIBLE
            scaleAnimation?.let { anim ->
                anim.reset()
                selectLabel.startAnimation(anim)
            }
        } else {
            unselectLabel.visibility = View.VISIBLE
            selectLabel.visibility = View.INVISIBLE
            scaleAnimation?.let { anim ->
                anim.reset()
                unselectLabel.startAnimation(anim)
            }
        }
    }

    fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding.commonRecycler.visibility = View.VISIBLE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE
                AdHelper.FOUR_TYPE.prepare()
                // shape id to its preview drawable
                val shapes = listOf(
                    0 to R.drawable.diy_control_round,
                    1 to R.drawable.diy_control_star,
                    2 to R.drawable.diy_control_love,
                    3 to R.drawable.diy_control_flower,
                    4 to R.drawable.diy_control_fangyuan
                )
                // Example: a restored shape of 7 is not in the list, so it becomes 0 and the round
                // shape is marked selected.
                if (shapes.isNotEmpty() && shapes.none { it.first == shape }) {
                    shape = shapes.first().first
                }
                modeAdapter.submit(
                    shapes.map { (shapeId, iconRes) ->
                        DiyControlMode(
                            type = 1,
                            selected = shapeId == shape,
                            drawableRes = iconRes,
                            shape = shapeId
                        )
                    }
                )
            }

            // Both color tabs use the same preset palette and differ only in which current color
            // is marked.
            1 -> {
                binding.commonRecycler.visibility = View.VISIBLE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE
                modeAdapter.submit(
                    buildColorItems(
                        color = svgBaseColor,
                        colors = presetColors
                    )
                )
            }

            2 -> {
                binding.commonRecycler.visibility = View.VISIBLE
                binding.opacity.visibility = View.GONE
                binding.opacityText.visibility = View.GONE
                modeAdapter.submit(
                    buildColorItems(
                        color = fontColor,
                        colors = presetColors
                    )
                )
            }

            // Opacity has no list; the slider and its percent label replace the recycler.
            3 -> {
                binding.commonRecycler.visibility = View.GONE
                binding.opacity.visibility = View.VISIBLE
                binding.opacityText.visibility = View.VISIBLE
                updateOpacityUi()
            }
        }
    }

    /**
     * If no tab is selected, it selects tab 0 and returns without filling the list itself.
     */
    fun refreshSelectedTab() {
        val position = binding.tabLayout.selectedTabPosition
        if (position == TabLayout.Tab.INVALID_POSITION) {
            val tab0 = binding.tabLayout.getTabAt(0)
            tab0?.select()
            return
        }
        selectTab(position)
    }

    /**
     * Example: svgAlpha 30 sets the progress to 0.3 and the label to "30%".
     */
    fun updateOpacityUi() {
        val value = svgAlpha
        binding.opacity.setProgress(value / 100f, false)
        binding.opacityText.text = "$value%"
    }

    /**
     * A recycled Bitmap is passed to the listener as null, so the listener never receives a
     * recycled bitmap.
     */
    fun updateCallback() {
        val backgroundData = background.let { data ->
            if (data is Bitmap) data.takeIf { !it.isRecycled } else data
        }
        callback?.onBackgroundChanged(backgroundData)
    }

    /**
     * Colors are normalized and the background is replaced. Only the listener is told; the preview
     * is not pushed here.
     */
    fun applyConfig(config: DiyControlPreviewConfig) {
        shape = config.shape
        svgAlpha = config.svgAlpha
        svgBaseColor = DiyControlPreviewConfig.normalizeColor(config.svgBaseColor)
        fontColor = DiyControlPreviewConfig.normalizeColor(config.fontColor)
        background = config.background
        updateCallback()
    }

    /**
     * Captures the preview content with the corner radius at 0 so the image has square corners.
     * The finally block restores the 23dp radius even if the capture throws. If that capture
     * yields null, the whole preview view is captured instead. The save runs on
     * Dispatchers.Default, and the returned key is then recorded and marked unlocked.
     */
    suspend fun unlockWithPreview(resId: Int?): String? {
        val activity = activity ?: return null
        AdHelper.FOUR_TYPE.prepare()
        val preview = previewView
        var bitmap: Bitmap? = if (preview == null) {
            null
        } else {
            val previewBinding = preview.views
            try {
                previewBinding.bg.setCornerRadius(0f)
                ViewBitmaps.capture(previewBinding.previewContent)
            } finally {
                // 23dp is truncated to whole pixels before use as a Float; at density 2.625 that
                // is 60.375, which becomes 60f.
                previewBinding.bg.setCornerRadius(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        23f,
                        preview.context.resources.displayMetrics
                    ).toInt().toFloat()
                )
            }
        }
        if (bitmap == null) {
            bitmap = previewView?.let { ViewBitmaps.capture(it) }
        }

        val savedKey: String = withContext(
            Dispatchers.Default,
            PreviewSaveTask(activity, this, bitmap, null, 9)
        )
        // A blank key stops here, before anything is recorded in the repository or marked
        // unlocked.
        if (savedKey.isBlank()) return null

        // With a resId, the key is added under that resource; without one, a new unlock-status
        // entity is saved for the key.
        if (resId != null) {
            resourceViewModel.addControl(resId, savedKey)
        } else {
            resourceViewModel.saveControl(ResourceUnlockStatusEntity(savedKey))
        }
        UnlockedResources.markUnlocked(savedKey)
        return savedKey
    }

    /**
     * Disables the install button, then tries in order: a ready rewarded ad, a loaded
     * interstitial, the ad-loading dialog, and finally the watermark dialog. The two ad paths
     * return with the button still disabled; the other paths enable it again.
     */
    fun startUnlock(key: String? = null, showAdLoading: Boolean = true, showWatermark: Boolean = false) {
        val activity = activity ?: return
        // Checked before the button is disabled, so a closing activity leaves the button
        // unchanged.
        if (activity.isDestroyed || activity.isFinishing) return
        binding.installButton.isEnabled = false
        val unlockAction = UnlockAction(this, showWatermark, key)
        if (AdMediationManager.getInstance(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(activity, DiyUnlockAdCallback(unlockAction, key, this, showWatermark), "control_diy_unlock")
            return
        }
        if (AdMediationManager.getInstance(activity).interCoordinator.isLoaded()) {
            AdHelper.`showIconClickAd$default`(activity, "control_diy_unlock", DiyUnlockAdCallback(unlockAction, key, this, showWatermark), 10)
            return
        }
        if (showAdLoading) {
            val adLoadingDialog = AdLoadingDialogFragment()
            adLoadingDialog.listener = AdLoadingCallback(this, showWatermark, key, 4)
            adLoadingDialog.isCancelable = false
            adLoadingDialog.show(activity.supportFragmentManager, "AdLoading")
            binding.installButton.isEnabled = true
            return
        }
        // The watermark dialog opens only when showWatermark is set and either key or defaultPath
        // is non-null.
        val target = key ?: defaultPath
        if (showWatermark && target != null) {
            showWatermarkUnlock(target)
        }
        binding.installButton.isEnabled = true
    }

    fun showWatermarkUnlock(key: String) {
        val activity = activity ?: return
        // The dialog shows preview.jpg from the control's folder, or no image when that file does
        // not exist.
        val previewFile = File(DiyStorage.getControlDiyFile(activity, key), "preview.jpg")
        val previewPath = if (previewFile.exists()) previewFile.absolutePath else null
        val unlockDialog = WaterMaskUnlockDialog()
        unlockDialog.imageUrl = previewPath
        unlockDialog.displayMode = TargetType.CONTROL_WALLPAPER_LIVE
        unlockDialog.layoutMode = 0
        unlockDialog.previewUrls = emptyList()
        unlockDialog.callback = WatermarkResultCallback(7, this, key)
        unlockDialog.isCancelable = false
        unlockDialog.show(activity.supportFragmentManager, "WaterMaskUnlock")
    }

    /**
     * Skips recycling a null or already recycled bitmap, and runCatching swallows any exception
     * from recycle. The field is cleared in every case.
     */
    fun recycleCachedBitmap() {
        val bitmap = cachedBitmap
        if (bitmap != null && !bitmap.isRecycled) {
            runCatching { bitmap.recycle() }
        }
        cachedBitmap = null
    }

    /**
     * With no custom background it shows a toast. When blurred, it restores the saved source.
     * Otherwise it reuses a live cachedBitmap, or it remembers the source and loads it through
     * Glide into BlurTarget, which receives the bitmap later.
     */
    fun toggleBlur() {
        val context = activity ?: return
        if (!hasCustomBackground()) {
            Toast.makeText(context, R.string.choose_a_wallpaper, Toast.LENGTH_SHORT).show()
            return
        }

        if (isBlurred) {
            background = unblurredBackground
            isBlurred = false
            updateBlurIcon()
            updateCallback()
            pushConfigToPreview()
            return
        }

        // The return inside let leaves toggleBlur itself, because let is inline.
        cachedBitmap?.takeIf { !it.isRecycled }?.let { blurred ->
            background = blurred
            isBlurred = true
            updateBlurIcon()
            updateCallback()
            pushConfigToPreview()
            return
        }

        // The null check also smart-casts background for Glide; hasCustomBackground has already
        // ruled out null.
        val source = background ?: return
        unblurredBackground = source
        // Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(source)
            .into(BlurTarget(this, 2))
    }

    fun updateBlurIcon() {
        // With no view, binding would point at stale views, so nothing is updated.
        if (view == null || !isAdded) return
        binding.item3.icon.setImageResource(
            when {
                !hasCustomBackground() -> R.drawable.diy_control_ic_blur_unenable
                isBlurred -> R.drawable.diy_control_ic_blur_open
                else -> R.drawable.diy_control_ic_blur_close
            }
        )
    }

    /**
     * The icon color comes from svgAlpha and svgBaseColor together. With no preview view, nothing
     * is sent.
     */
    fun pushConfigToPreview() {
        AdHelper.FOUR_TYPE.prepare()
        val preview = previewView
        val svgColor = DiyControlPreviewConfig(
            svgAlpha = svgAlpha,
            svgBaseColor = svgBaseColor
        ).svgColor()
        preview?.applyUserConfig(
            DiyControlUserConfig(shape, svgColor, fontColor, background)
        )
    }

    companion object {
        /**
         * startUnlock in its call form with the Kotlin default-arguments mask: the key as given,
         * showAdLoading and showWatermark at their defaults.
         */
        @JvmStatic
        fun startUnlock(fragment: DiyControlFragment, key: String?, @Suppress("UNUSED_PARAMETER") mask: Int) {
            fragment.startUnlock(key)
        }

        /**
         * The same reference gives true, and a single null gives false. Two bitmaps are compared
         * pixel by pixel with sameAs, but a recycled one gives false. Everything else uses equals,
         * so two URI strings with the same text match.
         */
        fun areBackgroundsEqual(a: Any?, b: Any?): Boolean {
            if (a === b) return true
            if (a == null || b == null) return false
            if (a is Bitmap && b is Bitmap) {
                if (a.isRecycled || b.isRecycled) return false
                return a.sameAs(b)
            }
            return a == b
        }

        private const val STATE_STATUS = "state_status"
        private const val STATE_SVG_ALPHA = "state_svg_alpha"
        private const val STATE_SVG_BASE_COLOR = "state_svg_base_color"
        private const val STATE_SHAPE = "state_shape"
        private const val STATE_FONT_COLOR = "state_font_color"
        private const val STATE_BACKGROUND_URI = "state_background_uri"
        private const val STATE_UNBLURRED_BACKGROUND_URI = "state_unblurred_background_uri"
        private const val STATE_IS_BACKGROUND_BLURRED = "state_is_background_blurred"

        /**
         * Shared by both color tabs, the icon base color and the font color.
         */
        @JvmField
        val presetColors = listOf(
            "#FFFFFF",
            "#000000",
            "#8C8CFF",
            "#5097FF",
            "#52BF50"
        )

        // first entry opens the custom color picker, the rest are presets
        @JvmStatic
        fun buildColorItems(
            color: String,
            colors: List<String>
        ): List<DiyControlMode> {
            // The current color and each preset both go through normalizeColor, so the match uses
            // a single form. The picker entry is never marked selected.
            val selected = DiyControlPreviewConfig.normalizeColor(color)
            return buildList {
                add(DiyControlMode(type = 2, dialogPop = true))
                addAll(colors.map { item ->
                    DiyControlMode(
                        type = 2,
                        selected = DiyControlPreviewConfig.normalizeColor(item) == selected,
                        color = item
                    )
                })
            }
        }

        /**
         * Handles only color items (type 2); shape items return at once. A preset click sets the
         * font or base color, re-marks matching items and pushes the preview. A click on the
         * picker entry opens the color dialog.
         */
        fun onModeClicked(cb: DiyControlFragment, position: Int, isFontColor: Boolean) {
            // position must be within the adapter's items, or the lookup throws.
            val mode = cb.modeAdapter.items[position]
            if (mode.type != 2) return

            if (!mode.dialogPop) {
                val normalized = DiyControlPreviewConfig.normalizeColor(mode.color)
                if (isFontColor) {
                    cb.fontColor = normalized
                } else {
                    cb.svgBaseColor = normalized
                }
                // The picker entry stays unselected, and every preset whose normalized color
                // equals the new one is marked.
                cb.modeAdapter.submit(
                    cb.modeAdapter.items.map {
                        if (it.type == 2) {
                            it.copy(
                                selected = !it.dialogPop &&
                                    DiyControlPreviewConfig.normalizeColor(it.color) == normalized
                            )
                        } else {
                            it
                        }
                    }
                )
                cb.pushConfigToPreview()
                return
            }

            val context = cb.activity ?: return
            // Does nothing while a color dialog is already showing.
            if (cb.colorDialog?.takeIf { it.isShowing } != null) return

            // This holder is shared by the change listener and the pick listener, so the confirm
            // action can see what the picker reported.
            val hasSelect = ValueHolder(0)
            // All color marks are cleared while a custom color is being chosen.
            cb.modeAdapter.submit(
                cb.modeAdapter.items.map {
                    if (it.type == 2) it.copy(selected = false) else it
                }
            )

            val dialog = AlertDialog.Builder(context).create()
            // Stored so that the showing check above and onDestroyView can reach the dialog.
            cb.colorDialog = dialog
            val dialogViews = DiyControlColorDialogBinding.inflate(context.layoutInflater)
            dialog.setView(dialogViews.root)
            (dialogViews.item3 as AlphaSlider).visibility = View.GONE
            (dialogViews.item2 as TextView).setOnClickListener(
                ColorPickListener(hasSelect, dialog, isFontColor, cb)
            )
            (dialogViews.item1 as ColorPickerView).addOnColorChangedListener(
                ColorChangeListener(hasSelect)
            )
            dialog.setOnDismissListener(ColorDialogDismissListener(cb, dialog))
            dialog.show()
            // Removes the decor padding and makes the dialog a full-width sheet at the bottom,
            // with a transparent background and the bottom in-and-out animation style.
            dialog.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.windowAnimations = R.style.BottomInAndOutStyle
                params.gravity = Gravity.BOTTOM
                attributes = params
                setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }
}
