package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode
import com.themekit.widgets.themes.R
import unnamed.BackPressCallback
import unnamed.ChildViewFactory
import unnamed.ClickDispatcher2
import unnamed.FeedbackSupport
import unnamed.ItemListener
import unnamed.MultiFacetHandler

/**
 * The feedback screen: a list of feedback modes in two levels. Opened with the extras "status" (the
 * entry source) and "status_2" (the action after rating, handed on when feedback is submitted).
 * Step 1 lists the top-level modes (FeedbackSupport.lazyCategories); the mode clicks
 * (MultiFacetHandler) descend to a mode's children or open the form; back (BackPressCallback, the
 * back button ClickDispatcher2 kind 2) returns from step 2 to step 1 and finishes at step 1.
 */
class FeedbackActivity : AppCompatActivity() {
    @JvmField var step = 1
    @JvmField var entrySource = 0
    @JvmField var feedbackType = ""
    @JvmField var title: String? = null
    @JvmField var modes: List<FeedbackMode> = emptyList()
    lateinit var titleView: TextView
    lateinit var modeList: RecyclerView

    /** The list's adapter (rows of MultiTypeViewHolder kind 6); its items are the current level's modes. */
    @JvmField val modeAdapter: Lazy<ChildViewFactory> = lazy { ChildViewFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entrySource = intent.getIntExtra("status", 0)
        feedbackType = intent.getStringExtra("status_2") ?: ""
        setContentView(R.layout.activity_feedback)
        titleView = findViewById<TextView>(R.id.feedback_title)!!
        modeList = findViewById<RecyclerView>(R.id.feedback_list)!!
        val clicks = MultiFacetHandler(this, 2)
        modeAdapter.value.itemListener = ItemListener { position, _ -> clicks.onItemClick(position) }
        modeList.layoutManager = LinearLayoutManager(this)
        modeList.adapter = modeAdapter.value
        findViewById<ImageView>(R.id.feedback_back)!!.setOnClickListener(ClickDispatcher2(this, 2))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 9))
        updateStep()
    }

    /** Shows the current step: step 1 is the first level of modes. */
    fun updateStep() {
        if (step == 1) {
            title = null
            @Suppress("UNCHECKED_CAST")
            modes = FeedbackSupport.lazyCategories.value as List<FeedbackMode>
        }
        refreshModes()
    }

    fun refreshModes() {
        titleView.text = title ?: getString(R.string.settings_feedback)
        modeAdapter.value.setItems(modes)
    }

    companion object {
        @JvmField var DEFAULT_VALUE = 0
        @JvmField var REQUEST_CODE = 0
        @JvmField var MODE = 0
    }
}
