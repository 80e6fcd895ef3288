/*
 * Handles the Bundle that answers an isAlternativeBillingOnlyAvailableAsync call and passes a
 * BillingResult to the AlternativeBillingOnlyAvailabilityListener, once on each path through zza.
 * A null bundle gets the fixed result k.h. Otherwise k.a builds the result from the bundle's code
 * and message. An error record from zzcy.zzb goes to the sink's R, with loggingContext, on the
 * null path and for any non-zero code.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.k;
import com.android.billingclient.api.zzcy;
import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzjn;
import com.google.android.gms.internal.play_billing.zzju;

public final class BillingAvailabilityCallback extends zzal {

    public final AlternativeBillingOnlyAvailabilityListener listener;
    public final BillingEventLogger sink;
    /**
     * Passed unchanged as the second argument of each R call in zza.
     */
    public final int loggingContext;

    /**
     * The sink arrives as a MultiHolder but is stored under the BillingEventLogger type, so zza
     * casts it back to MultiHolder before each R call.
     */
    public BillingAvailabilityCallback(AlternativeBillingOnlyAvailabilityListener listener, MultiHolder sink, int loggingContext) {
        this.listener = listener;
        this.sink = sink;
        this.loggingContext = loggingContext;
    }

    @Override
    public final void zza(Bundle extras) {
        BillingResult billingResult;
        AlternativeBillingOnlyAvailabilityListener listener = this.listener;
        int i = this.loggingContext;
        BillingEventLogger sink = this.sink;
        // The early return keeps the listener from being called a second time at the end of the
        // method.
        if (extras == null) {
            zzjn errorCode = zzjn.NULL_BUNDLE_FROM_IS_ALTERNATIVE_BILLING_ONLY_AVAILABLE_SERVICE_CALL;
            billingResult = k.h;
            zzjg findBillingError = zzcy.zzb(errorCode, 14, billingResult, null, zzju.BROADCAST_ACTION_UNSPECIFIED);
            ((MultiHolder) sink).R(findBillingError, i);
            listener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
            return;
        }

        // Code and message are read under the "BillingClient" tag. Zero means success, so no
        // message or error record is made. Any other code, e.g. 3, becomes the text "...Response
        // code: 3" for zzc.zzo and is also sent to R.
        int responseCode = zzc.zzb(extras, "BillingClient");
        String debugMessage = zzc.zzk(extras, "BillingClient");
        billingResult = k.a(responseCode, debugMessage);
        if (responseCode != 0) {
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("isAlternativeBillingOnlyAvailableAsync() failed. Response code: ");
            errorMessage.append(responseCode);
            zzc.zzo("BillingClient", errorMessage.toString());
            zzjn errorCode = zzjn.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
            zzjg findBillingError = zzcy.zzb(errorCode, 14, billingResult, null, zzju.BROADCAST_ACTION_UNSPECIFIED);
            ((MultiHolder) sink).R(findBillingError, i);
        }
        // Reached for zero and non-zero codes alike, so the listener gets the parsed result either
        // way.
        listener.onAlternativeBillingOnlyAvailabilityResponse(billingResult);
    }

}
