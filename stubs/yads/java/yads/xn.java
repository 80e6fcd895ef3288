// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

import android.content.Context;

public interface xn {
    wn a(Context context, pn loadParams, uo loadOptions);
}
