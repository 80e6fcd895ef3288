/*
 * A ConstraintLayout that inflates a layout holding a ListNoDataView and a ProgressBar, then
 * passes button, text, image, enabled and visibility settings to them so callers can switch
 * between a loading state and an empty or error state.
 */
package com.live.wallpaper.theme.background.launcher.free.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.themekit.widgets.themes.R

class NoDataExceptionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    val noDataView: ListNoDataView

    val loadingProgress: ProgressBar

    init {
        // With attachToRoot true, inflate returns this layout, so both lookups search the new
        // children; requireViewById throws if an id is missing.
        LayoutInflater.from(context).inflate(R.layout.layout_no_data_exception, this, true).also {
            noDataView = it.requireViewById(R.id.no_data_view)
            loadingProgress = it.requireViewById(R.id.loading)
        }
    }

    fun setButtonOnClickListener(listener: View.OnClickListener) {
        noDataView.setButtonOnClickListener(listener)
    }

    fun setButtonText(@StringRes resId: Int) {
        noDataView.setButtonText(resId)
    }

    /**
     * Only the no-data view gets the flag; super is not called, so this layout's own enabled state
     * stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        noDataView.setEnabled(enabled)
    }

    fun setImg(@DrawableRes resId: Int) {
        noDataView.setImg(resId)
    }

    /**
     * Takes a View visibility constant; it is separate from the no-data view's visibility, so
     * callers set both.
     */
    fun setLoadingVisibility(visibility: Int) {
        loadingProgress.visibility = visibility
    }

    fun setNoDataViewVisibility(visibility: Int) {
        noDataView.visibility = visibility
    }
}
