/*
 * Holds an app version as a list of integers, with the current version in INSTANCE, an empty
 * INVALID_VERSION, and stream loading.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

class AppVersion(vararg numbers: Int) : AbstractVersion(*numbers) {
    fun isCompatible() = isCompatibleWith(INSTANCE)

    companion object {
        @JvmField
        val INSTANCE = AppVersion(1, 0, 7)

        @JvmField
        val INVALID_VERSION = AppVersion()

        fun readFrom(stream: InputStream): AppVersion {
            val input = DataInputStream(stream)
            // Reads an int count, then that many ints; a count of zero or less gives an empty
            // version.
            val number = (1..input.readInt()).map { input.readInt() }.toIntArray()
            return AppVersion(*number)
        }
    }
}
