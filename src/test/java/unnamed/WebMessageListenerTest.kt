/*
 * Checks that MultiRoleAdapter hands a posted web message, with its transferable ports, to a
 * WebMessageCallback. Message, port and reply proxy are plain InvocationHandlers that answer by
 * method name.
 */
package unnamed

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebMessageListenerTest {

    @Test
    fun postedMessageKeepsItsPorts() {
        // A page posts "hello" with one transferable port; the listener must get the port too.
        val port = InvocationHandler { _, _, _ -> null }
        // Only getData and getPorts return values; any other call on the message gets null.
        val message = InvocationHandler { _, method, _ ->
            when (method.name) {
                "getData" -> "hello"
                "getPorts" -> arrayOf(port)
                else -> null
            }
        }
        // getOrCreatePeer runs the Callable it is given and returns its result, so the adapter
        // gets the peer it builds.
        val replyProxy = InvocationHandler { _, method, args ->
            if (method.name == "getOrCreatePeer") (args!![0] as Callable<*>).call() else null
        }
        val received = ArrayList<DataAccessor>()
        val listener = WebMessageCallback { _, msg, _, _, _ -> received.add(msg) }

        MultiRoleAdapter(listener, 0).onPostMessage(
            WebView(RuntimeEnvironment.getApplication()), message, Uri.parse("https://example.com"), true, replyProxy
        )

        assertEquals("hello", received.single().getString())
        assertEquals(1, received.single().ports.size)
        // The port handler must reach the listener wrapped as a WebMessagePortBoundaryInterface,
        // not as the raw handler.
        assertTrue(received.single().ports[0].delegate is WebMessagePortBoundaryInterface)
    }
}
