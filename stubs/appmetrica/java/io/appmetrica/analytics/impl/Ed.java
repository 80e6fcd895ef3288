// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that
// would drive them is absent, so they do nothing.
package io.appmetrica.analytics.impl;

import java.util.List;

public class Ed {
    public static void a(Ed ed, List list) {
    }
}
