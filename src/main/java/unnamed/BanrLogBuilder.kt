/*
 * Collects key=value parts in a list in call order and joins them behind the title only when build
 * runs, so a builder can be built again after further appends. The companion offers a factory and
 * a one-shot build that fills a builder through a lambda.
 */
package unnamed

/**
 * Builds the last depth of a reacting log for a banner or an item: its title followed by
 * "key=value" parts, all joined with "_" (the separator the reacting sender splits the area code
 * on, e.g. to find the clicked "itemId="). Empty values add nothing.
 */
class BanrLogBuilder(private val title: String?) {
    private val parts = ArrayList<String>()

    private fun append(key: String, value: String?): BanrLogBuilder {
        if (!value.isNullOrEmpty()) {
            parts.add("$key=$value")
        }
        return this
    }

    fun appendBanrId(banrId: String?): BanrLogBuilder = append("banrId", banrId)

    fun appendCtgId(ctgId: String?): BanrLogBuilder = append("ctgId", ctgId)

    fun appendItemId(itemId: String?): BanrLogBuilder = append("itemId", itemId)

    /**
     * The key written is postngId, not postId.
     */
    fun appendPostId(postId: String?): BanrLogBuilder = append("postngId", postId)

    fun appendModelinfo(modelInfo: String?): BanrLogBuilder = append("modelInfo", modelInfo)

    fun appendMarketingCampnId(marketingCampnId: String?): BanrLogBuilder =
        append("marketingCampnId", marketingCampnId)

    /** A part keyed by a unit's own reacting prefix, e.g. a display component id. */
    fun appendPrefixAndId(prefix: String?, id: String?): BanrLogBuilder =
        if (prefix.isNullOrEmpty()) this else append(prefix, id)

    /**
     * Example: title "Main" with appendBanrId("12") and appendItemId(null) gives "Main_banrId=12";
     * a null or empty title is dropped, and with no parts either the result is "".
     */
    fun build(): String = (listOfNotNull(title?.takeIf { it.isNotEmpty() }) + parts).joinToString("_")

    override fun toString(): String = build()

    companion object {
        @JvmStatic
        fun newCase(title: String?): BanrLogBuilder = BanrLogBuilder(title)

        /** `build(title) { appendItemId(id) }`: the builder filled by [block], built. */
        @JvmStatic
        fun build(title: String?, block: BanrLogBuilder.() -> Unit): String =
            BanrLogBuilder(title).apply(block).build()
    }
}
