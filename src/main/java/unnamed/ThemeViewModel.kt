package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** View model of the theme records, shared by the install and list screens. */
class ThemeViewModel(application: Application) : AndroidViewModel(application)
