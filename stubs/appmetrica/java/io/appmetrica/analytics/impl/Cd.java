// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.impl;

import android.content.Intent;

import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public class Cd {
    public static void a(ModuleServiceLifecycleObserver observer, Intent intent) {
    }

    public static void b(ModuleServiceLifecycleObserver observer, Intent intent) {
    }
}
