package unnamed

/**
 * Holders that send an impression log track whether one is still needed.
 */
interface ImpressionTarget {
    fun getHolderIReacting(): IReacting?

    fun isImpressionRequire(): Boolean

    fun setImpressionRequire(requireImpression: Boolean)
}
