/*
 * Subclass of FileAccessException that passes its file, optional second file and reason straight
 * to the parent.
 */
package unnamed

import java.io.File

class FileOperationException2 public constructor(
    file: File,
    other: File? = null,
    reason: String? = null
): FileAccessException(file, other, reason)
