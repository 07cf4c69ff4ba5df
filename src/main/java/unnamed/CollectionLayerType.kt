/*
 * Lists collection layer kinds. Each holds a type string, a prefix, a tracking area id and two
 * string resource ids, which default to "" and -1 when not given. Only STORE, PNSHOP and EVENT set
 * title and label resources. TASTE and TASTE_LIST share one type value, so type alone does not
 * tell them apart.
 */
package unnamed

enum class CollectionLayerType(
    val type: String,
    val prefix: String = "",
    val sTrackingAreaId: String = "",
    val layerTitle: Int = -1,
    val label: Int = -1) {
    AD("광고_구좌", label = -1, prefix = "상품"),
    TASTE("내취타취", label = -1, prefix = "상품"),
    TASTE_LIST("내취타취", label = -1, prefix = "상품"),
    CROSS_RECOM("교차추천", label = -1, prefix = "상품"),
    STORE("스토어",
        prefix = "스토어",
        sTrackingAreaId = "",
        layerTitle = StringResourceIds.search_collection_title_store,
        label = StringResourceIds.search_collection_type_store
    ),
    PNSHOP(
        "기획전",
        prefix = "기획전",
        sTrackingAreaId = "",
        layerTitle = StringResourceIds.search_collection_title_planshop,
        label = StringResourceIds.search_collection_type_planshop,
    ),
    EVENT(
        "이벤트",
        prefix = "이벤트",
        sTrackingAreaId = "",
        layerTitle = StringResourceIds.search_collection_title_event,
        label = StringResourceIds.search_collection_type_event
    ),
    GIFT_TAG("태그", prefix = "", sTrackingAreaId = ""),
    FOR_YOU("ForYou"),
    MD_PICK("MD's Pick"),
    FOR_YOU_BRAND("ForYouBrand"),
    ETC("ETC")
}
