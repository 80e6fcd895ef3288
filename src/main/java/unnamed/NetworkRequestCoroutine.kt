/*
 * Holds three unrelated suspending jobs with no shared state, so they can be called in any order.
 * The first saves a widget and hands the returned id to a handler on the main dispatcher. The
 * second retries sending a non-persistent request while checking connectivity before each attempt.
 * The third turns a response status of 300 or above into a thrown exception unless validation is
 * switched off for that call.
 */
package unnamed

import com.facebook.appevents.m
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h

class NetworkRequestCoroutine {

    suspend fun installWidgetsAndNotify(activity: WidgetDiyActivity, widgetId: Int, loadedWidgets: ArrayList<*>) {
        val widgetIdPlaceholder = activity.model
        // saveWidget runs before the dispatcher switch, so it runs on the caller's dispatcher and
        // only the handler runs on the main one.
        val reqId = widgetIdPlaceholder.saveWidget(activity, activity.widgetTag, activity.widgetType, activity.timeView.getTime(), widgetId, loadedWidgets)
        DispatcherSwitch.withContext(UiDispatchers.main, WidgetSavedHandler(reqId, activity, widgetId, null))
    }

    suspend fun retryNonPersistentRequest(request: h, requestBody: String) {
        // There are at most five attempts with a 10,000 ms wait after each failed one, about 50
        // seconds in all. After the fifth failure the method returns normally.
        for (i in 0 until 5) {
            val isConnected = h.b(m.b(null))
            MolocoLogger.info("NonPersistentRequest", "Network available: $isConnected for non persistent request")
            // Because && short-circuits, the send is tried only when connected.
            if (isConnected && w.e(request.a, requestBody)) {
                break
            }
            DelayUtils.delay(10000L)
        }
    }

    suspend fun validateDefaultResponse(request: ClientResponse) {
        val call = request.call
        if (!call.attributes.get(ValidationAttributes.validateResponse)) {
            ResponseValidation.logger.log("Skipping default response validation for ${request.call.request.url}")
            return
        }
        val responseCode = request.status.value
        // a call that already carries the marker has been validated before
        if (responseCode >= 300 && !call.attributes.asMap().containsKey(ResponseValidation.validationMarker)) {
            val savedCall = SavedCalls.save(call)
            // The marker is set before the body is read, so a later pass over this saved call
            // fails the check above and skips validation.
            savedCall.attributes.put(ResponseValidation.validationMarker, Unit)
            val responseBodyResult = savedCall.response
            // A body that fails to decode is replaced by placeholder text, so the error can still
            // be built.
            val bodyText = try {
                CommonFunctions.readBodyText(responseBodyResult, TextEncodings.DEFAULT)
            } catch (e: BodyDecodingException) {
                "<body failed decoding>"
            }
            // For example, 404 gives an HttpStatusException with 0 and 503 gives one with 2. Codes
            // of 600 or more become UnexpectedResponseException.
            val error = when (responseCode) {
                in 300..399 -> HttpStatusException(responseBodyResult, bodyText, 1)
                in 400..499 -> HttpStatusException(responseBodyResult, bodyText, 0)
                in 500..599 -> HttpStatusException(responseBodyResult, bodyText, 2)
                else -> UnexpectedResponseException(responseBodyResult, bodyText)
            }
            ResponseValidation.logger.log("Default response validation for ${request.call.request.url} failed with $error")
            throw error
        }
    }
}
