/*
 * Formats a file operation as text: file a, other b and reason r give "a -> b: r", and null parts
 * are left out.
 */
package unnamed

import java.io.File

fun describeFileOperation(file: File, other: File?, reason: String?): String {
    val sb = StringBuilder(file.toString())
    if (other != null) {
        sb.append(" -> ").append(other)
    }
    if (reason != null) {
        sb.append(": ").append(reason)
    }
    return sb.toString()
}
