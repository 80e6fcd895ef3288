package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the app's view models with the application: an AndroidViewModel through its
 * (Application) constructor, any other through its no-argument one. kind names the model the
 * caller asks for (2 favorites, 3 resource unlocks, 4 image search, 5 theme unlocks).
 */
class AppViewModelFactory(application: Application, val kind: Int) : ViewModelProvider.AndroidViewModelFactory(application)
