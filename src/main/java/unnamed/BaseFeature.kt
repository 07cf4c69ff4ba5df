package unnamed

/**
 * Marker for a feature module entry point (LoginFeature extends it); declares no members.
 */
interface BaseFeature
