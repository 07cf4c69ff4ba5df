package unnamed

/**
 * Adds no members of its own beyond Pluggable.
 */
interface ScrollStateHost: Pluggable
