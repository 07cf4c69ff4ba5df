/*
 * Creates list holders and packs them into keyed sections. create makes a fresh holder, the
 * setters change that same holder in place, and toSectionInfo wraps one holder or a list of them
 * into a section whose key is set afterwards.
 */
package unnamed

/**
 * Builds the holders ([ScHolderInfo]) and sections ([ScSectionInfo]) of the SC lists (search
 * collection, filter detail, category module). Every setter returns the same holder so that calls
 * chain.
 */
object ItemFactory3 {

    @JvmStatic
    @JvmOverloads
    fun create(
        cls: Class<out BaseVideoViewHolder2>,
        item: Any? = null,
        spanCount: SpanItemConfig = SpanItemConfig.UniversalSpanA()
    ): ScHolderInfo = ScHolderInfo(cls, item, spanCount)

    /**
     * Gives the holder its reacting log; null clears it.
     */
    @JvmStatic
    fun setReacting(holder: ScHolderInfo, logData: ReactingLogData?): ScHolderInfo {
        holder.logData = logData
        return holder
    }

    /**
     * A section of the one holder; [key] -1 leaves the key to the list that takes the section.
     */
    @JvmStatic
    @JvmOverloads
    fun toSectionInfo(holder: ScHolderInfo, key: Int = -1): ScSectionInfo =
        toSectionInfo(arrayListOf(holder), key)

    @JvmStatic
    @JvmOverloads
    fun toSectionInfo(holders: ArrayList<ScHolderInfo>, key: Int = -1): ScSectionInfo =
        ScSectionInfo(holders).also { it.sectionKey = key }
}

/**
 * Chained form of [ItemFactory3.setReacting].
 */
fun ScHolderInfo.setReacting(logData: ReactingLogData?): ScHolderInfo = ItemFactory3.setReacting(this, logData)

/**
 * Sets the reacting depths; a null or empty [depth1] leaves the holder as it is.
 */
@JvmOverloads
fun ScHolderInfo.setReacting(
    depth1: String?,
    depth2: String?,
    depth3: String? = "",
    depth4: String? = "",
    reactingParam: ReactingParam? = null
): ScHolderInfo {
    // For example, setReacting("main", null) stores the depths "main", null, "" and "" with no
    // param. setReacting("", "x") changes nothing.
    if (!depth1.isNullOrEmpty()) {
        iReacting = ReactingInfoFromDepths(depth1, depth2, depth3, depth4, reactingParam)
    }
    return this
}
