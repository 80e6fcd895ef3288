package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/* The explicit-continuation forms of ImageSearchViewModel's calls, for the hand-written coroutine bodies. */

internal fun ImageSearchViewModel.getHotTag(continuation: Continuation<*>): Any? = suspendCall(continuation) { getHotTag() }

internal fun ImageSearchViewModel.similarSearch(imageFile: File, type: Int?, topK: Int?, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { similarSearch(imageFile, type, topK) }
