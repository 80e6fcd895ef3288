// Stand-in for an ML Kit common internal (not the real library): the base of an executor that hands its tasks
// to a backing pool (zza, zzb give the pool).
package com.google.android.gms.internal.mlkit_common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class zzbg implements Executor {
    public abstract Object zza();

    public abstract ExecutorService zzb();
}
