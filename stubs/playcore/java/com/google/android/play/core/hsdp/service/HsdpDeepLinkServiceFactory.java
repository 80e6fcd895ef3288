// A stand-in for Play Core's HsdpDeepLinkServiceFactory (hsdp), not the real library:
// the lazy suppliers' bodies create a deep link service client that is never bound to a service.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    /** The client of the deep link service for one application; this stand-in has no service. */
    public static final class Client {
        public final Context context;
        public final boolean flag;

        Client(Context context, boolean flag) {
            this.context = context;
            this.flag = flag;
        }
    }

    public static Object _lambda$createInternal$0(Context context, boolean flag) {
        return new Client(context.getApplicationContext(), flag);
    }

    public static Object _lambda$createInternal$1(Context context) {
        return new Client(context.getApplicationContext(), false);
    }
}
