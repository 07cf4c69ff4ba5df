/*
 * Sets the contract for a review registration model. It exposes message strings and settings, the
 * selected star and step positions, photo and video items grouped by key, and the media still to
 * upload. Most changes report their result through a success callback instead of a return value.
 * The list of items to show comes from getItems, and the request comes from createParameter.
 */
package unnamed

import kotlin.Pair
import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm

interface ReviewRegiModelContract {
    val postingType: String
    val regularExpMsg: String
    val requiredMissingMsg: String
    val myPostingType: String
    fun isRegiOnlyStar(): Boolean
    val frechhItemClm: ReviewFreshItemClm?
    val premiumMinLen: Int
    val mediaGuideImgUrl: String

    val guideInfoItems: ArrayList<ListItem2>
    /**
     * A LinkedHashMap, so keys come back in the order they were inserted.
     */
    val photoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
    val videoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
    val mediaDatasToUpload: ArrayList<UploadMedia>
    val starPosition: Int
    val curStepPosition: Int
    val rewardData: ReviewRewardUiData?
    fun isRecomExpsrYn(): Boolean
    fun isExistInputData(): Boolean

    // item 반환
    fun getItems(selectedStarPos: Int = -1): ArrayList<ListItem2>
    fun updateStar(pos: Int, success: (ReviewFreshItemClm) -> Unit)
    fun addMedias(media: ArrayList<UriPair>?, callingMode: Int, success: (ArrayList<ListItem2>) -> Unit)
    fun removeMedia(item: UploadMedia, success: (Int) -> Unit)
    fun updatePremium(selected: Boolean): ReviewPremiumUiData?
    fun updatePremium(premiumInfo: ReviewPremiumUiData, success: (selected: Boolean) -> Unit)
    fun updateAttr(recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?)
    fun createParameter(): RequestParams
    fun updateGift(type: String, data: String?)
    fun checkRealtimeTxt(textUiData: ReviewTextUiData, success: (Pair<String, String>) -> Unit)
    fun checkMediaMaxSize(type: Int): Boolean

    /**
     * Has two overloads: one with no argument and one that checks a single field type.
     */
    fun passRequiredField(): Boolean
    fun passRequiredField(type: String): Boolean
}
