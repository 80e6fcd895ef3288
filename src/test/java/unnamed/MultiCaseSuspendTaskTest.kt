package unnamed

import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiCaseSuspendTaskTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun readerCopyReplacesAnOlderLongerFile() = runBlocking {
        // Case 13 writes the channel into the file in "rw" mode; the old tail must not survive.
        val target = folder.newFile("body.bin")
        target.writeText("an older and much longer body")
        val scope = ReaderScope(ByteSource(ByteArrayInputStream("new".toByteArray())))

        MultiCaseSuspendTask(13, null, null, target).invoke(scope)

        assertEquals("new", target.readText())
    }

    @Test
    fun collectionStopsAtTheFirstValueThePredicateRejects() = runBlocking {
        // Case 17: values pass until the predicate fails; that abort ends the collection normally.
        val seen = ArrayList<Any?>()
        val downstream = object : ValueCollector {
            override suspend fun emit(value: Any?) {
                seen.add(value)
            }
        }
        val predicate = FlowPredicate { (it as Int) < 3 }

        MultiCaseSuspendTask(17, null, listOf(1, 2, 3, 1).asFlow(), predicate).invoke(downstream)

        assertEquals(listOf<Any?>(1, 2), seen)
    }
}
