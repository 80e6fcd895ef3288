package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtils3Test {

    @Test
    fun sha1HexGivesTheLowercaseHexDigest() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AppUtils3.sha1Hex("abc"))
    }
}
