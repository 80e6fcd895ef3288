/*
 * Tells whether a throwable is an ErrnoException whose errno is EACCES, the permission-denied
 * code.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.Nullable;

public abstract class ErrnoUtils {
    public static boolean isAccessDenied(Throwable th) {
        return isErrnoAccessDenied(th);
    }

    private static boolean isErrnoAccessDenied(@Nullable Throwable th) {
        // instanceof is false for null, so a null throwable yields false.
        return th instanceof ErrnoException && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
