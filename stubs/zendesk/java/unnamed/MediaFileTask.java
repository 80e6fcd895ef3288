// A stand-in for a Zendesk SDK internal (not the real library): resolves the media files a user
// attaches, on its executor. With no SDK present it only holds its parts.
package unnamed;

import java.util.concurrent.ExecutorService;

import zendesk.core.MediaFileResolver;

public final class MediaFileTask {
    public final MediaFileResolver resolver;
    public final ExecutorService executor;

    public MediaFileTask(MediaFileResolver resolver, ExecutorService executor) {
        this.resolver = resolver;
        this.executor = executor;
    }
}
