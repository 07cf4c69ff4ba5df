/*
 * Builds CDN image URLs by joining CdnConfig.appCdnDomain, a fixed folder path, the file name and
 * ".png", and holds shared string constants.
 */
package unnamed

class CdnImageUrls {

    companion object{

        const val SSG = "ssg"
        const val GROCERY = "grocery"

        const val BADGE_MEMBERSHIP = "membership"       //멤버십 상품 뱃지 string 값
        const val BADGE_MEMBERSHIP_ONLY = "membership_only"       //멤버십 전용 상품 뱃지 string 값


        @JvmStatic
        fun getPrdInfoIconUrl(fileName : String) : String{
            // No separator is added, so the domain must end with "/": a domain ending in "/" and
            // fileName "x" give ".../common/prdInfo/x.png".
            return CdnConfig.appCdnDomain + "feature/prod/detail/img/common/prdInfo/" + fileName + ".png"
        }

        @JvmStatic
        fun getFestaImgUrl(fileName: String) : String{
            return CdnConfig.appCdnDomain + "feature/prod/detail/img/common/festa/" + fileName + ".png"
        }

        @JvmStatic
        fun getCommDeliveryIconUrl(fileName: String) : String{
            return CdnConfig.appCdnDomain + "feature/prod/detail/img/common/deliveryIcon/" + fileName + ".png"
        }

        @JvmStatic
        fun getBadgeImgUrl(fileName: String) : String{
            return CdnConfig.appCdnDomain + "feature/prod/detail/img/common/badge/" + fileName + ".png"
        }
    }
}
