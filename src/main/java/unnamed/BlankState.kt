package unnamed

/**
 * Empty is the only state so far, and the sealed parent keeps it open to more.
 */
sealed class BlankState{
    object Empty: BlankState()
}
