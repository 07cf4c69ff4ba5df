/*
 * Adds one caution-text item to the given section of the host model, built from the text, a view
 * type, two depth labels and a click-log payload carrying the item's id and site number.
 */
package unnamed

object CautionItemPutter {
    @JvmStatic
    fun <SECTION : Enum<*>> putData(
        model: SectionRecyclerHost<SECTION>,
        frebieCautionTxt: String?,
        section: SECTION,
        viewType: Int,
        depth1: String,
        pdState: ItemInfo,
        bridgeCallback: BridgeCallback
    ) {
        // Null, empty or whitespace-only text adds nothing, so the section gets no caution item at
        // all.
        if (frebieCautionTxt != null && !frebieCautionTxt.isBlank()) {
            // Only the first depth level comes from the caller; the second is fixed here.
            val depth = ReactingDepths(
                depth1,
                "상세정보_영역"
            )
            model.putItem(
                section,
                ItemFactory2.create(
                    viewType,
                    frebieCautionTxt,
                    LogBuilders.createBuilder(
                        bridgeCallback,
                        "00006_000000009",
                        ShopLinkType.ITEM,
                        pdState.itemId,
                        ReactingLogData.DtlInfo("text", null, null)
                    ).setSiteNo(pdState.siteNo).get(),
                    depth
                )
            )
        }
    }
}
