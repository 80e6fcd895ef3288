// A stand-in for Firebase's ExecutorsRegistrar (com.google.firebase.concurrent), not the real
// library: the shared background (a), lite (b) and blocking (c) executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.LazyProvider;

public class ExecutorsRegistrar {
    public static final LazyProvider<ScheduledExecutorService> a =
            new LazyProvider<>(() -> Executors.newScheduledThreadPool(4));
    public static final LazyProvider<ScheduledExecutorService> b =
            new LazyProvider<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyProvider<ScheduledExecutorService> c =
            new LazyProvider<>(() -> Executors.newScheduledThreadPool(Math.max(4, Runtime.getRuntime().availableProcessors())));
}
