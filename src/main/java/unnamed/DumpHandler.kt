/*
 * Declares a dump hook with a shared, settable instance that starts out null.
 */
package unnamed

import java.io.PrintWriter

public interface DumpHandler {
    fun maybeDump(
        prefix: String,
        writer: PrintWriter,
        args: Array<String>?,
    ): Boolean

    public companion object {
        var instance: DumpHandler? = null
    }
}
