package unnamed;

import android.content.Context;

/** Builds a new request config, starting from the values of an existing one. */
public final class RequestConfig2Builder {
    public final RequestConfig2 base;
    public final Context context;

    public RequestConfig2Builder(RequestConfig2 base, Context context) {
        this.base = base;
        this.context = context;
    }
}
