/*
 * A Function0 that defers one ServicesRegistry lookup until invoke is called. kind picks which of
 * thirty static ServiceProvider accessors runs, and the registry is passed to it unchanged.
 * Nothing is resolved at construction. Each invoke call runs the chosen accessor again and returns
 * its result as is.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import kotlin.jvm.functions.Function0;

// Resolves one registry entry, chosen by kind, when invoked
public final class ServiceLookup implements Function0 {
    /**
     * Values 0 to 28 each select their own accessor; any other value, negative ones included,
     * reaches the default branch.
     */
    public final int kind;
    public final ServicesRegistry registry;

    /**
     * The argument order is registry then kind, the reverse of the field order.
     */
    public ServiceLookup(ServicesRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    /**
     * Each case returns directly, and no result is kept on this object between calls.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ServicesRegistry registry = this.registry;
        switch (kind) {
            case 0:
                return ServiceProvider.H(registry);
            case 1:
                return ServiceProvider.k3(registry);
            case 2:
                return ServiceProvider.T(registry);
            case 3:
                return ServiceProvider.q1(registry);
            case 4:
                return ServiceProvider.J1(registry);
            case 5:
                return ServiceProvider.t2(registry);
            case 6:
                return ServiceProvider.n(registry);
            case 7:
                return ServiceProvider.z(registry);
            case 8:
                return ServiceProvider.A1(registry);
            case 9:
                return ServiceProvider.A(registry);
            case 10:
                return ServiceProvider.R1(registry);
            case 11:
                return ServiceProvider.d(registry);
            case 12:
                return ServiceProvider.T0(registry);
            case 13:
                return ServiceProvider.u(registry);
            case 14:
                return ServiceProvider.r3(registry);
            case 15:
                return ServiceProvider.p2(registry);
            case 16:
                return ServiceProvider.t1(registry);
            case 17:
                return ServiceProvider.o1(registry);
            case 18:
                return ServiceProvider.g2(registry);
            case 19:
                return ServiceProvider.B0(registry);
            case 20:
                return ServiceProvider.h3(registry);
            case 21:
                return ServiceProvider.l2(registry);
            case 22:
                return ServiceProvider.D1(registry);
            case 23:
                return ServiceProvider.V2(registry);
            case 24:
                return ServiceProvider.m1(registry);
            case 25:
                return ServiceProvider.q0(registry);
            case 26:
                return ServiceProvider.Y2(registry);
            case 27:
                return ServiceProvider.d1(registry);
            case 28:
                return ServiceProvider.T1(registry);
            // Example: kind 29 and kind -1 both land here.
            default:
                return ServiceProvider.e2(registry);
        }
    }
}
