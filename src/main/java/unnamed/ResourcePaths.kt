@file:JvmName("ResourcePaths")

package unnamed

import okio.ByteString.Companion.encodeUtf8
import okio.Path

/** Whether the path's last segment is no .class file, as DiyStorage.isNotClassFile tells it for the path's bytes. */
fun isNotClassFile(path: Path): Boolean = DiyStorage.isNotClassFile(FileHeader(path.toString().encodeUtf8()))
