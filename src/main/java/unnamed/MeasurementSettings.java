package unnamed;

/**
 * How a viewability rule is measured: count checks intervalMs apart, given up after
 * failureTimeoutMs (null: never).
 */
public final class MeasurementSettings {
    public int count;
    public long intervalMs;
    public Long failureTimeoutMs;
}
