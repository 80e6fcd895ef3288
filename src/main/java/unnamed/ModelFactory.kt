/*
 * Chooses the view model by kind, not by modelClass: kind 3 gives RecommModel, kind 4 gives
 * MainModel, and any other kind throws. The unchecked cast assumes the caller asks for the
 * matching class.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the application models: kind 3 RecommModel, kind 4 MainModel.
 */
class ModelFactory(@JvmField val application: Application, @JvmField val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        3 -> RecommModel(application)
        4 -> MainModel(application)
        else -> throw IllegalArgumentException("Unknown model kind $kind")
    } as T
}
