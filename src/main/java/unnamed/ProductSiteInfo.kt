package unnamed

import android.text.Spanned
import com.minolio.feature.product.detail.data.entity.detail.base.PDBadgeItem

class ProductSiteInfo {
    /**
     * 업체번호
     */
    var siteNo : String?= null

    /**
     * 업체명
     */
    var siteNm : String?= null

    // 헤더 사용
    /**
     * 배송 타입 PDBadgeItem
     */
    var deliType: PDBadgeItem? = null
    /**
     * Holiday badge, shown in the header beside deliType.
     */
    var holiType: PDBadgeItem? = null

    /**
     * 헤더 이미지
     */
    var banr : InitBanner?= null

    /**
     * 배송 및 교환/반품 정책 리스트
     */
    var etcList : ArrayList<Spanned>?= null

    /**
     * 상세 정보 웹뷰 url
     */
    var url : String?= null

    /**
     * 멤버십 회원 계약 제품 여부
     */
    var mbrspItemYn : String?=null
}
