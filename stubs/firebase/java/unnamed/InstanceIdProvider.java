// Stand-in for Firebase messaging's instance-id hook (not the real library): set only when the
// instance-id service is linked, which this stand-in never is.
package unnamed;

public interface InstanceIdProvider {
}
