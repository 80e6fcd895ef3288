// Stand-in for AppMetrica's module API (not the real library): only the type is used.
package io.appmetrica.analytics.modulesapi.internal.service;

public interface ModuleServiceLifecycleObserver {
}
