package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The main screen's model. */
class MainModel(application: Application) : AndroidViewModel(application)
