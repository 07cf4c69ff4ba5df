/*
 * Pairs a nullability mode with a warning-only flag that defaults to false.
 */
package unnamed

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityMode, val isForWarningOnly: Boolean = false
)
