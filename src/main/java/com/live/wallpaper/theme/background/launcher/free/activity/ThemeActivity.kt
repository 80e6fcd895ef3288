package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import unnamed.AnalyticsLogger
import unnamed.ContentType
import unnamed.DiyStorage
import unnamed.IapManager
import unnamed.PipAdDelegate
import unnamed.ThemeActivityBinding
import unnamed.ThemeClickListener
import unnamed.ThemeActivityCallback
import unnamed.FavoriteModel
import androidx.lifecycle.Observer

/**
 * Preview of one theme or icon set (EXTRA_THEME, a SourceBrief; EXTRA_TYPE, a ContentType name).
 * The bottom button downloads it, and once downloaded installs it on ThemeInstallActivity.
 */
class ThemeActivity : BaseActivity() {

    @JvmField var binding: ThemeActivityBinding? = null
    // A field only: a theme property would clash with Context.getTheme().
    @JvmField var theme: SourceBrief? = null
    @JvmField var themeType: ContentType = ContentType.THEME
    @JvmField var eventPrefix: String = "A_THEME"
    @JvmField var pipAdDelegate: PipAdDelegate? = null
    @JvmField var favoriteEntity: FavoriteResEntity? = null
    @JvmField var isFavorite = false
    @JvmField var adFree = false
    @JvmField var isDownloaded = false
    @JvmField var isInstallReady = false
    @JvmField var downloadRequested = false
    @JvmField var openHomeOnBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val brief = intent?.getSerializableExtra("EXTRA_THEME") as? SourceBrief
        // Without a theme there is nothing to preview.
        if (brief == null) {
            finish()
            return
        }
        theme = brief
        themeType = intent.getStringExtra("EXTRA_TYPE")?.let { name -> ContentType.values().firstOrNull { it.name == name } }
            ?: ContentType.THEME
        if (themeType == ContentType.ICON) eventPrefix = "A_ICON"
        val views = ThemeActivityBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        pipAdDelegate = PipAdDelegate(this) {}
        views.back.setOnClickListener(ThemeClickListener(this, 0))
        views.downloadText.setOnClickListener(ThemeClickListener(this, 1))
        views.reportButton.setOnClickListener(ThemeClickListener(this, 2))
        views.favoriteIcon.setOnClickListener(ThemeClickListener(this, 3))
        // The star follows the theme's favorite record (the first commit's observer for this screen).
        FavoriteModel.liveDataFor(brief.key ?: "").observe(this, Observer<Any?> { ThemeActivityCallback(this, 1).invoke(it) })
        IapManager.premiumState.observe(this, Observer<Any?> { ThemeActivityCallback(this, 0).invoke(it) })
        // A pack already on disk offers its install at once; otherwise the button downloads it.
        checkDownloaded(this, brief.getStorageKey(), null)
        val preview = brief.previewLarger ?: brief.thumb
        if (preview != null) {
            Glide.with(this).load(preview).into(views.preview)
        }
        AnalyticsLogger.logEvent(eventPrefix + "_onCreate")
    }

    /** Installs the downloaded theme on the install screen (an icon pack on its own), which takes its storage key. */
    fun install() {
        val intent = Intent(this, if (themeType == ContentType.ICON) IconInstallActivity::class.java else ThemeInstallActivity::class.java)
        intent.putExtra("key", theme?.getStorageKey())
        startActivity(intent)
        finish()
    }

    /** The download is complete: the button turns into the install button. */
    fun showInstallReady() {
        isDownloaded = true
        isInstallReady = true
        val views = binding ?: return
        views.downloadIcon.visibility = View.GONE
        views.downloadText.isEnabled = true
        views.downloadText.setText(R.string.install)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Whether the theme with this storage key is already unpacked in the theme directory; when
         * it is, the screen shows its install button. Answers at once, so it never suspends.
         */
        @JvmStatic
        fun checkDownloaded(activity: ThemeActivity, storageKey: String?, continuation: Continuation<*>?): Any {
            if (storageKey.isNullOrEmpty()) return false
            val dir = try {
                DiyStorage.getThemeFileInDir(activity, storageKey, "")
            } catch (th: Throwable) {
                th.printStackTrace()
                return false
            }
            if (!dir.exists() || !dir.isDirectory) return false
            activity.runOnUiThread { activity.showInstallReady() }
            return true
        }

        /** After a download (to path) passed its checks: whether the theme is now in place. */
        @JvmStatic
        fun applySource(activity: ThemeActivity, path: String, continuation: Continuation<*>): Any =
            checkDownloaded(activity, activity.theme?.getStorageKey(), continuation)
    }
}
