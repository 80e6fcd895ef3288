// A stand-in for Google's Datatransport runtime internal, not the real library: schedules the upload job.
package unnamed;

public interface WorkScheduling {
}
