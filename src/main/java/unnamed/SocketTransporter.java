/*
 * Owns a socket and its data streams and tears them down at most once. The streams are opened in
 * the constructor only if the new socket is already connected and open. close holds lock so
 * concurrent calls run the teardown once, and the volatile closed flag lets throwIfClosed check
 * state without locking.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public final class SocketTransporter {
    public DataInputStream dataInput;
    public DataOutputStream dataOutput;
    public volatile boolean closed;
    public final Socket socket;
    public final Object lock;

    public SocketTransporter() throws IOException {
        Socket socket = new Socket();
        this.socket = socket;
        this.lock = new Object();
        if (socket.isConnected() && !socket.isClosed()) {
            this.dataInput = new DataInputStream(socket.getInputStream());
            this.dataOutput = new DataOutputStream(socket.getOutputStream());
        }
        if (socket.isClosed()) {
            this.closed = true;
        }
    }

    public final void close() {
        synchronized (this.lock) {
            // closed is set before anything is closed, so a second call returns at once even if
            // the teardown failed.
            if (!this.closed) {
                this.closed = true;
                try {
                    // Input closes first in its own try, so an unset or failing input stream still
                    // lets output close; an unset stream raises
                    // UninitializedPropertyAccessException, which these catches swallow.
                    try {
                        DataInputStream dataInputStream = this.dataInput;
                        if (dataInputStream == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataInput");
                            throw null;
                        }
                        dataInputStream.close();
                    } catch (Exception ignored) {
                    }
                    DataOutputStream dataOutputStream = this.dataOutput;
                    if (dataOutputStream == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataOutput");
                        throw null;
                    }
                    dataOutputStream.close();
                } catch (Exception ignored) {
                }
                // The socket is closed in a separate try so it runs whatever happened to the
                // streams.
                try {
                    this.socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final void checkStreams() {
        // Throws UninitializedPropertyAccessException naming the first stream that is unset, input
        // checked before output.
        if (this.dataInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataInput");
            throw null;
        }
        if (this.dataOutput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataOutput");
            throw null;
        }
    }

    public final void throwIfClosed() throws Exception {
        if (this.closed) {
            throw new Exception("FetchFileResourceTransporter is already closed.");
        }
    }
}
