package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The big files screen's photo card after its full list ("more") was open and closed again. */
@RunWith(RobolectricTestRunner::class)
class CleanupCardAfterFullListTest {
    private lateinit var screen: ActivityController<CleanupBigFileActivity>
    private lateinit var card: RecyclerView

    @After
    fun clear() {
        BigFileStore.selected.clear()
    }

    /** Opens the big files screen on two scanned photos and the photo card's full list, in which [inFullList] runs before it closes. */
    private fun backFromFullList(inFullList: (RecyclerView) -> Unit) {
        screen = bigFilesOnTwoPhotos()
        val photos = screen.get().findViewById<View>(R.id.card_big_photo)!!
        card = photos.findViewById<RecyclerView>(R.id.section_list)!!
        settle(100, Duration.ofMillis(100)) { card.adapter?.itemCount == 2 }
        photos.findViewById<View>(R.id.section_more)!!.performClick()
        screen.pause()
        val full = Robolectric.buildActivity(CleanupFullListActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        val list = full.get().findViewById<RecyclerView>(R.id.list)!!
        settle(50, Duration.ofMillis(100)) { list.adapter?.itemCount == 2 }
        inFullList(layOut(list))
        full.pause().stop().destroy()
        screen.resume()
        settle(50, Duration.ofMillis(20))
    }

    /** The check mark the card's first photo shows now. */
    private fun firstCheck() = shadowOf((layOut(card).findViewHolderForAdapterPosition(0) as ThumbnailViewHolder).check.drawable).createdFromResId

    /** A photo tapped on the card after the full list closed shows its check mark. */
    @Test
    fun aPhotoChosenOnTheCardAfterwardsIsMarked() {
        backFromFullList { }
        layOut(card).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(20)

        assertEquals(R.drawable.ic_clean_select, firstCheck())
    }

    /** A photo chosen on the full list shows its check mark on the card once the screen is back. */
    @Test
    fun aPhotoChosenOnTheFullListIsMarkedOnTheCard() {
        backFromFullList { list -> list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }

        assertEquals(R.drawable.ic_clean_select, firstCheck())
    }
}
