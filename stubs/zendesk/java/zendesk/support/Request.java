// A stand-in for the Zendesk Support SDK's Request (not the real library): a created ticket.
package zendesk.support;

public class Request {
}
