/*
 * Both cases are stateless singletons, so callers compare by identity or use a when that covers
 * both.
 */
package unnamed

/**
 * The span mode of a grid list (see UniversalSpanUtils): [ScrollingState] on a tablet, where the
 * universal grid has four columns, [IdleState] otherwise (two columns).
 */
sealed class ScrollState {
    object ScrollingState : ScrollState()
    object IdleState : ScrollState()
}
