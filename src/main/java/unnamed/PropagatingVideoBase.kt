/*
 * Fixes propagatesToOverrides to true for every subclass.
 */
package unnamed

abstract class PropagatingVideoBase : DeprecationLevelBase() {
    override val propagatesToOverrides: Boolean
        get() = true
}
