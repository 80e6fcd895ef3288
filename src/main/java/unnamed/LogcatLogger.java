/*
 * Sends each LoggerBackend report to Logcat under one tag, with the level set by the kind of
 * report: warnings at warn, exceptions at error, plain messages at info, everything else at debug.
 * Supplier blocks are evaluated as soon as the method runs, with no isLoggable check.
 */
package unnamed;

import android.util.Log;

/** Logger2's debug backend: every report goes to Logcat under the tag "Logger". */
public final class LogcatLogger implements LoggerBackend {
    private static final String TAG = "Logger";

    @Override
    public void event(ValueSupplier3 messageBlock) {
        Log.d(TAG, String.valueOf(messageBlock.get()));
    }

    @Override
    public void eventWith(Object message, ValueSupplier3 properties) {
        Log.d(TAG, message + " " + properties.get());
    }

    @Override
    public void exception(Throwable throwable) {
        // A throwable with no message logs the text "null", because String.valueOf turns a null
        // message into that string.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    @Override
    public void message(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void metric(ValueSupplier3 functionBlock) {
        Log.d(TAG, String.valueOf(functionBlock.get()));
    }

    @Override
    public void metricFor(Object message, ValueSupplier3 functionBlock) {
        Log.d(TAG, message + " " + functionBlock.get());
    }

    @Override
    public void tagged(Object tag, String message) {
        // Example: tag 7 and message "x" log "[7] x".
        Log.d(TAG, "[" + tag + "] " + message);
    }

    @Override
    public void warning(String message) {
        Log.w(TAG, message);
    }
}
