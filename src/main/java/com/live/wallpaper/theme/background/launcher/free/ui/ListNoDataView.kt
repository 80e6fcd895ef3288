/*
 * Builds a centred, vertical empty-list view in code: an image, a title, a description and a
 * button, added in that order. The title, description and button start hidden, and each setter
 * that fills one also shows it, so callers show only the parts they set.
 */
package com.live.wallpaper.theme.background.launcher.free.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The empty state of a list: an image, a title, a description and one button.
 */
class ListNoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val image = ImageView(context)
    private val title = TextView(context)
    private val description = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        title.gravity = Gravity.CENTER
        title.textSize = 16f
        description.gravity = Gravity.CENTER
        title.visibility = View.GONE
        description.visibility = View.GONE
        button.visibility = View.GONE
        // The button keeps this retry label until setButtonText replaces it.
        button.setText(com.themekit.widgets.themes.R.string.list_no_data_retry)
        addView(image)
        addView(title)
        addView(description)
        addView(button)
    }

    fun setImg(@DrawableRes resId: Int) {
        image.setImageResource(resId)
    }

    fun setTitleAndDescription(@StringRes titleId: Int, @StringRes descriptionId: Int) {
        title.setText(titleId)
        title.visibility = View.VISIBLE
        description.setText(descriptionId)
        description.visibility = View.VISIBLE
    }

    fun setButtonText(@StringRes resId: Int) {
        button.setText(resId)
        button.visibility = View.VISIBLE
    }

    /**
     * Showing the button here means a listener alone displays it with the retry label, even when
     * the listener is null.
     */
    fun setButtonOnClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
        button.visibility = View.VISIBLE
    }

    /**
     * The button takes the same state, because LinearLayout's setEnabled does not pass it on to
     * children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }
}
