/*
 * Holds three coroutine bodies for the search page: one downloads a search result into a temp
 * file, one parses such a file with a SearchParser, and one reads the stored rewarded-ad unlock
 * statuses. They share one shape. invoke builds a fresh instance through create, bound to the
 * given continuation, then calls invokeSuspend once with a Unit success. None of them suspends, so
 * each returns its value directly.
 */
package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/** Turns a downloaded search result file into its outcome (LoadSuccess with the SearchList, or LoadError). */
fun interface SearchParser {
    fun parse(file: File): LoadResult
}

/** Downloads the search result at [url] into a temp file of the page's cache; null when it cannot be fetched. */
class SearchFileFetch(
    private val url: String,
    private val fragment: SearchResultFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchFileFetch(url, fragment, completion as Continuation<Any?>, kind) as Continuation<Unit>

    /**
     * Each call gets its own instance, so no state is shared between launches.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as SearchFileFetch).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure handed in is rethrown here, before any network work starts.
        result.getOrThrow()
        // A detached fragment has no context and so no cache directory, and this returns null just
        // like a failed download.
        val context = fragment.context ?: return null
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status outside 200..299 (404, for example) returns null, and the finally
                // block below still disconnects.
                if (connection.responseCode !in 200..299) return null
                val file = File.createTempFile("search_", ".json", context.cacheDir)
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            } finally {
                // This runs on every path out of the inner try, including the early null return.
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or an I/O error, gives the same null as a
            // non-2xx reply.
            null
        }
    }
}

/** Parses a downloaded search result file with the page's parser. */
class SearchParseTask(
    private val parser: SearchParser,
    private val file: File,
    private val fragment: SearchResultFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchParseTask(parser, file, fragment, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as SearchParseTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The parser's LoadSuccess or LoadError goes back unchanged, and an exception from parse
        // is not caught here.
        return parser.parse(file)
    }
}

/** Reads the stored rewarded-ad unlock statuses (table rewardad_unlock_status) off the main thread. */
class QueryTask(
    private val table: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        QueryTask(table, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as QueryTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return RoomDbUtil.execute(MultiActionFunction(23), ServiceLocator.database(), true, false)
    }
}
