package unnamed

/**
 * The badge flag and the count text are separate values.
 */
interface CountBadge {
    fun setBadge(badge: Boolean)
    fun getBadge(): Boolean
    var count: String?
}
