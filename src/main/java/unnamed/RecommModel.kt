package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The model of the recommended themes. */
class RecommModel(application: Application) : AndroidViewModel(application)
