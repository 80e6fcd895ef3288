/*
 * Gathers app-wide helpers: item collection from the item sources, typeface building, comma-list
 * conversion, creating a shared reference-counted fetch instance, reward-ad gating, tab path
 * naming, and a preferences proto serializer. Most of the logic is in the companion's static
 * functions; the instance methods are stub or pass-through implementations of playback, listener
 * and factory interfaces. refreshCachedItems runs a background removal and then removes the
 * removed ids, in order, from the compression preferences, the CacheEvictor state and every item
 * source. readFrom and writeTo convert between a PreferenceMap and its proto form, one typed value
 * per key.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import kotlinx.coroutines.Dispatchers

/**
 * Shared helper functions and callback implementations.
 */
class AppHelper : StreamSeeker, TypefaceSource, TimeMapper, ResultListener, ComponentCreator, DataSerializer,
    SeekMapFactory, OnUserEarnedRewardListener {

    companion object {
        /**
         * Four separate instances of the same class. AppHelper declares no instance fields, so
         * they differ only in identity.
         */
        @JvmField
        val PRIMARY = AppHelper()

        @JvmField
        val SECONDARY = AppHelper()

        @JvmField
        val TERTIARY = AppHelper()

        @JvmField
        val QUATERNARY = AppHelper()

        /**
         * Log tag used by isLoggable and the three log helpers below.
         */
        private const val CRASHLYTICS_TAG = "FirebaseCrashlytics"

        /** Reads the debug.layout system property through reflection; false when it cannot be read. */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            // The class and method lookups are stored in ReflectionCache on the first call, so
            // later calls only do the invoke. Any reflection failure, or a result that is not a
            // Boolean, gives false.
            try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    ReflectionCache.getBooleanMethod = ReflectionCache.systemPropertiesClass!!.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                }
                val result = ReflectionCache.getBooleanMethod?.invoke(null, "debug.layout", java.lang.Boolean.FALSE)
                return (result as? Boolean ?: false)
            } catch (e: Exception) {}
            return false
        }

        /** Collects the items of all sources, distinct by id. */
        @JvmStatic
        fun collectUniqueItems(): ArrayList<ThemeItem> {
            // Items are added in the iteration order of ItemSources.sources. distinctBy then keeps
            // the first item seen for each id.
            val all = ArrayList<ThemeItem>()
            for (tab in ItemSources.sources.values) {
                tab.getItems().let { all.addAll(it) }
            }
            return ArrayList(all.distinctBy { item -> item.id })
        }

        /** Collects the items of the sources found for the given paths, distinct by id. */
        @JvmStatic
        fun resolveUniqueItems(subFolderPaths: Collection<String>): ArrayList<ThemeItem> {
            // Paths for which ItemSources.find returns null are skipped. Duplicate ids across the
            // found sources collapse to the first occurrence.
            return ArrayList(subFolderPaths.mapNotNull { path -> ItemSources.find(path) }.flatMap { source -> source.getItems() }.distinctBy { item -> item.id })
        }

        /**
         * Creates a Typeface for the family name, weight and style; the default family with normal
         * weight and style is returned directly.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, style: FontWeightValue, weight: Int): Typeface {
            // Fast path: with no family, weight 0 and FontWeightValue.Normal, no Typeface is
            // created.
            if (weight == 0 && style == FontWeightValue.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // A null family falls back to Typeface.DEFAULT. An empty non-null name still goes to
            // Typeface.create.
            val file = familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
            // style supplies the numeric weight, and the Int parameter named weight picks italic
            // only when it equals 1. For example, ("serif", Normal, 1) gives an italic serif at
            // Normal's weight.
            return Typeface.create(file, style.weight, weight == 1)
        }

        /** Joins the list into a comma-separated string. */
        @JvmStatic
        fun joinWithComma(list: List<String>): String {
            // Every item gets a trailing comma, and the last one is cut off on return. ["a","b"]
            // builds "a,b," and returns "a,b"; an empty list returns "".
            val paddedString = StringBuilder()
            for (item in list) {
                paddedString.append(item)
                paddedString.append(",")
            }
            return if (paddedString.isNotEmpty()) paddedString.substring(0, paddedString.length - 1) else ""
        }

        /**
         * Parse a comma-separated string into a list.
         */
        @JvmStatic
        fun splitCommaSeparated(input: String): ArrayList<String> {
            val result = ArrayList<String>()
            // Empty segments are kept: "a,,b" gives ["a","","b"], and "" gives a single empty
            // string.
            for (item in input.split(",").toTypedArray()) {
                if (item != null) {
                    result.add(item)
                }
            }
            return result
        }

        /** Returns a handle on the shared fetch instance, creating and caching the instance on first use. */
        @JvmStatic
        fun getOrCreateFetch(fetchConfig: FetchConfiguration): FetchHandle {
            // Building or reusing the components and bumping the reference count happen under one
            // lock. Concurrent callers therefore share a single cached set of parts.
            val components = synchronized(FetchInstances.lock) {
                val cache = FetchInstances.cache
                // The first call for this key builds every part. Later calls reuse the cached
                // parts and only swap in the new configuration.
                val cached = cache["LibGlobalFetchLib"] as CachedFetchParts?
                val created: FetchComponents
                if (cached != null) {
                    created = FetchComponents(
                        fetchConfig, cached.lifecycle, cached.databaseManager, cached.databaseWrapper,
                        cached.downloadProvider, cached.handler, cached.listenerProvider, cached.coordinator
                    )
                } else {
                    val lifecycle = SharedFetchState()
                    val storageResolver = FetchStorageResolver()
                    val context = fetchConfig.context
                    val logger = fetchConfig.logger
                    val migrations = arrayOf<DatabaseMigration>(
                        FetchMigrationStep(1, 2, 23), FetchMigrationStep(2, 3, 26), FetchMigrationStep(3, 4, 25),
                        FetchMigrationStep(4, 5, 22), FetchMigrationStep(5, 6, 21), FetchMigrationStep(6, 7, 24)
                    )
                    // Temporary download data goes under the app's files directory, in
                    // _fetchData/temp.
                    val tempPath = context.filesDir.absoluteFile.toString() + "/_fetchData/temp"
                    val tempDirectory = TempFileDirectory(context, tempPath)
                    val databaseConfig = FetchDatabaseConfig(context, logger, migrations, storageResolver, tempDirectory)
                    val databaseManager = FetchDatabaseManager(databaseConfig)
                    val databaseWrapper = DatabaseManagerWrapper(databaseManager, 26)
                    val listenerProvider = FetchListenerProvider(9)
                    val downloadProvider = DownloadProvider(databaseWrapper)
                    val mainHandler = FetchInstances.mainHandler
                    val coordinator = CompositeCallback(downloadProvider, databaseWrapper, mainHandler)
                    created = FetchComponents(
                        fetchConfig, lifecycle, databaseManager, databaseWrapper,
                        downloadProvider, mainHandler, listenerProvider, coordinator
                    )
                    val database = created.database as FetchDatabaseHandle
                    // Caches the parts just built so the next call takes the reuse branch.
                    cache["LibGlobalFetchLib"] = CachedFetchParts(
                        lifecycle, databaseManager, databaseWrapper, downloadProvider,
                        mainHandler, listenerProvider, coordinator, database
                    )
                }
                // A closed shared state is not revived: its count is left unchanged, but the
                // components are still returned.
                val sharedState = created.lifecycle as SharedFetchState
                synchronized(sharedState.lock) {
                    if (!sharedState.isClosed) {
                        sharedState.refCount++
                    }
                }
                created
            }

            val configuration = components.configuration as FetchConfiguration
            val bridge = components.lifecycle as SharedFetchState
            val handler = components.handler as Handler
            val handlerCore = components.handlerCore as FetchHandlerCore
            val logger = configuration.logger
            val coordinator = components.coordinator as CompositeCallback

            val fetchHandle = FetchHandle()
            fetchHandle.lifecycle = bridge
            fetchHandle.handler = handler
            fetchHandle.handlerCore = handlerCore
            fetchHandle.logger = logger
            fetchHandle.coordinator = coordinator
            // Each handle gets its own lock and listener set, while the lifecycle, handler and
            // coordinator are shared with other handles.
            fetchHandle.lock = Any()
            fetchHandle.listeners = LinkedHashSet<Any?>()
            val timeoutRunnable = IdleRunnable(fetchHandle)
            fetchHandle.idleRunnable = timeoutRunnable

            // Queues the handle's start-up task on the shared state before the idle timer is
            // armed.
            bridge.execute(FetchHandleTask(fetchHandle, 0))
            // Schedules the idle runnable unless the shared state is already closed
            synchronized(bridge.lock) {
                if (!bridge.isClosed) {
                    // Arms the idle runnable after 300000 ms, which is five minutes.
                    bridge.handler.postDelayed(timeoutRunnable, 300000L)
                }
            }

            return fetchHandle
        }

        /**
         * For example, ("/a", "b") gives "/a/b". No separator is trimmed, so a parent that ends in
         * "/" yields "//".
         */
        @JvmStatic
        fun joinPath(parent: String, name: String): String = "$parent/$name"

        /** Decides whether the watermark item is available for the current unlock mode and flags. */
        @JvmStatic
        fun isWatermarkEligible(isEntry: Boolean, isProUser: Boolean, isPremiumUser: Boolean, isInWatermarkSelectTab: Boolean, templateAddedAsFree: Boolean): Boolean {
            ThemeApplication.instance
            // All three gates must pass: the unlock mode has a watermark tier, the user is not
            // pro, and the template was not added as free.
            if (hasWatermarkTier(ThemeApplication.getUnlockMode()) && !isProUser && !templateAddedAsFree) {
                if (isEntry) {
                    // For an entry, the watermark applies only when the user is not premium, e.g.
                    // (true, false, true, _, false) gives false. The select-tab flag is ignored
                    // here.
                    return hasWatermarkTier(ThemeApplication.getUnlockMode()) && isEntry && !isProUser && !isPremiumUser
                }
                // For a non-entry, only the watermark select tab qualifies, whatever the premium
                // flag is.
                if (hasWatermarkTier(ThemeApplication.getUnlockMode()) && !isProUser && isInWatermarkSelectTab) {
                    return true
                }
            }
            return false
        }

        /**
         * Shows a reward ad for the action when one is ready, otherwise a loading dialog or a toast.
         * Invokes `setSpinner(false)` first and `setSpinner(true)` after showing the dialog or the toast.
         */
        @JvmStatic
        fun showRewardAd(
            activity: FragmentActivity,
            viewModel: ResourceUnlockRepository,
            entryId: String?,
            subTabId: String?,
            collection: String,
            validation: String?,
            setSpinner: (Any?) -> Any?,
            dispatch: (() -> Any?)?,
            fParam: Boolean,
            token: String
        ) {
            // Returns without touching the spinner when the activity is going away.
            if (activity.isDestroyed || activity.isFinishing) return
            setSpinner.invoke(false)

            // Shared by both ad paths. It carries the unlock details that the shown-ad callbacks
            // use.
            val revertTemplateFlow = RewardGrantHandler(activity, viewModel, entryId, token, collection, validation, setSpinner, dispatch)
            val nativeTo = AdMediationManager.getInstance(activity)
            // Precedence: a ready rewarded ad is shown first, then a loaded interstitial, then the
            // waiting dialog, then the toast.
            if (nativeTo.rewardCoordinator.isReady()) {
                AdHelper.showRewardAd(activity, RewardShownCallback(revertTemplateFlow, activity, setSpinner, 1), subTabId)
                return
            }

            if (nativeTo.interCoordinator.isLoaded()) {
                AdHelper.`showIconClickAd$default`(activity, subTabId, RewardShownCallback(revertTemplateFlow, activity, setSpinner, 12), 10)
            } else if (fParam) {
                // Once an ad is ready the same request runs again, without the dialog.
                val function = object : AdLoadingListener {
                    // fParam is false on this retry, so a second miss shows the toast rather than
                    // another dialog.
                    override fun onAdReady() = showRewardAd(activity, viewModel, entryId, subTabId, collection, validation, setSpinner, dispatch, false, token)

                    override fun onAdNotReady() {}
                }
                val dialog = AdLoadingDialogFragment().apply { listener = function }
                // The dialog is not cancelable, so it stays up until its listener reports.
                dialog.isCancelable = false
                dialog.show(activity.supportFragmentManager, "AdLoading")
                setSpinner.invoke(true)
            } else {
                Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
                setSpinner.invoke(true)
            }
        }

        /** Shows the reward ad with the install token chosen by bit 0x200 of [flags]. */
        @JvmStatic
        fun showInstallRewardAd(
            activity: FragmentActivity,
            viewModel: ResourceUnlockRepository,
            entryId: String?,
            subTabId: String?,
            collection: String,
            validation: String?,
            setSpinner: (Any?) -> Any?,
            dispatch: (() -> Any?)?,
            flags: Int
        ) {
            // For example, flags 0x201 has bit 0x200 set and picks "A_T_InstallA", while 0x001
            // picks "A_Wa_Install". fParam is always true here, so a miss shows the loading
            // dialog.
            showRewardAd(
                activity, viewModel, entryId, subTabId, collection, validation, setSpinner, dispatch, true,
                if ((flags and 0x200) != 0) "A_T_InstallA" else "A_Wa_Install"
            )
        }

        /** Builds '<basePath>/tab_<name>' for the tab. */
        @JvmStatic
        fun buildTabPath(basePath: String, tab: ContentType): String {
            // For example, ("/base", ContentType.ICON) gives "/base/tab_icon".
            return basePath + "/tab_" + tabName(tab)
        }

        @JvmStatic
        fun tabName(tab: ContentType): String = when (tab) {
            ContentType.STILL_WALLPAPER -> "wallpaper"
            ContentType.ICON -> "icon"
            ContentType.WIDGET -> "widget"
            ContentType.LIVE_WALLPAPER -> "live"
            ContentType.CONTROL -> "control"
            else -> tab.name.lowercase()
        }
    }

    /**
     * Always -1, whatever the input holds.
     */
    override fun readPosition(input: ExtractorInputReader): Long = -1

    /**
     * Identity mapping: input times are returned unchanged.
     */
    override fun mapTime(timeUs: Long) = timeUs

    /**
     * An empty seek table; the third argument is Long.MIN_VALUE + 1.
     */
    override fun createSeekMap() = SeekTable(LongArray(0), LongArray(0), -9223372036854775807L)

    /**
     * Ignores every seek position, like the other no-op listeners below.
     */
    override fun startSeek(position: Long) {}

    override fun onResult(result: Any?) {}

    override fun onUserEarnedReward(item: RewardItem) {}

    /**
     * Removes the items in the background, then drops their ids from the compression preferences,
     * the removed-items state and every item source.
     */
    suspend fun refreshCachedItems(host: Context, items: List<ThemeItem>, deleteFiles: Boolean): RemovalResult {
        val context: Context = host
        // An empty request skips the background task and returns empty lists for both fields.
        if (items.isEmpty()) {
            val empty = emptyList<ThemeItem>()
            return RemovalResult(empty, empty)
        }
        // The removal runs on Dispatchers.IO. Every later step works only on the items it reports
        // as removed.
        val result = CommonHelpers.runWith(Dispatchers.IO, RemoveItemsTask(deleteFiles, host, items, null)) as RemovalResult
        val removed = result.removedItems
        if (removed.isNotEmpty()) {
            val collection: Collection<ThemeItem> = removed
            val prefs = PreferenceHolder.store
            if (collection.isNotEmpty()) {
                val applicationContext = context.applicationContext
                // Compressed-id lookups below need the registry to be loaded first.
                CompressionRegistry.ensureLoaded(applicationContext)
                val ids = HashSet<String>()
                for (item in collection) {
                    if (!item.id.isBlank()) {
                        ids.add(item.id)
                    }
                    // primaryPath is preferred and fallbackPath is the backup; blank values count
                    // as absent. With neither, the item contributes only its id.
                    val path = item.primaryPath?.takeIf { it.isNotBlank() }
                        ?: item.fallbackPath?.takeIf { it.isNotBlank() }
                        ?: continue
                    ids.add(path)
                    val compressedId = CompressionRegistry.compressedIdFor(path)
                    if (compressedId != null) {
                        ids.add(compressedId)
                    }
                }
                if (ids.isNotEmpty()) {
                    val originalIds = prefs.readStringSet(applicationContext, "pref_compressed_original_ids")
                    val links = prefs.readStringSet(applicationContext, "pref_compress_links")
                    if (originalIds.isNotEmpty() || links.isNotEmpty()) {
                        val releasedOriginals = HashSet<String>()
                        val keptLinks = HashSet<String>()
                        for (link in links) {
                            // Links that cannot be parsed are dropped from the kept set, so a
                            // write later removes them.
                            val parsed = CompressionRegistry.parseLink(link) ?: continue
                            val original = parsed.first as String
                            val compressed = parsed.second as String
                            // A link survives only when neither of its ends belongs to a removed
                            // item. Otherwise its original becomes a candidate for release.
                            if (!ids.contains(original) && !ids.contains(compressed)) {
                                keptLinks.add(link)
                                continue
                            }
                            releasedOriginals.add(original)
                        }
                        // Set true when any link was dropped. The originals checks below can also
                        // set it.
                        var changed = keptLinks.size != links.size
                        // Originals still referenced by a kept link stay recorded
                        val stillLinked = HashSet<String>()
                        for (link in keptLinks) {
                            val separator = link.indexOf("\u001f")
                            val parsed = if (separator > 0 && separator < link.length - 1) {
                                val original = link.substring(0, separator)
                                val compressed = link.substring(separator + 1)
                                if (!original.isBlank() && !compressed.isBlank()) ValuePair(original, compressed) else null
                            } else {
                                null
                            }
                            val original = parsed?.first as String?
                            if (original != null) {
                                stillLinked.add(original)
                            }
                        }
                        for (original in releasedOriginals) {
                            // An original is released only when no kept link still points at it,
                            // even if another link to it was dropped.
                            if (!stillLinked.contains(original) && originalIds.remove(original)) {
                                changed = true
                            }
                        }
                        // Ids of removed items are also dropped from the originals set directly.
                        for (id in ids) {
                            if (originalIds.remove(id)) {
                                changed = true
                            }
                        }
                        // Preferences and the registry's in-memory copy are rewritten together,
                        // and only on a change, so both stay in sync.
                        if (changed) {
                            prefs.writeStringSet(applicationContext, "pref_compress_links", HashSet(keptLinks))
                            prefs.writeStringSet(applicationContext, "pref_compressed_original_ids", HashSet(originalIds))
                            CompressionRegistry.compressedOriginalIds = HashSet(originalIds)
                        }
                    }
                }
            }
            // Pending keys and the evictor state change under the INSTANCE lock, so the pair is
            // updated as one step.
            synchronized(CacheEvictor.INSTANCE) {
                if (collection.isNotEmpty()) {
                    val removedIdSet = HashSet<String>()
                    for (item in collection) {
                        removedIdSet.add(item.id)
                    }
                    // Queues the removed ids for eviction before the visible state drops those
                    // entries.
                    CacheEvictor.pendingKeys.addAll(removedIdSet)
                    val state = CacheEvictor.stateFlow
                    val updated = CacheEvictor.withoutEntries(state.value as ViewState, collection)
                    state.updateState(null, updated)
                }
            }
            val removedIds = HashSet<String>()
            for (item in removed) {
                removedIds.add(item.id)
            }
            // Every source is visited. sync runs on each one even when nothing was removed from
            // it.
            for (source in ItemSources.sources.values) {
                if (removedIds.isNotEmpty()) {
                    val size = source.items.size
                    val remaining = ArrayList<ThemeItem>()
                    for (item in source.items) {
                        if (!removedIds.contains(item.id)) {
                            remaining.add(item)
                        }
                    }
                    source.items = remaining
                    // The index, state and version are touched only when this source actually lost
                    // items.
                    if (remaining.size != size) {
                        val index = source.index
                        if (removedIds.isNotEmpty()) {
                            var changed = false
                            for (id in removedIds) {
                                if ((index.entries as MutableMap<String, *>).remove(id) != null) {
                                    changed = true
                                }
                            }
                            if (changed) {
                                // The index is saved only if at least one of its entries was
                                // removed.
                                index.save()
                            }
                        }
                        // The state is rebuilt from the filtered items and the source's current
                        // filter.
                        source.update(ItemSource.buildState(source.items, source.filter))
                        val version = source.version
                        // Bumping the version lets observers see that the items changed, even if
                        // the rebuilt state compares equal.
                        version.updateState(null, (version.value as Number).toLong() + 1L)
                    }
                }
                source.sync()
            }
        }
        return result
    }

    /**
     * The default map is built with the same flag that readFrom's result gets.
     */
    override fun getDefaultValue() = PreferenceMap(true)

    override suspend fun readFrom(input: InputStream): PreferenceMap {
        val proto = try {
            // The cast needs a FileInputStream, and proto parse errors are rethrown as
            // CorruptedDataException.
            PreferenceMapProto.parseFrom(input as FileInputStream)
        } catch (f: ProtoParseException) {
            throw CorruptedDataException("Unable to parse preferences proto.", f)
        }
        val pairs = arrayOf<PreferencePair>()
        // Built with the flag false, which the frozen check below reads, so it can still take
        // values.
        val preferences = PreferenceMap(false)
        val initialPairs = pairs.copyOf(0)
        if (preferences.frozen.get()) {
            error("Do mutate preferences once returned to DataStore.")
        }
        // The initial pair list is always empty
        if (initialPairs.isNotEmpty()) {
            throw NullPointerException()
        }
        // Each stored key is restored with its typed value. A key whose value case is 0 or "not
        // set" makes the whole read fail.
        for (entry in proto.getPreferences().entries) {
            val key = entry.key as String
            val value = entry.value as PreferenceValue
            val valueCase = value.getValueCase()
            // Value case 0 maps to -1 directly. Other cases go through the switch mapping by
            // ordinal.
            when (if (valueCase == 0) -1 else ValueCaseMappings.`$EnumSwitchMapping$0`[EnumOrdinals.ordinal(valueCase)]) {
                -1 -> throw CorruptedDataException("Value case is null.", null)
                1 -> preferences.set(PreferenceKey(key), value.getBoolean())
                2 -> preferences.set(PreferenceKey(key), value.getFloat())
                3 -> preferences.set(PreferenceKey(key), value.getDouble())
                4 -> preferences.set(PreferenceKey(key), value.getInteger())
                5 -> preferences.set(PreferenceKey(key), value.getLong())
                6 -> preferences.set(PreferenceKey(key), value.getString())
                // The stored strings are turned into a Kotlin Set, which loses duplicates and
                // repeated order.
                7 -> preferences.set(PreferenceKey(key), value.getStringSet().getStrings().toSet())
                8 -> throw CorruptedDataException("Value not set.", null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Copies the entries and rebuilds the map with the flag true, the flag getDefaultValue
        // also uses.
        return PreferenceMap(LinkedHashMap(Collections.unmodifiableMap(preferences.map)), true)
    }

    override suspend fun writeTo(o: Any?, stream: OutputStream) {
        val map = Collections.unmodifiableMap((o as PreferenceMap).map)
        val builder = PreferenceMapProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            // Types are matched in this order, so each value becomes exactly one proto value. A
            // Set is written as a string set, and any other type stops the write with an error.
            val protoValue: PreferenceValue = when (value) {
                is Boolean -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setBoolean(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                is Float -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setFloat(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                is Double -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setDouble(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                is Int -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setInteger(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                is Long -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setLong(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                is String -> {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setString(valueBuilder.instance as PreferenceValue, value)
                    valueBuilder.build() as PreferenceValue
                }
                else -> {
                    if (value !is Set<*>) {
                        // A null value fails here with a NullPointerException from the !!, before
                        // the error call.
                        error("PreferencesSerializer does not support type: ${value!!.javaClass.name}")
                    }
                    val valueBuilder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    setBuilder.copyOnWrite()
                    // The set's elements are passed in without any check that they are strings.
                    StringSetProto.addAllStrings(setBuilder.instance as StringSetProto, value)
                    valueBuilder.copyOnWrite()
                    PreferenceValue.setStringSet(valueBuilder.instance as PreferenceValue, setBuilder)
                    valueBuilder.build() as PreferenceValue
                }
            }
            builder.copyOnWrite()
            // Entries are stored under the key's name, so two keys with the same name keep only
            // the later value.
            PreferenceMapProto.mutablePreferences(builder.instance as PreferenceMapProto).put(name, protoValue)
        }
        // write back to stream
        val message = builder.build() as PreferenceMapProto
        val serializedSize = message.getSerializedSize()
        CodedOutput.logger
        // The buffer size is capped at 4096 bytes. A 100-byte message gets a 100-byte buffer, and
        // a 10000-byte message gets 4096.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // The stream must be a NonClosingOutputStream, or the cast throws.
        val output = CodedOutput(stream as NonClosingOutputStream, bufferSize)
        message.writeTo(output)
        // Bytes still buffered after writeTo reach the stream only through this flush.
        if (output.position > 0) {
            output.flushBuffer()
        }
    }

    /**
     * Levels of 4 (Log.INFO) and above always pass. DEBUG and VERBOSE pass only when the tag's log
     * level is enabled.
     */
    fun isLoggable(level: Int): Boolean = 4 <= level || Log.isLoggable(CRASHLYTICS_TAG, level)

    fun logDebug(message: String?) {
        if (isLoggable(Log.DEBUG)) {
            // Logs under the shared tag with no throwable.
            Log.d(CRASHLYTICS_TAG, message, null)
        }
    }

    fun logVerbose(message: String?) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(CRASHLYTICS_TAG, message, null)
        }
    }

    fun logWarning(message: String?, ex: Exception?) {
        if (isLoggable(Log.WARN)) {
            // Warnings always pass isLoggable, because Log.WARN is above 4, and they carry the
            // exception when given.
            Log.w(CRASHLYTICS_TAG, message, ex)
        }
    }

    override fun create(container: MediaRequest): Any {
        // Wraps the provider that the request returns for DependencyComponent.
        return ComponentWrapper(container.getProvider(DependencyComponent::class.java))
    }

    /**
     * No family is given. The Int argument becomes createTypeface's weight parameter, so 1 yields
     * italic and 0 with Normal returns Typeface.DEFAULT.
     */
    override fun resolveTypeface(defaultTextStyle: FontWeightValue, defaultColor: Int) = createTypeface(null, defaultTextStyle, defaultColor)

    /**
     * The FontFamilyName argument is not used. This resolves exactly like resolveTypeface, with
     * the Int argument as createTypeface's weight.
     */
    override fun resolveTypefaceWithContext(context: FontFamilyName, defaultTextStyle: FontWeightValue, defaultAlpha: Int) = createTypeface(null, defaultTextStyle, defaultAlpha)
}
