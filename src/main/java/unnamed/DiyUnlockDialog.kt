package unnamed

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R

/**
 * The unlock sheet of a locked DIY resource (type): unlock it in the app's unlock mode (for price
 * coins, or by the reward ad), with the watermark-free tier where the mode has one, or go VIP.
 * Each choice goes to listener and closes the sheet.
 */
class DiyUnlockDialog(
    activity: Activity,
    private val unlockMode: UnlockMode,
    private val price: Int,
    private val type: ContentType,
    private val listener: UnlockDialogListener,
) : BottomDialog(activity) {

    override fun onInit(context: Context) {
        val view = layoutInflater.inflate(R.layout.dialog_diy_unlock, null, false)
        val unlock = view.findViewById<TextView>(R.id.diy_unlock_button)!!
        val watermark = view.findViewById<TextView>(R.id.diy_unlock_watermark)!!
        val vip = view.findViewById<TextView>(R.id.diy_unlock_vip)!!
        unlock.text = context.getString(R.string.diy_unlock_for, price)
        unlock.setOnClickListener {
            dismiss()
            listener.onUnlockClick(unlockMode)
        }
        // The watermark-free tier is offered only by the modes that have one.
        watermark.visibility = if (hasWatermarkTier(unlockMode)) android.view.View.VISIBLE else android.view.View.GONE
        watermark.setOnClickListener {
            dismiss()
            listener.onUnlockClick(UnlockMode.COIN_WATERMARK)
        }
        vip.setOnClickListener {
            dismiss()
            listener.onVipClick()
        }
        setContentView(view)
    }
}
