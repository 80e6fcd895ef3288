// A stand-in for androidx.privacysandbox.ads' MeasurementManager (attribution reporting), not the
// real library: the device has no attribution service here, so registrations are accepted and
// nothing is reported, and the API status is "disabled" (0).
package unnamed

import android.net.Uri
import android.view.InputEvent

open class MeasurementClient {
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
    }

    open suspend fun registerTrigger(trigger: Uri) {
    }

    open suspend fun getMeasurementApiStatus(): Int = 0
}
