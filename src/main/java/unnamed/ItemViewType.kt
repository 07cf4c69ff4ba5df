/*
 * Maps each list item kind to the view holder class that renders it and an integer view type code.
 */
package unnamed

enum class ItemViewType(val clazz: Class<out AbstractReactingViewHolder>, val viewType: Int) {
    SINGLE(ProductUnitViewHolder::class.java, 0),
    TWIN(ProductUnitTwinViewHolder::class.java, 1),
    BIG(VideoViewHolder6::class.java, 2),
    CONTENTS(ContentsProductViewHolder::class.java, 3),
    SPECIAL_PRICE(SpecialPriceHolder::class.java, 5),
    SPECIAL_DEAL(SpecialDealViewHolder::class.java, 6),
    /**
     * Codes do not follow declaration order: REVIEW has ordinal 6 but viewType 4, so ordinal and
     * viewType differ from SPECIAL_PRICE on.
     */
    REVIEW(ProductUnitViewHolder3::class.java, 4),
    IMAGE_SWIPE(ImageSwipeViewHolder::class.java, 7),
    REVIEW_SWIPE(ReviewSwipeHolder::class.java, 8),
    AD(AdProductViewHolder2::class.java, 9),
    AD_SWIPE(ImageSwipeHolder::class.java, 10),
    ;
}
