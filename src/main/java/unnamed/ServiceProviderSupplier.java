/*
 * Supplies one service from a ServicesRegistry on demand, where index picks which static
 * ServiceProvider factory is called with the registry. Nothing is created at construction. Each
 * invoke makes a new call to the chosen factory, so any caching belongs to that factory or to the
 * caller.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import kotlinx.coroutines.Deferred;

public final class ServiceProviderSupplier implements ThunkFunction {

    /**
     * Cases 0 to 28 map to the listed factories; any other value, such as 29 or -1, falls through
     * to W1.
     */
    public final int index;
    public final ServicesRegistry registry;

    public ServiceProviderSupplier(ServicesRegistry registry, int index) {
        this.index = index;
        this.registry = registry;
    }

    public final Object invoke() {
        int index = this.index;
        ServicesRegistry registry = this.registry;
        // Renumbering a case changes which service every supplier built with that index returns.
        switch (index) {
            case 0: return ServiceProvider.V0(registry);
            case 1: return ServiceProvider.i3(registry);
            case 2: return ServiceProvider.Z1(registry);
            case 3: return ServiceProvider.q2(registry);
            case 4: return ServiceProvider.J(registry);
            case 5: return ServiceProvider.t0(registry);
            case 6: return ServiceProvider.e1(registry);
            case 7: return ServiceProvider.s(registry);
            case 8: return ServiceProvider.w(registry);
            case 9: return ServiceProvider.d2(registry);
            case 10: return ServiceProvider.X0(registry);
            case 11: return ServiceProvider.I0(registry);
            case 12: return ServiceProvider.j(registry);
            case 13: return ServiceProvider.f3(registry);
            case 14: return ServiceProvider.d3(registry);
            case 15: return ServiceProvider.u3(registry);
            case 16: return ServiceProvider.x2(registry);
            case 17: return ServiceProvider.y0(registry);
            case 18: return ServiceProvider.j1(registry);
            case 19: return ServiceProvider.e0(registry);
            case 20: return ServiceProvider.E1(registry);
            case 21: return ServiceProvider.b3(registry);
            case 22: return ServiceProvider.J2(registry);
            case 23: return ServiceProvider.t3(registry);
            case 24: return ServiceProvider.a3(registry);
            case 25: return ServiceProvider.c0(registry);
            case 26: return ServiceProvider.b0(registry);
            case 27: return ServiceProvider.H0(registry);
            case 28: return ServiceProvider.H2(registry);
            default:
                return ServiceProvider.W1(registry);
        }
    }
}
