package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** A lottie animation whose image layers all show one picture, the mask bitmap set on it. */
class LottieMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    fun setLottieMaskBitmap(bitmap: Bitmap) {
        setImageAssetDelegate { bitmap }
        invalidate()
    }
}
