/*
 * Four singleton action values under a sealed type, so a when over them can be exhaustive.
 */
package unnamed

sealed class ActionState {
    object Retry : ActionState()
    object Refresh : ActionState()
    object Back : ActionState()
    object Close : ActionState()
}
