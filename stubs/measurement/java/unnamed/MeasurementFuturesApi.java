// A stand-in for androidx.privacysandbox.ads' MeasurementManagerFutures, not the real library: the
// futures form of the attribution reporting API (each call answers a future of its result).
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementFuturesApi {
    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent);
}
