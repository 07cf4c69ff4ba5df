/*
 * Turns a list of item units into a SwipeProductUnit of holder infos for three swipe styles:
 * product, review and advertisement. Each public builder only chooses how an item becomes a holder
 * and which more holder to use. It then hands both to the private buildUnit, which drops items
 * that cannot be mapped, appends the more holder last and numbers every entry for reactData. The
 * top-level functions at the end forward to the object, so Kotlin callers can use them without the
 * object prefix.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Builds the swipe units (a horizontal list of product holders, plus a "more" holder at the end
 * when a more link is given) that the swipe views (ImageSwipeViewHolder, the PU swipe views) show.
 * [reactData] is called for every holder of the unit with its index, the more holder included,
 * so the callers can set the holder's log data.
 *
 * The list is empty or null -> null (the callers skip the unit).
 * tcode ("DEFAULT" shows the item top area, "COMPACT" does not) and isAdvertisePV are taken from
 * the callers as they pass them; the holders here do not read them yet.
 */
object SwipeProductUnitProvider {

    /**
     * JvmStatic and JvmOverloads let Java call these as static methods with trailing default
     * arguments left out. The overloads only drop parameters from the end, so a Java caller that
     * wants to pass moreButton must also pass tcode.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : ItemUnit> getSwipeProductUnitData(
        productList: List<T>?,
        bridgeCallback: BridgeCallback,
        tcode: String = "DEFAULT",
        moreButton: LinkItemModel? = null,
        reactData: ((HolderInfo, Int) -> Unit)? = null,
        isAdvertisePV: Boolean = false,
    ): SwipeProductUnit? = buildUnit(
        productList, reactData,
        { item -> getProductUnitData(item, bridgeCallback)?.let { ItemFactory.create(ProductUnitViewHolder::class.java, it) } },
        moreButton?.let { ItemFactory.create(ImageSwipeMoreViewHolder::class.java, it) }
    )

    /** The review swipe: each item as an [ItemSummary] in the review unit holder. */
    @JvmStatic
    @JvmOverloads
    fun <T : ItemUnit> getSwipeReviewUnitData(
        productList: List<T>?,
        bridgeCallback: BridgeCallback,
        tcode: String = "DEFAULT",
        moreButton: LinkItemModel? = null,
        reactData: ((HolderInfo, Int) -> Unit)? = null,
    ): SwipeProductUnit? = buildUnit(
        productList, reactData,
        { item -> getProductUnitData(ItemSummary::class.java, item, bridgeCallback)?.let { ItemFactory.create(SwipeReviewUnitViewHolder::class.java, it) } },
        moreButton?.let { ItemFactory.create(ImageSwipeMoreViewHolder::class.java, it) }
    )

    /** The advertisement swipe (three items across), with the ad more holder. */
    @JvmStatic
    @JvmOverloads
    fun <T : ItemUnit> getAdSwipeProductUnitData(
        productList: List<T>?,
        bridgeCallback: BridgeCallback,
        tcode: String = "COMPACT",
        moreButton: LinkTextItem? = null,
        reactData: ((HolderInfo, Int) -> Unit)? = null,
        isAdvertisePV: Boolean = false,
    ): SwipeProductUnit? = buildUnit(
        productList, reactData,
        { item -> getProductUnitData(item, bridgeCallback)?.let { ItemFactory.create(AdSwipeProductUnitViewHolder::class.java, it) } },
        moreButton?.let { ItemFactory.create(AdSwipeMoreViewHolder::class.java, it) }
    )

    /**
     * The more holder is built by the caller as an argument before this body runs, even when the
     * list turns out to be empty; it is then simply discarded.
     */
    private fun <T : ItemUnit> buildUnit(
        productList: List<T>?,
        reactData: ((HolderInfo, Int) -> Unit)?,
        toHolder: (T) -> HolderInfo?,
        moreHolder: HolderInfo?,
    ): SwipeProductUnit? {
        if (productList.isNullOrEmpty()) return null
        val dataList = ArrayList<HolderInfo>()
        // Items whose mapping returns null are skipped, so the indices passed to reactData count
        // only mapped holders. Example: items A, B, C with B unmappable and a more link give
        // holders A, C, more at indices 0, 1, 2.
        productList.forEach { item -> toHolder(item)?.let { dataList.add(it) } }
        // If no item maps to a holder, the result is null even when a more link exists, so a lone
        // more holder is never returned.
        if (dataList.isEmpty()) return null
        moreHolder?.let { dataList.add(it) }
        // reactData runs only after the list is complete, so the more holder, when present, always
        // receives the last index.
        reactData?.let { react -> dataList.forEachIndexed { index, holderInfo -> react(holderInfo, index) } }
        return SwipeProductUnit(dataList)
    }
}

/** The same builders for the callers that import them as top-level functions. */
fun <T : ItemUnit> getSwipeProductUnitData(
    productList: List<T>?,
    bridgeCallback: BridgeCallback,
    tcode: String = "DEFAULT",
    moreButton: LinkItemModel? = null,
    reactData: ((HolderInfo, Int) -> Unit)? = null,
    isAdvertisePV: Boolean = false,
): SwipeProductUnit? = SwipeProductUnitProvider.getSwipeProductUnitData(productList, bridgeCallback, tcode, moreButton, reactData, isAdvertisePV)

fun <T : ItemUnit> getSwipeReviewUnitData(
    productList: List<T>?,
    bridgeCallback: BridgeCallback,
    tcode: String = "DEFAULT",
    moreButton: LinkItemModel? = null,
    reactData: ((HolderInfo, Int) -> Unit)? = null,
): SwipeProductUnit? = SwipeProductUnitProvider.getSwipeReviewUnitData(productList, bridgeCallback, tcode, moreButton, reactData)
