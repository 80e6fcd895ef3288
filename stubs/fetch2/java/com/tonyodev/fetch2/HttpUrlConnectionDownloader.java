// A stand-in for Fetch2's HttpUrlConnectionDownloader (com.tonyodev.fetch2), not the real library:
// reads a URL and writes the body into a file, reporting the bytes as they arrive. The body goes
// into "<file>.part" first and takes the file's name only once complete, so a broken or stopped
// download never stands under the final name.
package com.tonyodev.fetch2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class HttpUrlConnectionDownloader {

    /** Hears the bytes written so far and the total (-1 while unknown); false stops the download. */
    public interface Progress {
        boolean onBytes(long downloaded, long total);
    }

    /** Thrown for an HTTP status that is no success. */
    public static class HttpStatusException extends IOException {
        public final int status;

        public HttpStatusException(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    public int connectTimeoutMillis = 20000;
    public int readTimeoutMillis = 20000;

    /** Downloads url into file; returns the number of bytes written. */
    public long download(String url, Map<String, String> headers, File file, Progress progress) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try {
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status < 200 || status > 299) {
                    throw new HttpStatusException(status);
                }
            }
            long total = connection.getContentLengthLong();
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
                throw new IOException("cannot create " + parent);
            }
            File part = new File(file.getPath() + ".part");
            long downloaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    if (progress != null && !progress.onBytes(downloaded, total)) {
                        out.close();
                        part.delete();
                        throw new InterruptedIOException("stopped");
                    }
                }
            }
            if (total >= 0 && downloaded != total) {
                part.delete();
                throw new IOException("expected " + total + " bytes, got " + downloaded);
            }
            if (file.exists() && !file.delete()) {
                part.delete();
                throw new IOException("cannot replace " + file);
            }
            if (!part.renameTo(file)) {
                part.delete();
                throw new IOException("cannot write " + file);
            }
            return downloaded;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
