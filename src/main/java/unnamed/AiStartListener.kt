package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.live.wallpaper.theme.background.launcher.free.activity.MyAIActivity
import kotlin.jvm.internal.Ref

/** The AI start dialog's start button: opens the AI screen from the given activity. */
class AiStartListener(private val fragment: Fragment, private val activityRef: Ref.ObjectRef<Context>) {
    fun onStart() {
        val context = activityRef.element ?: return
        if (!fragment.isAdded) return
        context.startActivity(Intent(context, MyAIActivity::class.java))
    }
}
