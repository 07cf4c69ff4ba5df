package unnamed

/**
 * A marker: adds no members.
 */
interface ScrollStateHost
