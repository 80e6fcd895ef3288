package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import okio.Path;
import okio.internal.ZipEntry;

/** Helpers of SwitchingCallable: hex text for zip signatures, the index of an archive's entries, and stored JSON records. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** 0x06064b50 reads "0x06064b50": eight hex digits after "0x". */
    public static String toHex(int value) {
        return "0x" + String.format("%08x", value);
    }

    /**
     * Maps each entry's path to the entry, in path order, and adds a directory entry for every parent
     * an entry has, down from "/", each listing its children. When two entries share a path the first
     * one stays.
     */
    public static LinkedHashMap<Path, ZipEntry> buildIndex(List<ZipEntry> entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> index = new LinkedHashMap<>();
        index.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> a.getCanonicalPath().compareTo(b.getCanonicalPath()));
        for (ZipEntry entry : sorted) {
            if (index.containsKey(entry.getCanonicalPath())) {
                continue;
            }
            index.put(entry.getCanonicalPath(), entry);
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = index.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                index.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return index;
    }

    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }

    /** Reads a stored record's JSON text; a malformed text throws JSONException. */
    public static JSONObject parse(String text) throws JSONException {
        return new JSONObject(text);
    }
}
