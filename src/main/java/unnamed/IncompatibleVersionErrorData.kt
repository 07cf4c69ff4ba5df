/*
 * Holds an actual and an expected version with a file path and a ClassId.
 */
package unnamed

internal data class IncompatibleVersionErrorData<T>(
    val actualVersion: T,
    val expectedVersion: T,
    val filePath: String,
    val classId: ClassId
)
