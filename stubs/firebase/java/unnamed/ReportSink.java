// A stand-in for a Firebase Crashlytics internal, not the real library: where finished reports go; none is sent.
package unnamed;

public interface ReportSink {
}
