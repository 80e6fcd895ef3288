// Stand-in for a Vungle (Liftoff) SDK callback type (not the real library): only the type is used.
package unnamed;

public class PlatformCallback {
}
