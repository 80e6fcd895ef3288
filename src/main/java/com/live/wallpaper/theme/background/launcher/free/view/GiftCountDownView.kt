/*
 * Shows a gift countdown banner whose sizes, seconds and reward count come from the user gift
 * config, read once while the layout is inflated during construction. The init block formats the
 * time and reward texts, enlarges the reward number with a span, and starts an endless pulse on
 * clBg. A GiftCountDownTimer is built from this view and timeCount when the view is attached and
 * cancelled on detach. A tap on ivClose is passed to listener.
 */
package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import callback.GiftCountDownListener
import com.live.wallpaper.theme.background.launcher.free.R
import databinding.GiftCountDownViewBinding
import dimens.DimensionUtils
import giftconfig.GiftConfigManager
import timer.GiftCountDownTimer

/**
 * 倒计时View
 */
class GiftCountDownView : ConstraintLayout {

    companion object {
        private const val NORMAL_SIZE: Int = 18
        private const val BIG_SIZE: Int = 20
    }

    var listener: GiftCountDownListener? = null

    private var countDownTimer: GiftCountDownTimer? = null

    /**
     * These fields are declared above binding so their initializers run first; placed below it,
     * they would reset the values the init block writes back to 0.
     */
    var timeCount: Int = 0

    var normalSize: Int = 0

    var bigSize: Int = 0

    private val binding = GiftCountDownViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // 读取配置计算normalSize、bigSize及timeCount
        val giftModel = GiftConfigManager.getInstance().getAllGiftConfigModel(false).userModel
        normalSize = NORMAL_SIZE
        bigSize = BIG_SIZE
        // A negative displayTime falls back to 8 seconds, while 0 is kept as 0.
        timeCount = if (giftModel.displayTime >= 0) giftModel.displayTime else 8
        val displayPlan = giftModel.displayPlan
        val rewardCount = if (giftModel.iconUnlockNumber >= 0) giftModel.iconUnlockNumber else 3
        // Only displayPlan 1 uses the smaller 13/16 sizes, hides tvLabel and picks title 1; every
        // other value uses 18/20 and title 0.
        val countDownText = if (displayPlan == 1) {
            normalSize = 13
            bigSize = 16
            tvLabel.visibility = GONE
            R.string.gift_ad_title_1
        } else {
            normalSize = NORMAL_SIZE
            bigSize = BIG_SIZE
            R.string.gift_ad_title_0
        }
        // The animation scales from 0.9 to 1.1 around the centre, with each pass taking 400 ms,
        // and reverses forever.
        val rotationAnimation = ScaleAnimation(
            0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF,
            .5f, Animation.RELATIVE_TO_SELF, .5f
        ).apply {
            duration = 400
            repeatCount = -1
            repeatMode = Animation.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        clBg.startAnimation(rotationAnimation)
        // 设置时间text
        val timeCountDownTxt = resources.getString(R.string.gift_count_down_time)
        tvTime.text = String.format(timeCountDownTxt, timeCount.toString())
        // 设置奖励text
        val rewardTxt = resources.getString(countDownText)
        val rewardConvertTxt = String.format(rewardTxt, rewardCount.toString())
        tvReward.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            normalSize.toFloat()
        )
        // Only the first match of the count's digits is enlarged; for count 12 found at index 5,
        // the span covers 5 to 7.
        val startIndex = rewardConvertTxt.indexOf(rewardCount.toString())
        val endIndex = startIndex + rewardCount.toString().length
        val spannableString = SpannableStringBuilder(rewardConvertTxt)
        // AbsoluteSizeSpan with an int takes pixels, so bigSize dp is converted first, while
        // tvReward's base size is set in dp.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                DimensionUtils.applyDimension(
                    context,
                    TypedValue.COMPLEX_UNIT_DIP,
                    bigSize.toFloat()
                ).toInt()
            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvReward.text = spannableString
        ivClose.setOnClickListener {
            listener?.onCloseClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    // 开启倒计时
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Seconds become milliseconds, so 8 gives 8000; a fresh timer is made on each attach.
        countDownTimer = GiftCountDownTimer(this, timeCount * 1000L).apply {
            start()
        }
    }

    // 关闭倒计时
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        // It is cleared so a later attach cannot reuse a cancelled timer.
        countDownTimer = null
    }

}
