package unnamed;

/** The load parameters an AdSessionHolder is built with (and drops); callers only hand them on. */
public interface AdLoadParams {
}
