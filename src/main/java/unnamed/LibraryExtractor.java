package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds a native library inside the app's APKs (base and splits), under lib/ABI/, so that it can
 * be copied out and loaded by path.
 */
public final class LibraryExtractor {
    public final int kind;

    public LibraryExtractor(int kind) {
        this.kind = kind;
    }

    /**
     * The ABIs are tried in order within each APK. The returned entry's zip file is left open;
     * null when no APK holds the library.
     */
    public static ZipEntryRef findApkWithLibrary(Context context, String[] abis, String libName) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> apks = new ArrayList<>();
        if (info.sourceDir != null) {
            apks.add(info.sourceDir);
        }
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                apks.add(split);
            }
        }
        for (String apk : apks) {
            ZipFile zip = null;
            int tries = 0;
            // Opening can fail transiently, so each APK is tried up to five times.
            while (tries++ < 5) {
                try {
                    zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zip == null) {
                continue;
            }
            for (String abi : abis) {
                ZipEntry entry = zip.getEntry("lib" + File.separatorChar + abi + File.separatorChar + libName);
                if (entry != null) {
                    return new ZipEntryRef(zip, entry);
                }
            }
            try {
                zip.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
