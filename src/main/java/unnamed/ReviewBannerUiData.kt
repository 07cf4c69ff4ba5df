/*
 * Holds a review group's banner image URL; valueOf copies grpBanrImgUrl from a ReviewCommonGrp and
 * gives a null URL when the group is null.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewCommonGrp

// Review Banner Image
data class ReviewBannerUiData(
        val grpBanrImgUrl: String?  //그룹레벨 배너이미지URL
    ) {
        companion object {
            fun valueOf(specialAttr: ReviewCommonGrp?): ReviewBannerUiData {        
                return ReviewBannerUiData(            
                    grpBanrImgUrl = specialAttr?.grpBanrImgUrl        
                )    
            }
        }
    }
