// Stand-in for the Olaex SDK's ad response (not the real library): only the type is used.
package unnamed;

public class AdResponsePayload {
}
