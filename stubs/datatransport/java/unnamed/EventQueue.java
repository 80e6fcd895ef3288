// A stand-in for Google's Datatransport runtime internal, not the real library: the queue events are delivered from.
package unnamed;

public interface EventQueue {
}
