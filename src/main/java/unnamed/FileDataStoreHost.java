package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/** A file-backed data store: the producer of its file, and the paths of every store active in the process (SwitchingCallable case 12 refuses a second store on one file). */
public final class FileDataStoreHost {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0<File> fileProducer;

    public FileDataStoreHost(Function0<File> fileProducer) {
        this.fileProducer = fileProducer;
    }
}
