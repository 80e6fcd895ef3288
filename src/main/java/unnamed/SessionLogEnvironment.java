package unnamed;

/**
 * The log environment a session event names in its application info; this app's events go to the
 * production log.
 */
public enum SessionLogEnvironment {
    LOG_ENVIRONMENT_PROD
}
