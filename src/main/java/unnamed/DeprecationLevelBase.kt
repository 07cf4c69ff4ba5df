/*
 * Orders deprecation levels by severity first; on a tie, a level that doesn't propagate to
 * overrides compares greater than one that does.
 */
package unnamed

internal abstract class DeprecationLevelBase
    : Comparable<DeprecationLevelBase> {
    abstract val deprecationLevel: DiagnosticSeverity
    abstract val propagatesToOverrides: Boolean

    override fun compareTo(other: DeprecationLevelBase): Int {
        val primaryComparison = deprecationLevel.compareTo(other.deprecationLevel)
        if (primaryComparison != 0) return primaryComparison
        return if (!propagatesToOverrides && other.propagatesToOverrides) 1 else 0
    }
}
