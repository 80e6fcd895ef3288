/*
 * Keeps one Context and serves it through two factory interfaces. build() returns a
 * DeepLinkServiceLoader and zza() delegates to HsdpDeepLinkServiceFactory, both using the stored
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

public final class DeepLinkServiceProvider implements LoaderFactory, zzg {
    public final Context appContext;

    public DeepLinkServiceProvider(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override // unnamed.LoaderFactory
    public LoadData build(MultiRoleHolder multiRoleHolder) {
        return new DeepLinkServiceLoader(this.appContext, 1);
    }

    @Override // com.google.android.gms.internal.playcore_hsdp.zzg
    public Object zza() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1(this.appContext);
    }

    /**
     * Stores the given context as it is, unlike the one-argument constructor, which keeps its
     * application context. The boolean is never read.
     */
    public DeepLinkServiceProvider(Context context, boolean useAsIs) {
        this.appContext = context;
    }
}
