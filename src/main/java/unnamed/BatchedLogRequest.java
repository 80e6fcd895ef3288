package unnamed;

/**
 * A request that sends several log events at once (LogRequestEncoder).
 */
public abstract class BatchedLogRequest {
}
