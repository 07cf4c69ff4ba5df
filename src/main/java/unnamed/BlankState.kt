package unnamed

/**
 * Empty: nothing to show; Reset: the list was rebuilt (SsgTvViewModel posts it, SsgTvFragment reacts).
 */
sealed class BlankState{
    object Empty: BlankState()
    object Reset: BlankState()
}
