/*
 * Pairs a banner with its product list and swipe flag; likeInfo and titleAreaExist are mutable
 * extras left out of equals, hashCode and copy.
 */
package unnamed

import com.minolio.base.data.entity.like.LikeInfo

data class BannerContentUiData (
    val banner: BannerItemUiData,
    val productList: ArrayList<ProductUiData>,
    val isSwipe: Boolean

){

    var likeInfo: LikeInfo?  = null

    /**
     * 타이틀 영역 존재 여부
     */
    var titleAreaExist: Boolean = false

    override fun toString(): String {
        return "TEmContentItemContentUiData(banner=$banner, productList=$productList, isSwipe=$isSwipe)"
    }


}
