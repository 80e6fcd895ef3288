package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Read-only file system over class-loader resources. Every write throws IOException naming this
 * instance. Reads go through the roots list, each entry pairing a file system with a base
 * directory.
 */
public final class ClassLoaderFileSystem extends BaseFileSystem {
    public final BaseFileSystem baseFileSystem;
    public final ClassLoader classLoader;
    public final LazyValue roots;
    public static final FilePath ROOT;

    static {
        String separator = FilePath.DIRECTORY_SEPARATOR;
        // Paths are normalized against this root before being resolved under each base directory.
        ROOT = PathFactory.toPath("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super();
        SystemFileSystem baseFileSystem = BaseFileSystem.SYSTEM;
        baseFileSystem.getClass();
        SwitchingCallable rootMapper = new SwitchingCallable(this, 8);
        this.classLoader = classLoader;
        this.baseFileSystem = baseFileSystem;
        this.roots = new LazyValue(rootMapper);
    }

    @Override
    public final DataSink appendingSink(FilePath file) {
        try {
            file.getClass();
            // sneakyThrow lets the checked IOException escape a method that does not declare it.
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            source.getClass();
            target.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void createDirectory(FilePath dir) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void delete(FilePath path) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List list(FilePath target) {
        FilePath root = ClassLoaderFileSystem.ROOT;
        root.getClass();
        // The normalized path is taken relative to ROOT so it can be resolved under each base
        // directory.
        String targetRelative = PathResolver.combine(root, target, true).relativeTo(root).bytes.utf8();
        LinkedHashSet results = new LinkedHashSet();
        boolean foundAny = false;

        // Merges listings from every root in order. A root that throws IOException is skipped, and
        // the LinkedHashSet drops duplicate paths while keeping first-seen order.
        for(Object item : (List) this.roots.getValue()) {
            AppCandidateEntry candidate = (AppCandidateEntry)item;
            BaseFileSystem fileSystem = (BaseFileSystem) candidate.first;
            FilePath baseDir = (FilePath) candidate.second;

            try {
                if (false) {
                    throw (IOException) null;
                }
                Iterable currentData = (Iterable) fileSystem.list(baseDir.resolve(targetRelative));
                ArrayList classFiles = new ArrayList();

                for(Object classCandidate : currentData) {
                    FilePath classFile = (FilePath)classCandidate;
                    // Only entries that pass isNotClassFile are listed.
                    if(DiyStorage.isNotClassFile(classFile)) {
                        classFiles.add(classCandidate);
                    }
                }

                ArrayList processed = new ArrayList(CollectionUtil.collectionSizeOrDefault(classFiles, 10));

                for(Object fileObj : classFiles) {
                    FilePath sourceFile = (FilePath)fileObj;

                    String basePrefix = baseDir.bytes.utf8();
                    // Strips the base directory and turns backslashes into forward slashes, so
                    // each result is re-rooted under ROOT.
                    String relativeResult = StringUtils.removePrefix(sourceFile.bytes.utf8(), basePrefix).replace('\\', '/');
                    processed.add(root.resolve(relativeResult));
                }

                CollectionAdders.addAll(processed, results);
                foundAny = true;
            }
            catch(IOException ignored) {
            }
        }

        // Reports not found only when no root could be listed; an empty listing from one root
        // still counts.
        if(!foundAny) {
            ResultMapper.fileNotFound(target, "file not found: ");
            return null;
        }

        return CollectionUtil.toList(results);
    }

    @Override
    public final ReadyOwner metadataOrNull(FilePath path) {
        path.getClass();
        // Paths rejected by isNotClassFile get null metadata without consulting any root.
        if(DiyStorage.isNotClassFile(path)) {
            FilePath root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            String relativePath = PathResolver.combine(root, path, true).relativeTo(root).bytes.utf8();

            // The first root that has metadata wins, so root order sets priority.
            for(Object item : (List) this.roots.getValue()) {
                AppCandidateEntry fileSystemEntry = (AppCandidateEntry)item;
                ReadyOwner metadata = ((BaseFileSystem)fileSystemEntry.first).metadataOrNull(((FilePath)fileSystemEntry.second).resolve(relativePath));
                if(metadata != null) {
                    return metadata;
                }
            }
        }

        return null;
    }

    @Override
    public final RandomAccessStore openReadOnly(FilePath path) {
        if(DiyStorage.isNotClassFile(path)) {
            FilePath root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            String relativePath = PathResolver.combine(root, path, true).relativeTo(root).bytes.utf8();

            for(Object item : (List) this.roots.getValue()) {
                AppCandidateEntry fileSystemEntry = (AppCandidateEntry)item;
                BaseFileSystem fileSystem = (BaseFileSystem) fileSystemEntry.first;
                FilePath baseDir = (FilePath) fileSystemEntry.second;
                try {
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // The first root that opens the file wins. Only FileNotFoundException moves on
                    // to the next root.
                    RandomAccessStore store = fileSystem.openReadOnly(baseDir.resolve(relativePath));
                    return store;
                }
                catch(FileNotFoundException ignored) {
                }
            }

            ResultMapper.fileNotFound(path, "file not found: ");
            return null;
        }

        ResultMapper.fileNotFound(path, "file not found: ");
        return null;
    }

    @Override
    public final DataSink sink(FilePath write) {
        try {
            write.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DataSource source(FilePath path) {
        path.getClass();
        if(DiyStorage.isNotClassFile(path)) {
            FilePath root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            // Here combine gets false and the class loader is queried directly, not the roots. The
            // relative form matters because ClassLoader resource names carry no leading slash.
            String relativePath = PathResolver.combine(root, path, false).relativeTo(root).bytes.utf8();
            InputStream stream = this.classLoader.getResourceAsStream(relativePath);
            if(stream != null) {
                return StreamAdapters.fromInputStream(stream);
            }

            ResultMapper.fileNotFound(path, "file not found: ");
            return null;
        }

        ResultMapper.fileNotFound(path, "file not found: ");
        return null;
    }

    // Rethrows a checked exception from methods that do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
