package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope the ad zones launch their work in. */
interface AdScope : CoroutineScope
