/*
 * Exposes a class loader's resources as a read-only okio FileSystem rooted at "/". Listings,
 * metadata and read-only handles resolve the requested path under ROOT, make it relative, and try
 * it under the base directory of each (FileSystem, Path) pair in roots. source instead asks the
 * class loader directly for a stream. Paths rejected by ResourcePaths.isNotClassFile are reported
 * as not found or without metadata. Every write, move, delete, symlink or directory creation
 * throws an IOException naming this file system, rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import okio.FileHandle;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Sink;
import okio.Source;

public final class ClassLoaderFileSystem extends FileSystem {
    public final FileSystem baseFileSystem;
    public final ClassLoader classLoader;
    /**
     * Read through getValue in list, metadataOrNull and openReadOnly; each entry's first is a
     * FileSystem and its second is the base directory inside it.
     */
    public final LazyValue2 roots;
    public static final Path ROOT;

    static {
        ROOT = Path.get("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super();
        // FileSystem.SYSTEM is kept as baseFileSystem, and getClass makes construction fail at
        // once if it is null.
        FileSystem baseFileSystem = FileSystem.SYSTEM;
        baseFileSystem.getClass();
        SwitchingCallable rootMapper = new SwitchingCallable(this, 8);
        this.classLoader = classLoader;
        this.baseFileSystem = baseFileSystem;
        this.roots = new LazyValue2(rootMapper::invoke);
    }

    @Override
    public final Sink appendingSink(Path file, boolean mustExist) {
        try {
            file.getClass();
            // The exception is thrown and caught only so that sneakyThrow can rethrow the checked
            // IOException from a method that does not declare it; the other write methods follow
            // the same pattern.
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(Path source, Path target) {
        try {
            source.getClass();
            target.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resources have no links or aliases: the canonical form is the path made absolute under ROOT.
    @Override
    public final Path canonicalize(Path path) {
        return ClassLoaderFileSystem.ROOT.resolve(path, true);
    }

    @Override
    public final void createSymlink(Path source, Path target) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void createDirectory(Path dir, boolean mustCreate) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void delete(Path path, boolean mustExist) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List list(Path target) throws IOException {
        Path root = ClassLoaderFileSystem.ROOT;
        root.getClass();
        // Example: target "a/../b" resolved under "/" with normalization gives "/b", which
        // relative to "/" is the string "b"; that string is then resolved under each root's base
        // directory.
        String targetRelative = root.resolve(target, true).relativeTo(root).toString();
        // LinkedHashSet keeps a name found in several roots only once, in the order it was first
        // seen.
        LinkedHashSet results = new LinkedHashSet();
        boolean foundAny = false;

        for(Object item : (List) this.roots.getValue()) {
            AppCandidateEntry candidate = (AppCandidateEntry)item;
            FileSystem fileSystem = (FileSystem) candidate.first;
            Path baseDir = (Path) candidate.second;

            try {
                if (false) {
                    throw (IOException) null;
                }
                Iterable currentData = (Iterable) fileSystem.list(baseDir.resolve(targetRelative));
                ArrayList classFiles = new ArrayList();

                for(Object classCandidate : currentData) {
                    Path classFile = (Path)classCandidate;
                    // Only children that pass isNotClassFile are kept, so the rejected files never
                    // appear in a listing.
                    if(ResourcePaths.isNotClassFile(classFile)) {
                        classFiles.add(classCandidate);
                    }
                }

                ArrayList processed = new ArrayList(CollectionUtil.collectionSizeOrDefault(classFiles, 10));

                for(Object fileObj : classFiles) {
                    Path sourceFile = (Path)fileObj;

                    String basePrefix = baseDir.toString();
                    // The base directory prefix is stripped, backslashes become slashes, and the
                    // result is re-rooted under "/". For example, base "/x" and child
                    // "/x/img/a.png" give "/img/a.png".
                    String relativeResult = StringUtils.removePrefix(sourceFile.toString(), basePrefix).replace('\\', '/');
                    processed.add(root.resolve(relativeResult));
                }

                results.addAll(processed);
                // A root whose listing throws IOException is skipped. The call succeeds if at
                // least one root could list the directory, even when that listing is empty.
                foundAny = true;
            }
            catch(IOException ignored) {
            }
        }

        if(!foundAny) {
            // Thrown only when every root failed, which includes the case of an empty roots list.
            throw new FileNotFoundException("file not found: " + target);
        }

        return CollectionUtil.toList(results);
    }

    // As list, with null in place of the not-found error.
    @Override
    public final List listOrNull(Path dir) {
        try {
            return list(dir);
        } catch (IOException notFound) {
            return null;
        }
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) throws IOException {
        path.getClass();
        if(ResourcePaths.isNotClassFile(path)) {
            Path root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            String relativePath = root.resolve(path, true).relativeTo(root).toString();

            for(Object item : (List) this.roots.getValue()) {
                AppCandidateEntry fileSystemEntry = (AppCandidateEntry)item;
                // The first root with metadata for the path wins, and later roots are not
                // consulted.
                FileMetadata metadata = ((FileSystem)fileSystemEntry.first).metadataOrNull(((Path)fileSystemEntry.second).resolve(relativePath));
                if(metadata != null) {
                    return metadata;
                }
            }
        }

        return null;
    }

    @Override
    public final FileHandle openReadOnly(Path path) throws IOException {
        if(ResourcePaths.isNotClassFile(path)) {
            Path root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            String relativePath = root.resolve(path, true).relativeTo(root).toString();

            for(Object item : (List) this.roots.getValue()) {
                AppCandidateEntry fileSystemEntry = (AppCandidateEntry)item;
                FileSystem fileSystem = (FileSystem) fileSystemEntry.first;
                Path baseDir = (Path) fileSystemEntry.second;
                try {
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // Roots are tried in order. FileNotFoundException moves on to the next root,
                    // while any other IOException propagates to the caller.
                    FileHandle store = fileSystem.openReadOnly(baseDir.resolve(relativePath));
                    return store;
                }
                catch(FileNotFoundException ignored) {
                }
            }

            throw new FileNotFoundException("file not found: " + path);
        }

        throw new FileNotFoundException("file not found: " + path);
    }

    @Override
    public final FileHandle openReadWrite(Path file, boolean mustCreate, boolean mustExist) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Sink sink(Path write, boolean mustCreate) {
        try {
            write.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Source source(Path path) throws IOException {
        path.getClass();
        if(ResourcePaths.isNotClassFile(path)) {
            Path root = ClassLoaderFileSystem.ROOT;
            root.getClass();
            // Unlike the other lookups, this one resolves with normalize set to false, so ".."
            // segments stay in the name passed to getResourceAsStream.
            String relativePath = root.resolve(path, false).relativeTo(root).toString();
            InputStream stream = this.classLoader.getResourceAsStream(relativePath);
            // A null stream means the class loader has no such resource, and it becomes
            // FileNotFoundException.
            if(stream != null) {
                return Okio.source(stream);
            }

            throw new FileNotFoundException("file not found: " + path);
        }

        throw new FileNotFoundException("file not found: " + path);
    }

    // Rethrows a checked exception from methods that do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
