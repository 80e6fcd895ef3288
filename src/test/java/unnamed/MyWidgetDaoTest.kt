/*
 * Runs LiveData's architecture executor work inline and observes the DAO's DIY widget query for a
 * single key. It then inserts one row under that key and one under another, and checks the last
 * emitted list.
 */
package unnamed

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWidgetDaoTest {

    @Before
    fun runLiveDataWorkInline() {
        // Disk IO and main-thread posts run on the calling thread, so each insert's re-run query
        // has emitted before the next assertion reads seen.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun restoreExecutor() {
        // A null delegate returns ArchTaskExecutor to its default executors for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun diyWidgetListFollowsTheTable() {
        val dao = ServiceLocator.database().myWidgetDao()
        val seen = ArrayList<List<WidgetItem>>()
        dao.getDiyWidgets(listOf("Widget_1_DIY")).observeForever { seen.add(it) }
        // With no rows, observing emits an empty list at once, since the work runs inline.
        assertEquals(0, seen.last().size)

        // A write to myWidget re-runs the observed query; a row under another key stays out.
        dao.insertWidget(MyWidgetEntity("Widget_1_DIY", -1, 1, 800))
        dao.insertWidget(MyWidgetEntity("Widget_9_DIY", -1, 1, 800))
        assertEquals(listOf("Widget_1_DIY"), seen.last().map { it.key })
    }
}
