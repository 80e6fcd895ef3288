// A stand-in for androidx.privacysandbox.ads' WebTriggerRequest (a web attribution request), not the real
// library: the registrar takes it but has no web attribution, so it carries nothing.
package unnamed;

public final class WebTriggerRequest {
}
