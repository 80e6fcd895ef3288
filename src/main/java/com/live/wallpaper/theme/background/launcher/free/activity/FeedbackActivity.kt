package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode

/**
 * The feedback screen: a list of feedback modes in two levels. Opened with the extras "status" (the
 * entry source) and "status_2" (the action after rating, handed on when feedback is submitted).
 * The mode clicks (MultiFacetHandler) descend to a mode's children; back (BackPressCallback) returns
 * from step 2 to step 1 and finishes at step 1.
 */
class FeedbackActivity : AppCompatActivity() {
    @JvmField var step = 1
    @JvmField var level = 1
    @JvmField var entrySource = 0
    @JvmField var feedbackType = ""
    @JvmField var title: String? = null
    @JvmField var modes: List<FeedbackMode> = emptyList()
    lateinit var titleView: TextView
    lateinit var modeList: RecyclerView

    /** The list's adapter; its items are the current level's modes. */
    @JvmField val modeAdapter: Lazy<Any> = lazy { ModeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entrySource = intent.getIntExtra("status", 0)
        feedbackType = intent.getStringExtra("status_2") ?: ""
        titleView = TextView(this)
        modeList = RecyclerView(this)
        modeList.layoutManager = LinearLayoutManager(this)
        modeList.adapter = modeAdapter.value as ModeAdapter
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(modeList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (step == 1) {
                    finish()
                } else {
                    step = 1
                    updateStep()
                }
            }
        })
        updateStep()
    }

    /** Shows the current step: step 1 is the first level of modes. */
    fun updateStep() {
        if (step == 1) {
            level = 1
            title = null
        }
        refreshModes()
    }

    fun refreshModes() {
        titleView.text = title ?: ""
        (modeAdapter.value as ModeAdapter).notifyDataSetChanged()
    }

    inner class ModeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = modes[position].title
        }

        override fun getItemCount(): Int = modes.size
    }

    companion object {
        @JvmField var DEFAULT_VALUE = 0
        @JvmField var REQUEST_CODE = 0
        @JvmField var MODE = 0
    }
}
