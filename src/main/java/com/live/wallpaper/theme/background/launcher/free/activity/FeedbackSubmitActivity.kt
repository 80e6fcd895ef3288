package com.live.wallpaper.theme.background.launcher.free.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineActionLambda
import unnamed.DispatchAdapter
import unnamed.EventDispatcher3
import unnamed.FeedbackBinding
import unnamed.FeedbackModeAction
import unnamed.FeedbackSubmitClickListener
import unnamed.FeedbackUploadAdapter
import unnamed.feedbackSendFile
import unnamed.runInContext
import java.io.File

/**
 * The feedback form for one feedback mode (extra "status", a FeedbackMode; "status_2" the action
 * after rating, "status_3" the source): description, screenshots and a screen recording, email
 * and extra details, sent as a support request.
 */
class FeedbackSubmitActivity : BaseActivity() {

    @JvmField var binding: FeedbackBinding? = null
    @JvmField val tag = "FeedbackSubmitActivity"
    @JvmField var categoryCode = ""
    @JvmField val attachments = ArrayList<String>()
    private lateinit var category: FeedbackMode
    lateinit var imageAdapter: FeedbackUploadAdapter
    lateinit var videoAdapter: FeedbackUploadAdapter
    private var pickingVideo = false

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        // A recording is saved into Movies by feedbackSendFile; a screenshot is copied below.
        if (uri != null && pickingVideo) lifecycleScope.launch(Dispatchers.IO) { feedbackSendFile(this@FeedbackSubmitActivity, uri) }
        else if (uri != null) copyAttachment(uri, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mode = intent?.getSerializableExtra("status") as? FeedbackMode
        // Feedback is always about one mode; without it there is nothing to send.
        if (mode == null) {
            finish()
            return
        }
        category = mode
        // Sent as the request's "rating" (FeedbackSupport.buildFeedbackJson): the action after rating.
        categoryCode = intent.getStringExtra("status_2") ?: ""
        val views = FeedbackBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        views.title.text = mode.title
        imageAdapter = FeedbackUploadAdapter(getString(R.string.feedback_submit_add_image)) { position ->
            val item = imageAdapter.items[position]
            if (item.isPlaceholder) DispatchAdapter(this as Any, 0).onItemSelected(position) else FeedbackModeAction(this, 0).invoke(item)
        }
        videoAdapter = FeedbackUploadAdapter(getString(R.string.feedback_submit_add_video)) { position ->
            val item = videoAdapter.items[position]
            if (item.isPlaceholder) EventDispatcher3(this, 4).onItemClick(position) else FeedbackModeAction(this, 1).invoke(item)
        }
        views.imageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.imageList.adapter = imageAdapter
        views.videoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.videoList.adapter = videoAdapter
        views.back.setOnClickListener(FeedbackSubmitClickListener(this, 0))
        views.clearView.setOnClickListener(FeedbackSubmitClickListener(this, 1))
        views.submitButton.setOnClickListener(FeedbackSubmitClickListener(this, 2))
    }

    fun getCategory(): FeedbackMode = category

    /** Copies the picked file into the app's cache, where it waits to be sent. */
    private fun copyAttachment(uri: Uri, video: Boolean) {
        binding?.loadingView?.visibility = View.VISIBLE
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                    val target = File(cacheDir, "feedback_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
                    contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
                        ?: return@withContext null
                    target
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            runInContext(Dispatchers.Main, CoroutineActionLambda(file, this@FeedbackSubmitActivity, null, 28))
        }
    }

    fun attachImage(file: File, video: Boolean) {
        binding?.loadingView?.visibility = View.GONE
        // A screenshot's token (its saved path) goes with the request; FeedbackModeAction takes it out again.
        val mode = FeedbackUploadMode(uri = file.absolutePath, token = file.absolutePath.takeIf { !video }, video = video)
        mode.token?.let { attachments.add(it) }
        if (video) videoAdapter.add(mode) else imageAdapter.add(mode)
    }

    fun onSelectedVideoFile(file: File?) {
        if (file == null) onSelectVideoError() else attachImage(file, true)
    }

    fun onSelectVideoError() {
        binding?.loadingView?.visibility = View.GONE
        Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val STATIC_INIT = 0
        const val DEFAULT_FLAGS = 0
        const val requestCode = 0

        @JvmStatic
        fun isAlive(activity: FeedbackSubmitActivity): Boolean = !activity.isFinishing && !activity.isDestroyed

        /** Lets the user pick a screenshot, or a screen recording when video is true. */
        @JvmStatic
        fun openPicker(activity: FeedbackSubmitActivity, video: Boolean) {
            activity.pickingVideo = video
            activity.picker.launch(if (video) "video/*" else "image/*")
        }
    }
}
