/*
 * Turns each AdMob paid event into an ad_revenue analytics event carrying source, format, value
 * and currency.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Logs the revenue of a shown AdMob ad with its ad source and format. */
public final class PaidEventLogger implements OnPaidEventListener {
    public final String adSource;
    public final String format;

    public PaidEventLogger(String adSource, String format) {
        this.adSource = adSource;
        this.format = format;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_source", adSource);
        bundle.putString("ad_format", format);
        // AdValue reports micros, so dividing by a million gives currency units: 1,500,000 micros
        // logs as 1.5.
        bundle.putDouble("value", value.getValueMicros() / 1_000_000.0);
        // The currency is the ISO 4217 code the ad value reports.
        bundle.putString("currency", value.getCurrencyCode());
        AnalyticsLogger.logEvent(bundle, "ad_revenue");
    }
}
