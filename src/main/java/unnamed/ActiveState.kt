/*
 * Singleton ActivationState whose toString gives the readable label Active.
 */
package unnamed

object ActiveState : ActivationState {
    override fun toString(): String = "Active"
}
