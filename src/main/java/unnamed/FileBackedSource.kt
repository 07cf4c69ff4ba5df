/*
 * A FileAccessException subtype built from a file and passed straight to the parent constructor.
 */
package unnamed

import java.io.File

class FileBackedSource(file: File) : FileAccessException(file)
