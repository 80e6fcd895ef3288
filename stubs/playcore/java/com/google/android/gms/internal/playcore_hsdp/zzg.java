// A stand-in for a Play Core (hsdp) internal class, not the real library:
// a supplier of a lazily created value.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
