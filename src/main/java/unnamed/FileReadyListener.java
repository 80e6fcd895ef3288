package unnamed;

import java.io.File;

/** Told once a waited-for file is ready (TaggedCallback2 hands it to its FileTarget). */
public interface FileReadyListener {
    void onFileReady(File file);
}
