/*
 * Fills or clears the item's reviewAddtInfoData field. When enabled, a fresh ReviewInfo is built
 * entirely through reflection: posting text, premium flag, class code "20" with its name, a video
 * thumbnail, three image URLs and one recommendation attribute group. The result is stored on the
 * item. When disabled, the field is set to null. The item field is found through
 * filter.findFieldInHierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ReviewInfo
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrGrp

class ReviewInfoFiller(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // Null when the class has no such field; then disabling does nothing and enabling builds
        // nothing.
        val field = filter.findFieldInHierarchy(clazz, "reviewAddtInfoData")?.apply {
            isAccessible = true
        }
        if (enabled) {
            // getDeclaredField looks only at ReviewInfo's own fields and throws
            // NoSuchFieldException for a missing name, unlike the nullable lookup above. These
            // lookups run even when field is null.
            val postngCnttField = ReviewInfo::class.java.getDeclaredField("postngCntt").apply {
                isAccessible = true
            }
            val premYnField = ReviewInfo::class.java.getDeclaredField("premYn").apply {
                isAccessible = true
            }
            val postngClsCdField = ReviewInfo::class.java.getDeclaredField("postngClsCd").apply {
                isAccessible = true
            }
            val postngClsNmField = ReviewInfo::class.java.getDeclaredField("postngClsNm").apply {
                isAccessible = true
            }
            val vodThumbUrlField = ReviewInfo::class.java.getDeclaredField("vodThumbUrl").apply {
                isAccessible = true
            }
            if (field != null) {
                val reviewInfo = ReviewInfo()
                val recomAttrListField = ReviewInfo::class.java.getDeclaredField("recomAttrList").apply {
                    isAccessible = true
                }
                // also returns the group after its name fields are written, so recomRq is the
                // populated group.
                val recomRq = ReviewRecomAttrGrp().also { group ->
                    val grpNmField = ReviewRecomAttrGrp::class.java.getDeclaredField("recomAttrGrpNm").apply {
                        isAccessible = true
                    }
                    val attrNmField = ReviewRecomAttrGrp::class.java.getDeclaredField("recomAttrNm").apply {
                        isAccessible = true
                    }
                    grpNmField.set(group, "발색력")
                    attrNmField.set(group, "화사해요")
                }
                // The recommendation list holds exactly this one group.
                recomAttrListField.set(reviewInfo, arrayListOf(recomRq))
                // Every write in this block goes through Field.set on reviewInfo; the apply
                // receiver itself is not used.
                reviewInfo.apply {
                    postngCnttField.set(reviewInfo,"리뷰가 너무 없어서 걱정하고 샀었는데 너무 좋고 맛있어요.")
                    premYnField.set(reviewInfo, "Y")
                    postngClsCdField.set(reviewInfo, "20")
                    postngClsNmField.set(reviewInfo, "한달 쓴 리뷰")
                    vodThumbUrlField.set(reviewInfo, "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg")
                    // img
                    val imgUrlListField = ReviewInfo::class.java.getDeclaredField("imgUrlList").apply {
                        isAccessible = true
                    }
                    // Stores three identical entries.
                    imgUrlListField.set(reviewInfo, arrayListOf(
                        "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg",
                        "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg",
                        "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg"))
                }
                // Each enabled call replaces any earlier value with a new ReviewInfo.
                field.set(item, reviewInfo)
            }
        } else {
            field?.set(item, null)
        }
    }

}
