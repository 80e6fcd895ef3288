package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base of the app's screens. A screen that answers true to [isEdgeToEdge] draws behind the
 * system bars and places its own views below them.
 */
abstract class ActivityBase : AppCompatActivity() {
    open val isEdgeToEdge: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEdgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
