package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The relative layout a DIY wallpaper mask cell stands on (DiyEditMaskView and the root of
 * layout_diy_edit_mask).
 */
open class MaskRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
