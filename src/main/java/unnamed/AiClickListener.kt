package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.MyAIActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The AI images' delete button: after the user confirms, the chosen images are deleted, the list
 * reloads and the delete panel closes. Made with an activity (the wallpaper tab's AI button and
 * AI badge), a click opens the AI screen.
 */
class AiClickListener(private val target: Any, private val activity: Context?, action: Int) : View.OnClickListener {
    constructor(fragment: AiImagesFragment, action: Int) : this(fragment, null, action)

    override fun onClick(view: View?) {
        if (activity != null) {
            activity.startActivity(Intent(activity, MyAIActivity::class.java))
            return
        }
        val fragment = target as AiImagesFragment
        fragment.showDeleteDialog {
            val keys = fragment.getSelectedKeys()
            fragment.refresh()
            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.reloadImages(keys) }
        }
    }
}
