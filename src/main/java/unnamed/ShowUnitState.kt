/*
 * Two singleton states that a ShowUnitState value can take.
 */
package unnamed

sealed class ShowUnitState {
    object ShowUnitStateOne : ShowUnitState()
    object ShowUnitStateTwo : ShowUnitState()
}
