// A stand-in for Google's Datatransport runtime internal, not the real library: watches that delivery keeps going.
package unnamed;

public interface PlaybackMonitor {
}
