/*
 * Okio AsyncTimeout bound to one socket. When the deadline passes, timedOut closes the socket so
 * that blocked reads and writes on it fail. newTimeoutException reports the failure as a
 * SocketTimeoutException with message "timeout", chaining the cause when there is one.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import okio.Okio;

public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        socket.getClass();
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        Level level = Level.WARNING;
        // Close failures are logged at WARNING and not thrown. An AssertionError is rethrown
        // unless Okio identifies it as the Android getsockname error.
        try {
            socket.close();
        } catch (AssertionError e) {
            if (!Okio.isAndroidGetsocknameError(e)) {
                throw e;
            }
            Logger.getLogger("okio.Okio").log(level, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (Exception e2) {
            Logger.getLogger("okio.Okio").log(level, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }
}
