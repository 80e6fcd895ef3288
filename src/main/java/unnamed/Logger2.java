/*
 * Static logging front: each report call forwards to whichever backend activeLogger holds at that
 * moment, and setDebugMode swaps that field between a logcat backend and a release backend. The
 * same switch also updates the static debug flag and ServiceLocator.instance, so callers never
 * hold a backend themselves.
 */
package unnamed;

public abstract class Logger2 {
    public static boolean debug;
    public static volatile LogcatLogger debugLogger = new LogcatLogger();
    public static volatile ReleaseLogger releaseLogger = new ReleaseLogger();
    /**
     * Starts on the release backend, so every report made before setDebugMode runs goes there.
     */
    public static volatile LoggerBackend activeLogger = Logger2.releaseLogger;

    public static void reportEvent(ValueSupplier3 messageBlock) {
        activeLogger.event(messageBlock);
    }

    public static void reportEventWith(Object message, ValueSupplier3 properties) {
        activeLogger.eventWith(message, properties);
    }

    public static void reportException(Throwable throwable) {
        activeLogger.exception(throwable);
    }

    public static void reportMessage(String message) {
        activeLogger.message(message);
    }

    public static void reportMetric(ValueSupplier3 functionBlock) {
        activeLogger.metric(functionBlock);
    }

    public static void reportMetricFor(Object message, ValueSupplier3 functionBlock) {
        activeLogger.metricFor(message, functionBlock);
    }

    public static void reportTagged(Object tag, String message) {
        activeLogger.tagged(tag, message);
    }

    public static void reportWarning(String message) {
        activeLogger.warning(message);
    }

    public static void setDebugMode(boolean to) {
        Logger2.debug = to;
        // The fields are volatile, so a report call on another thread reads either the old or the
        // new backend after the swap.
        activeLogger = to ? debugLogger : releaseLogger;
        // The mode is mirrored here too, so ServiceLocator sees the same setting as Logger2.debug.
        ServiceLocator.instance.debugEnabled = to;
    }
}
