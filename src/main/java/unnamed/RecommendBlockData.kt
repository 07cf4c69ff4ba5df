package unnamed

/**
 * A contents set of the product detail recommendations (TYPE_RECOM_CONTENTS_STANDARD,
 * RecommendBlockViewHolder): banner image, type label, title and subtitle, its products and the
 * link that the title and "more" open.
 */
data class RecommendBlockData(
    val imgUrl: String?,
    val typeNm: String?,
    val title: String?,
    val subTitle: String?,
    val itemList: ArrayList<ProductItemUiData>?,
    val linkUrl: String?,
)
