/*
 * Writes log messages to Android's Log under one fixed tag. Each message is built from an optional
 * bracketed context object, text from a lazily invoked thunk and an optional stack trace. warn,
 * debug and error all go through the static log with priorities 5, 3 and 6 (Log.WARN, Log.DEBUG,
 * Log.ERROR) and mask 8, which drops the throwable. isLoggable ignores the priority and returns
 * only the enabled flag.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AndroidLogger implements LogSink {
    public final String tag;
    public boolean enabled;

    public AndroidLogger(String str) {
        tag = str;
        enabled = true;
    }

    public static void log(AndroidLogger androidLogger, int i, Object obj, ThunkFunction thunk, Throwable th, int i2) {
        // In the mask i2, bit 4 discards the thunk and bit 8 discards the throwable. For example,
        // mask 8 keeps the thunk but ignores th.
        if ((i2 & 4) != 0) {
            thunk = null;
        }
        if ((i2 & 8) != 0) {
            th = null;
        }
        if (androidLogger.isLoggable(i)) {
            StringBuilder sb = new StringBuilder();
            if (obj != null) {
                sb.append("[" + obj + "] ");
            }
            if (thunk != null) {
                // The thunk runs only after isLoggable passes, so a disabled logger never builds
                // the message text.
                sb.append((String) thunk.invoke());
            }
            if (th != null) {
                // A newline separates earlier text from the trace only when something non-blank
                // was already appended.
                if (!StringUtils.isBlank(sb)) {
                    sb.append("\n");
                }
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                th.printStackTrace(printWriter);
                printWriter.flush();
                sb.append(stringWriter.toString());
            }
            String sb2 = sb.toString();
            String str = androidLogger.tag;
            // Long messages are printed in chunks of 1000 characters
            if (sb2.length() > 1000) {
                // Rounds the chunk count up. A 2500-character message gives (2500 + 999) / 1000 =
                // 3 chunks: 0-999, 1000-1999 and 2000-2499. Math.min shortens the last chunk.
                int length = sb2.length() + 999;
                int i3 = length / 1000;
                for (int i5 = 0; i5 < i3; i5++) {
                    int i6 = i5 * 1000;
                    Log.println(i, str, sb2.substring(i6, Math.min(sb2.length(), i6 + 1000)));
                }
                return;
            }
            // Messages of 1000 characters or fewer, empty ones included, go out in one call.
            Log.println(i, str, sb2);
        }
    }

    @Override
    public final void warn(Object obj, DispatchSupplier supplier) {
        log(this, 5, obj, supplier, null, 8);
    }

    @Override
    public final void debug(Object obj, ThunkFunction function) {
        log(this, 3, obj, function, null, 8);
    }

    @Override
    public final void error(Object obj, ThunkFunction thunk) {
        log(this, 6, obj, thunk, null, 8);
    }

    public boolean isLoggable(int i) {
        return enabled;
    }
}
