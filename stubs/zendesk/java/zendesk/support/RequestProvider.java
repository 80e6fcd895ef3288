// A stand-in for the Zendesk Support SDK's RequestProvider (not the real library). There is no
// Zendesk account or network service in this build: every request is answered with an error.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class RequestProvider {
    RequestProvider() {
    }

    /** Fails the request on the main thread, as the real provider reports its results. */
    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new ErrorResponse("no Zendesk support service in this build")));
    }
}
