package unnamed

import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored value of a data store; getDefaultValue is used while nothing is stored. */
interface DataSerializer {
    fun getDefaultValue(): Any?

    suspend fun readFrom(input: InputStream): Any?

    suspend fun writeTo(o: Any?, stream: OutputStream)
}
