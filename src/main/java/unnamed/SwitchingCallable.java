/*
 * Runs one zero-argument action chosen by kind: one branch for each kind from 0 to 28, with any
 * other kind running a DeferredTask. Each branch casts the shared module object to the type it
 * expects and then either returns a computed value or returns Unit after a side effect. Computed
 * values include a download record, a grouping of keyed entries, a checked preferences file,
 * coroutine scopes and the classpath roots a ClassLoaderFileSystem can read, which means parsing
 * the central directory of each jar. Actions include dismissing a dialog, refreshing, resuming a
 * frame-clock awaiter, draining changed-value sets to callbacks and registering a file path as in
 * use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.BaseInputConnection;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.util.FetchTypeConverterExtensions;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.SupervisorKt;
import okio.BufferedSource;
import okio.ByteString;
import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class SwitchingCallable extends Lambda implements ThunkFunction {
    /**
     * Fixed at construction, so one instance runs the same branch on every invoke.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public final Object module;

    public SwitchingCallable(Object module, int kind) {
        // Arity 0 given to Lambda matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from resource and URI lookups are rethrown unchanged.
        try {
            int i = this.kind;
            int i3;
            switch (i) {
                case 0:
                    return ((LazyValueProvider) this.module).provide();
                case 1:
                    DownloadRequestHolder downloadHolder = (DownloadRequestHolder) this.module;
                    Download requestDownload = downloadHolder.download;
                    // The getClass call only fails fast with NullPointerException when
                    // downloadManager is null; no manager method is used, and the Download is
                    // copied into a fresh DownloadInfo.
                    downloadHolder.downloadManager.getClass();
                    DownloadInfo loadDownloadInfo = new DownloadInfo();
                    FetchTypeConverterExtensions.toDownloadInfo(requestDownload, loadDownloadInfo);
                    return loadDownloadInfo;
                case 2:
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList2 = ((KeyedEntryList) this.module).entries;
                    List list = arrayList2;
                    i3 = 0;
                    Object groupKey;
                    for (int size = list.size(); i3 < size; i3++) {
                        KeyedEntry keyedEntry = (KeyedEntry) list.get(i3);
                        // An entry with a tag groups under the pair of key and tag, one without
                        // under its boxed key, so (3, null) and (3, "x") land in different sets.
                        // Each LinkedHashSet keeps first-seen order and drops an entry equal to
                        // one already added.
                        if (keyedEntry.tag != null) {
                            groupKey = new Pair(keyedEntry.key, keyedEntry.tag);
                        } else {
                            groupKey = Integer.valueOf(keyedEntry.key);
                        }
                        Object obj2 = hashMap.get(groupKey);
                        if (obj2 == null) {
                            obj2 = new LinkedHashSet();
                            hashMap.put(groupKey, obj2);
                        }
                        LinkedHashSet linkedHashSet = (LinkedHashSet) obj2;
                        linkedHashSet.add(keyedEntry);
                    }
                    return hashMap;
                case 3:
                    File file = (File) ((DispatchSupplier) this.module).invoke();
                    // Only a file whose extensionOf result is exactly preferences_pb passes.
                    // Otherwise Failures.raise gets the message parts and, if it returns, the
                    // branch yields null.
                    if (!FileTextReader.extensionOf(file).equals("preferences_pb")) {
                        Failures.raise(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                        file = null;
                    }
                    return file;
                case 4:
                    // Refresh runs only when all four checks hold: not refreshing, not released,
                    // network connected and an interval above 500, so 500 itself never triggers
                    // it. The network check is skipped once an earlier check fails.
                    if (!((RefreshScheduler) this.module).refreshing && !((RefreshScheduler) this.module).released && ComposeUtils.isNetworkConnected(((RefreshScheduler) this.module).host.context) && ((RefreshScheduler) this.module).intervalMillis > 500) {
                        ((RefreshScheduler) this.module).refresh();
                    }
                    return Unit.INSTANCE;
                case 5:
                    ((DialogInterface) this.module).dismiss();
                    return Unit.INSTANCE;
                case 6:
                    RecompositionLoop scheduler = (RecompositionLoop) this.module;
                    CancellableContinuation awaiter;
                    synchronized (scheduler.lock) {
                        // The awaiter is taken under the lock together with the state check, so
                        // both see one consistent state.
                        awaiter = scheduler.takeAwaiter();
                        // States that compare at or below ShuttingDown throw a cancellation
                        // carrying closeCause, and the awaiter taken just before is then not
                        // resumed.
                        if (((LoopState) scheduler.stateFlow.getValue()).compareTo(LoopState.ShuttingDown) <= 0) {
                            throw ((Throwable) CollectKt.createCancellation("Recomposer shutdown; frame clock awaiter will never resume", scheduler.closeCause));
                        }
                    }
                    // The continuation is resumed outside the lock, so code it runs never holds
                    // the lock.
                    if (awaiter != null) {
                        Unit invoke2 = Unit.INSTANCE;
                        awaiter.resumeWith(invoke2);
                    }
                    return Unit.INSTANCE;
                case 7:
                    return new StateSourceHolder((StateSource) this.module);
                case 8:
                    // Gathers readable roots in two passes: directories named by getResources("")
                    // and archives found through their META-INF/MANIFEST.MF resources.
                    ClassLoaderFileSystem classLoaderFileSystem = (ClassLoaderFileSystem) this.module;
                    ClassLoader classLoader = classLoaderFileSystem.classLoader;
                    FileSystem baseFileSystem = classLoaderFileSystem.baseFileSystem;
                    Enumeration resources = classLoader.getResources("");
                    Iterable list2 = Collections.list(resources);
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        AppCandidateEntry appCandidateEntry = null;
                        // Only file: URLs become directory entries; any other protocol adds
                        // nothing. A URL that fails toURI throws out of invoke.
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            Path directory = Path.get(new File(url.toURI()));
                            appCandidateEntry = new AppCandidateEntry(baseFileSystem, directory);
                        }
                        if (appCandidateEntry != null) {
                            arrayList3.add(appCandidateEntry);
                        }
                    }
                    Enumeration resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable list3 = Collections.list(resources2);
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        URL url2 = (URL) it2.next();
                        String str2 = url2.toString();
                        AppCandidateEntry appCandidateEntry2 = null;
                        // Manifest URLs look like jar:file:/x/a.jar!/META-INF/MANIFEST.MF. The
                        // last ! ends the archive path, and substring from 4 drops the jar:
                        // prefix, leaving file:/x/a.jar for URI.create.
                        if (StringComparisons.startsWith(str2, "jar:file:", false)) {
                            int separatorIndex = StringUtils.lastIndexOf(6, str2, "!");
                            // With no ! the URL is skipped and nothing is opened.
                            if (separatorIndex != -1) {
                                Path archivePath = Path.get(new File(URI.create(str2.substring(4, separatorIndex))));
                                FileHandle fileHandle = baseFileSystem.openReadOnly(archivePath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    long size2 = fileHandle.size();
                                    long eocdSize = 22;
                                    long scanOffset = size2 - eocdSize;
                                    // A file shorter than the 22-byte end record is refused. The
                                    // search starts 22 bytes before the end and stops at a floor
                                    // 65558 bytes before the end, clamped to 0, so a 100000-byte
                                    // file tries offsets 99978 down to 34442.
                                    if (scanOffset < 0) {
                                        throw new IOException("not a zip: size=" + fileHandle.size());
                                    }
                                    long max = Math.max(size2 - 65558, 0L);
                                    // Scans backwards for the end of central directory record.
                                    while (true) {
                                        BufferedSource reader = Okio.buffer(fileHandle.source(scanOffset));
                                        CentralDirectoryEnd directoryEnd = null;
                                        int commentLength = 0;
                                        try {
                                            // At each offset four little-endian bytes are compared
                                            // with the end-record signature. On a match, the
                                            // fields are read in this order: this disk, directory
                                            // disk, entries here, total entries, a skipped 4-byte
                                            // size, directory offset and comment length.
                                            if (reader.readIntLe() == 101010256) {
                                                // Masking with 65535 reads each 16-bit field as
                                                // unsigned, so a stored -1 becomes 65535.
                                                int diskNumber = reader.readShortLe() & 65535;
                                                int directoryDisk = reader.readShortLe() & 65535;
                                                long entryCount = reader.readShortLe() & 65535;
                                                // Unequal entry counts or any nonzero disk number
                                                // mean a multi-disk archive, which is refused.
                                                if (entryCount != (((long) reader.readShortLe()) & 65535) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                reader.skip(4);
                                                // The mask keeps the 32-bit offset unsigned, so a
                                                // value with its top bit set stays positive.
                                                long directoryOffset = ((long) reader.readIntLe()) & 4294967295L;
                                                commentLength = reader.readShortLe() & 65535;
                                                directoryEnd = new CentralDirectoryEnd(entryCount, directoryOffset, commentLength);
                                                // Reading the comment consumes it. If fewer bytes
                                                // remain than the stated length, the read throws and
                                                // the whole archive is refused rather than the scan
                                                // moving on.
                                                reader.readUtf8(commentLength);
                                            }
                                        } catch (Throwable th7) {
                                            reader.close();
                                            throw th7;
                                        }
                                        reader.close();
                                        if (directoryEnd != null) {
                                            // A ZIP64 locator, if present, sits 20 bytes before
                                            // the end record; an offset of 0 or less skips the
                                            // check, and the classic values stand.
                                            long zip64LocatorOffset = scanOffset - 20;
                                            if (zip64LocatorOffset > 0) {
                                                BufferedSource locatorReader = Okio.buffer(fileHandle.source(zip64LocatorOffset));
                                                try {
                                                    // After a locator match come the disk holding the
                                                    // ZIP64 record, that record's offset and the disk
                                                    // total; anything other than disk 0 of 1 disk is
                                                    // refused.
                                                    if (locatorReader.readIntLe() == 117853008) {
                                                        int readIntLe = locatorReader.readIntLe();
                                                        long readLongLe = locatorReader.readLongLe();
                                                        if (locatorReader.readIntLe() != 1 || readIntLe != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        BufferedSource zip64Reader = Okio.buffer(fileHandle.source(readLongLe));
                                                        try {
                                                            int readIntLe2 = zip64Reader.readIntLe();
                                                            // The ZIP64 record must start with its own
                                                            // signature, or the archive is refused with both
                                                            // values shown in hex. After 12 skipped bytes, its
                                                            // 64-bit entry count and, after 8 more, its
                                                            // directory offset replace the classic ones, while
                                                            // the comment length is kept.
                                                            if (readIntLe2 == 101075792) {
                                                                zip64Reader.skip(12);
                                                                int readIntLe3 = zip64Reader.readIntLe();
                                                                int readIntLe4 = zip64Reader.readIntLe();
                                                                long readLongLe2 = zip64Reader.readLongLe();
                                                                if (readLongLe2 != zip64Reader.readLongLe() || readIntLe3 != 0 || readIntLe4 != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                zip64Reader.skip(8);
                                                                long readLongLe3 = zip64Reader.readLongLe();
                                                                directoryEnd = new CentralDirectoryEnd(readLongLe2, readLongLe3, commentLength);
                                                            } else {
                                                                throw new IOException("bad zip: expected " + FormatUtils.toHex(101075792) + " but was " + FormatUtils.toHex(readIntLe2));
                                                            }
                                                        } catch (Throwable th) {
                                                            // Rethrowing and catching lets
                                                            // ViewFinder.closeWithCause close the reader with
                                                            // the original failure attached before it
                                                            // propagates; the normal path uses a plain close.
                                                            try {
                                                                throw th;
                                                            } catch (Throwable th2) {
                                                                ViewFinder.closeWithCause(zip64Reader, th);
                                                                throw th2;
                                                            }
                                                        }
                                                        zip64Reader.close();
                                                    }
                                                } catch (Throwable th3) {
                                                    try {
                                                        throw th3;
                                                    } catch (Throwable th4) {
                                                        ViewFinder.closeWithCause(locatorReader, th3);
                                                        throw th4;
                                                    }
                                                }
                                                locatorReader.close();
                                            }
                                            long centralDirectoryOffset = directoryEnd.centralDirectoryOffset;
                                            ArrayList arrayList5 = new ArrayList();
                                            BufferedSource entryReader = Okio.buffer(fileHandle.source(centralDirectoryOffset));
                                            try {
                                                long totalEntries = directoryEnd.entryCount;
                                                // Reads exactly entryCount headers starting at the
                                                // directory offset. An entry whose local header
                                                // offset is at or past the directory start is
                                                // refused, and only entries that
                                                // DiyStorage.isNotClassFile accepts by canonical
                                                // path are kept.
                                                for (long index = 0; index < totalEntries; index++) {
                                                    ZipEntry entryInfo = ZipFilesKt.readEntry(entryReader);
                                                    if (entryInfo.getOffset() >= centralDirectoryOffset) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    } else if (DiyStorage.isNotClassFile(new FileHeader(ByteString.encodeUtf8(entryInfo.getCanonicalPath().toString())))) {
                                                        arrayList5.add(entryInfo);
                                                    }
                                                }
                                            } catch (Throwable th5) {
                                                try {
                                                    throw th5;
                                                } catch (Throwable th6) {
                                                    ViewFinder.closeWithCause(entryReader, th5);
                                                    throw th6;
                                                }
                                            }
                                            entryReader.close();
                                            // FormatUtils.buildIndex turns the kept entries into
                                            // the map given to ZipFileSystem, and the scan loop
                                            // ends with that file system.
                                            LinkedHashMap linkedHashMap = FormatUtils.buildIndex(arrayList5);
                                            zipFileSystem = new ZipFileSystem(archivePath, baseFileSystem, linkedHashMap, null);
                                            break;
                                        }
                                        // No record at this offset: step one byte back, and
                                        // passing the floor without a match rejects the file.
                                        scanOffset += -1;
                                        if (scanOffset < max) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                } catch (Throwable th8) {
                                    // Any parse failure closes the handle with that cause and
                                    // propagates out of invoke, so one bad jar aborts the whole
                                    // branch instead of being skipped.
                                    ViewFinder.closeWithCause(fileHandle, th8);
                                    throw th8;
                                }
                                fileHandle.close();
                                // Each archive is exposed from ClassLoaderFileSystem.ROOT of its
                                // own zip file system.
                                appCandidateEntry2 = new AppCandidateEntry(zipFileSystem, ClassLoaderFileSystem.ROOT);
                            }
                        }
                        if (appCandidateEntry2 != null) {
                            arrayList4.add(appCandidateEntry2);
                        }
                    }
                    // Archive entries are passed first and directory entries second to
                    // CollectionUtil.plus.
                    return CollectionUtil.plus(arrayList4, arrayList3);
                case 9:
                    InitializedValueHolder valueHolder = (InitializedValueHolder) this.module;
                    ValueSpec spec = valueHolder.spec;
                    Object obj3 = valueHolder.value;
                    // A null value is reported through ErrorLogger and, if that returns, yields
                    // null; otherwise spec.transform receives the holder and its value.
                    if (obj3 != null) {
                        return spec.transform.invoke(valueHolder, obj3);
                    }
                    ErrorLogger.reportError("Value should be initialized");
                    return null;
                case 10:
                    return ((ViewModelStoreProvider) this.module).getViewModelStore();
                case 11:
                    DownloadUpdateHolder updateHolder = (DownloadUpdateHolder) this.module;
                    Download download = updateHolder.download;
                    // Same conversion as kind 1, read from a DownloadUpdateHolder.
                    updateHolder.downloadManager.getClass();
                    DownloadInfo downloadInfo = new DownloadInfo();
                    FetchTypeConverterExtensions.toDownloadInfo(download, downloadInfo);
                    return downloadInfo;
                case 12:
                    File file2 = ((FileDataStoreHost) this.module).fileProducer.invoke();
                    String absolutePath = file2.getAbsolutePath();
                    // The shared lock makes the contains-then-add step atomic, so two hosts
                    // registering one absolute path cannot both pass and the second throws
                    // IllegalStateException. Paths are compared after getAbsolutePath, so a
                    // relative and an absolute name for one file collide.
                    synchronized (FileDataStoreHost.activeFilesLock) {
                        Set activeFiles = FileDataStoreHost.activeFiles;
                        if (activeFiles.contains(absolutePath)) {
                            String str4 = "There are multiple DataStores active for the same file: " + file2 + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(str4.toString());
                        }
                        activeFiles.add(absolutePath);
                    }
                    return file2;
                case 13:
                    // Repeats whole passes until ObserverNotifier.hasPendingChanges returns false.
                    while (true) {
                        ObserverNotifier notifier = (ObserverNotifier) this.module;
                        synchronized (notifier.observers) {
                            // The notifying flag stops a nested call from starting a second pass
                            // while one is under way, and it is reset on both the normal and the
                            // failing path. Callbacks run while the observers lock is held.
                            if (!notifier.notifying) {
                                notifier.notifying = true;
                                try {
                                    ObjectArrayList objectArrayList = notifier.observers;
                                    int count = objectArrayList.size;
                                    // With zero observers the pass does nothing; otherwise each
                                    // entry's changed set is fed to its onChanged callback and
                                    // then cleared.
                                    if (count > 0) {
                                        Object[] objArr = objectArrayList.content;
                                        int i6 = 0;
                                        while (true) {
                                            ObservedScopeEntry scopeEntry = (ObservedScopeEntry) objArr[i6];
                                            ScatterValueSet changed = scopeEntry.changedValues;
                                            ValueCallback callback = scopeEntry.onChanged;
                                            Object[] elements = changed.elements;
                                            long[] metadata = changed.metadata;
                                            // Groups 0 through metadata.length - 2 are scanned, so
                                            // a length of 3 scans groups 0 and 1, and a length
                                            // below 2 scans none.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int i7 = 0;
                                                // Visits every occupied slot, one 8-slot metadata group at a time.
                                                while (true) {
                                                    long j7 = metadata[i7];
                                                    // The test fails only when every byte of the word
                                                    // has its top bit set and its lowest bit clear; such
                                                    // a word has no byte under 128 and is skipped whole.
                                                    if ((((~j7) << 7) & j7 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                        // Before lastGroup, the sign bit of ~(i7 -
                                                        // lastGroup) is 0, so 8 slots are read; at lastGroup
                                                        // it is 1, so 7 are read. The element index is group
                                                        // times 8 plus slot, so slot 2 of group 1 reads
                                                        // elements[10].
                                                        int i9 = 8 - (~(i7 - lastGroup) >>> 31);
                                                        for (int i11 = 0; i11 < i9; i11++) {
                                                            // Bytes are taken lowest first, shifting 8 bits per
                                                            // slot, and a byte under 128 counts as an occupied
                                                            // slot.
                                                            if ((j7 & 255) < 128) {
                                                                callback.invoke(elements[(i7 << 3) + i11]);
                                                            }
                                                            j7 >>= 8;
                                                        }
                                                        // A count of 7 means lastGroup was just scanned, so
                                                        // the scan ends.
                                                        if (i9 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    // Also ends the scan when the last group was skipped
                                                    // by the mask test.
                                                    if (i7 == lastGroup) {
                                                        break;
                                                    }
                                                    i7++;
                                                }
                                            }
                                            // A throwing callback skips this clear, leaving the
                                            // set's remaining values in place.
                                            changed.clear();
                                            if (++i6 >= count) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable th9) {
                                    notifier.notifying = false;
                                    throw th9;
                                }
                                notifier.notifying = false;
                            }
                        }
                        if (!ObserverNotifier.hasPendingChanges((ObserverNotifier) this.module)) {
                            return Unit.INSTANCE;
                        }
                    }
                case 14:
                    // Each call builds a new scope from a fresh SupervisorJob plus the provider's
                    // dispatcher, so a failing child does not cancel its siblings.
                    return Coroutines.scopeOf(SupervisorKt.SupervisorJob(null).plus(((DispatcherProvider) this.module).dispatcher()));
                case 15:
                    TaggedWrapper taggedWrapper = (TaggedWrapper) this.module;
                    String str5 = (String) taggedWrapper.primary;
                    String hexString = Integer.toHexString(taggedWrapper.hashCode());
                    // Integer.toHexString gives lowercase hex without padding, so a primary of
                    // "load" with hash 255 gives "load @ff"; primary must be a String.
                    return str5 + " @" + hexString;
                case 16:
                    // Returns the module itself with no further work.
                    return (OptionalListenerRegistration) this.module;
                case 17:
                    // The false argument opens the connection without full editor mode on the
                    // host's view.
                    return new BaseInputConnection((AppComponent) ((AdPhaseHost) this.module).view, false);
                case 18:
                    // Captures currentValue as it stands at the moment of the call.
                    return new ValueSnapshot(((ValueOwner) this.module).currentValue);
                case 19:
                    CloseNotifier closeAction = (CloseNotifier) this.module;
                    // closed is set before onClosed runs, so the callback already sees the closed
                    // state.
                    closeAction.closed = true;
                    closeAction.onClosed.invoke();
                    return Unit.INSTANCE;
                case 20:
                    ((FlagState) this.module).enabled.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 21:
                    // Only builds the message text; nothing is thrown here.
                    return "Check failed: view is completely clipped - " + ((ValueHolder) this.module).value;
                case 22:
                    // The factory is called on every invoke, and this class keeps no result.
                    return ((MediaCacheProvider) this.module).cacheFactory.invoke();
                case 23:
                    // Same construction as kind 14, using the config's context instead of a
                    // dispatcher.
                    return Coroutines.scopeOf(SupervisorKt.SupervisorJob(null).plus(((ScopeConfig) this.module).context));
                case 24:
                    ((CloseButtonHost) this.module).getOnCloseClickListener().invoke();
                    return Unit.INSTANCE;
                case 25:
                    return new DescribedHolder((LazyNamedHolder) this.module, ((LazyNamedHolder) this.module).descriptor);
                case 26:
                    return new PhaseTracker(((AdPhaseManager) this.module).phase);
                case 27:
                    String str6 = ((CrashRecord) this.module).serialized;
                    // Null or empty text yields null without parsing; a parse failure is logged to
                    // Logger2.activeLogger and also yields null.
                    if (str6 != null && str6.length() != 0) {
                        try {
                            return FormatUtils.parse(str6);
                        } catch (Throwable th) {
                            Logger2.activeLogger.exception(th);
                        }
                    }
                    return null;
                case 28:
                    ((PendingTask) this.module).run();
                    return Unit.INSTANCE;
                default:
                    ((DeferredTask) this.module).run();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so the outer throw is never reached and only makes the
            // catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed, and the
     * erased cast lets the original throwable, checked or not, be thrown as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
