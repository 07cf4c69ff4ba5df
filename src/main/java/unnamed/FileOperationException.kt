/*
 * Exception that passes its file, optional second file and optional reason straight to
 * FileAccessException, both optional values defaulting to null.
 */
package unnamed

import java.io.File

public class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileAccessException(file, other, reason)
