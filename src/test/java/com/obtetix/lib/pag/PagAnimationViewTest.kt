package com.obtetix.lib.pag

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PagAnimationViewTest {

    @Test
    fun fileUrlIsLoadedByItsPathAndLoopingPlayKeepsRunning() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Four bytes are written so the file exists and is non-empty when the view opens it.
        val pag = File(context.cacheDir, "loading.pag").apply { writeBytes(byteArrayOf(0x50, 0x41, 0x47, 1)) }
        val view = PagAnimationView(context)

        // "file://" is stripped before the path is handed to the player.
        view.animationPlay("file://" + pag.absolutePath, loop = true, start = true)

        assertEquals(pag.absolutePath, view.path)
        assertTrue(view.isPlaying)
    }

    @Test
    fun speedChangeBuildsACompositionInsteadOfAPath() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pag = File(context.cacheDir, "fast.pag").apply { writeBytes(byteArrayOf(0x50, 0x41, 0x47, 1)) }
        val view = PagAnimationImageView(context)

        // Only speed differs from the first test, and it changes how the animation is loaded.
        view.animationPlay(pag.absolutePath, loop = false, speed = 2.0f)

        assertNull(view.path)
        // The composition is set where a path would otherwise be kept.
        assertTrue(view.composition != null)
    }
}
