/*
 * IOException carrying the file, optional second file and reason.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileAccessException(val file: File, val other: File? = null, val reason: String? = null)
    : IOException(describeFileOperation(file, other, reason))
