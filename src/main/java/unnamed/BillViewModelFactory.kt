package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the billing view models through their no-argument constructors.
 */
class BillViewModelFactory @JvmOverloads constructor(private val kind: Int = 0) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
