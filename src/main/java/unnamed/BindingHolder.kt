package unnamed

import kotlin.coroutines.CoroutineContext

/** A resize in progress: the context its view updates run in, and what runs once they are done. */
class BindingHolder(val dispatcher: CoroutineContext, val postRunnable: Runnable)
