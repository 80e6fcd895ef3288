package unnamed

import kotlin.coroutines.Continuation

/**
 * The follow-up steps of the hand-written coroutine bodies; id selects the step:
 * 13 hands the hot tags' fetch result to the view model (on the main dispatcher);
 * 21 downloads a request's file and reports it to the download listener (on the io dispatcher).
 */
class UiLambda(private val first: Any?, private val second: Any?, private val third: Any?, completion: Continuation<*>?,
               private val id: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        if (id == 13) {
            (first as HotTagViewModel).result.value = second as ResultBase?
        } else {
            val request = first as DownloadRequest
            val listener = third as DownloadListener
            (second as FileDownloader).download(request)
                .onSuccess { listener.onDownloadCompleted(request.key) }
                .onFailure { listener.onDownloadFailed(request.key, it.message ?: it.toString()) }
        }
        return Unit
    }
}
