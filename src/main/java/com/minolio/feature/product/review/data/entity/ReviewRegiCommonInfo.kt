package com.minolio.feature.product.review.data.entity

import com.minolio.base.data.entity.result.Result
import unnamed.StringUtils4

import java.util.ArrayList

/**
 * The Y/N fields are kept as raw strings with private setters, so callers can only read them. The
 * `_2` accessors turn them into booleans and treat null as false.
 */
open class ReviewRegiCommonInfo : Result() {
    var ordNo: String? = null        // 주테이블 주문번호
        private set
    var ordItemSeq: String? = null   // 주테이블 주문상품 순번
        private set
    var itemImgUrl: String? = null   // 주테이블 이미지
        private set
    var siteNm: String? = null       // 주테이블 사이트이름
        private set
    var siteNo: String? = null       // 주테이블 사이트 번호
        private set
    var inqSalestrNo: String? = null // 주테이블 조회 점포 번호
        private set
    var minPostngCnttCnt // 상품평 최소 문자 길이
            : String? = null
        private set
    var maxPostngCnttCnt // 상품평 최대 문자 길이
            : String? = null
        private set

    /**
     * GET
     * 유입 사이트 번호
     *
     */
    var infloSiteNo // 유입 사이트 번호
            : String? = null
        private set

    /**
     * GET
     * 적립 정보
     *
     */
    var rewardInfo // 포인트 적립 및 제휴사 적립비율 정보
            : ReviewRewardInfo? = null
        private set

    /**
     * The JvmName keeps the Java getter as getIsPremCommEntryPsblYn. This is true only when
     * recomExpsrYn is "Y" and premCommEntryPsblYn is also "Y". For example, recomExpsrYn "N" with
     * premCommEntryPsblYn "Y" gives false.
     */
    @get:JvmName("getIsPremCommEntryPsblYn")
    val isPremCommEntryPsblYn: Boolean
        get() = if (recomExpsrYn_2) {
            premCommEntryPsblYn_2
        } else false
    var evalOnlyYn //평가만 하기 출력 여부
            : String? = null
        private set

    /**
     * SET
     * 타이틀 및 정보성 영역
     *
     */
    /**
     * GET
     * 타이틀 및 정보성 영역
     *
     */
    var reviewRegInfoTxt // 상품평 등록 문구 정보
            : ReviewInfoTxt? = null
        private set

    /**
     * GET
     * 사후 적립 문구 정보
     *
     */
    /**
     * SET
     * 사후 적립 문구 정보
     *
     */
    var reviewBenefitInfoTxt //  사후 적립 문구 정보
            : ReviewInfoTxt? = null
        private set

    /**
     * GET
     * 도전 미션 내용
     *
     */
    /**
     * SET
     * 도전 미션 내용
     *
     */
    var userRegTag: ReviewUserRegTag? = null
        private set

    /**
     * GET
     * 추가 혜택
     *
     */
    var eventList: ArrayList<ReviewEventItem>? = null // 구매후기 이벤트 리스트 text, img
        private set

    /**
     * GET
     * 사은품받기 낮은 등급
     *
     */
    var giftSengBasisCnttTag: ReviewGift? = null // 레드, 일반 등급 (선물받기 적은 회원)
        private set

    /**
     * GET
     * 사은품받기 높은 등급
     *
     */
    var giftSengpeCnttTag: ReviewGift? = null // 블루, 그린, 블랙 등급 (선물받기 넉넉한 회원)
        private set

    /**
     * GET
     * 사은품 배너 정보
     *
     */
    /**
     * SET
     * 사은품 배너 정보
     *
     */
    var prmReviewCornr: PrmReviewCornr? = null // 프리미엄 코멘터 및 사은품 내용
        private set

    /**
     * GET
     * 프리미엄 코멘터 등록 노출 여부
     *
     */
    /**
     * SET
     * 프리미엄 코멘터 등록 노출 여부
     *
     */
    var recomExpsrYn // 프리미엄 코멘터 등록 노출여부 (Y : 상품평 작성 화면, 그 외 : 금액 안내 화면)
            : String? = null
        private set
    /**
     * The "Y" match ignores case, so "y" also counts. Null never reaches the comparison because of
     * the `!!` guard.
     */
    val recomExpsrYn_2: Boolean
        get() = if (recomExpsrYn != null) {
            recomExpsrYn!!.equals("Y", true)
        } else false

    /**
     * GET
     * 프리미엄 코멘터 묶음 건수
     *
     */
    /**
     * SET
     * 프리미엄 코멘터 묶음 건수
     *
     */
    var recomAttrGrp // 프리미엄 코멘터 묶음 건수
            : ArrayList<ReviewCommonGrp>? = null
        private set

    /**
     * GET
     * 프리미엄 코멘터 등록 가능 여부 Y/N
     *
     */
    /**
     * SET
     * 프리미엄 코멘터 등록 가능 여부 Y/N
     *
     */
    var premCommEntryPsblYn // 프리미엄 코멘터 등록 가능 여부
            : String? = null
        private set
    /**
     * This check ignores case and treats null as false. It does not look at recomExpsrYn;
     * isPremCommEntryPsblYn combines the two.
     */
    val premCommEntryPsblYn_2: Boolean
        get() = if (premCommEntryPsblYn != null) {
            premCommEntryPsblYn!!.equals("Y", true)
        } else false

    /**
     * GET
     * 프리미엄 코멘터 등록 가능 문구
     *
     */
    /**
     * SET
     * 프리미엄 코멘터 등록 가능 문구
     *
     */
    var recomExpsrYnMsg // 프리미엄 코멘터 등록 안내 메세지
            : String? = null
        private set

    /**
     * GET
     * 프리미엄 코멘터 등록 강조 문구
     *
     */
    /**
     * SET
     * 프리미엄 코멘터 등록 강조 문구
     *
     */
    var recomExpsrYnEmphasisMsg // 프리미엄 코멘터 강조 메세지
            : String? = null
        private set

    /**
     * GET
     * 아이템 상품 정보
     *
     */
    /**
     * SET
     * 아이템 상품 정보
     *
     */
    var itemId: String? = null
        private set

    /**
     * GET
     * 아이템 상품 정보
     *
     */
    /**
     * SET
     * 아이템 상품 정보
     *
     */
    var uitemId: String? = null
        private set

    /**
     * GET
     * 아이템 상품 정보
     *
     */
    /**
     * SET
     * 아이템 상품 정보
     *
     */
    var itemNm: String? = null
        private set

    /**
     * GET
     * 아이템 상품 정보
     *
     */
    /**
     * SET
     * 아이템 상품 정보
     *
     */
    var uitemNm: String? = null
        private set

    /**
     * GET
     * 프리미엄 코멘터 이벤트 링크 URL
     *
     */
    var premCommEvntLnkdUrl: String? = null
        private set

    /**
     * GET
     * 리뷰 하단 문구
     *
     */
    var reviewBottomTxt: ArrayList<String>? = null
        private set

    /**
     * GET
     * 리뷰 상단 문구
     *
     */
    var reviewTopTxt: ArrayList<String>? = null
        private set

    /**
     * GET
     * 리워드 금액 문구
     *
     */
    var reviewRewardAmtTxt: String? = null
        private set

    /**
     * GET
     * 작성 내용 주의 안내 리스트
     *
     */
    var postngCnttAlertList: ArrayList<PostngCnttAlertInfo>? = null
        private set

    /**
     * GET
     * 작성 영역 placeholder 문구
     *
     */
    var placeholderList: ArrayList<String>? = null
        private set

    /**
     * GET
     * 작성 내용 검수 및 아이템 유효성 리스트
     *
     */
    /**
     * SET
     * 작성 내용 검수 및 아이템 유효성 리스트
     *
     */
    var postngCnttRegExpList: ArrayList<RegExpListItem>? = null
        private set

    /**
     * GET
     * 나의 리뷰 적립 정보
     *
     */
    var myRevwSaveList: ArrayList<MyReviewSave>? = null
        private set

    /**
     * The check ignores case, so "y" or "Y" turns this on. Null or any other value gives false.
     */
    val evalOnlyYn_2: Boolean
        get() = if (evalOnlyYn != null) {
            evalOnlyYn!!.equals("Y", true)
        } else false

    /**
     * maxPostngCnttCnt comes as a string. When it is null, defaultValue is returned. Otherwise the
     * string is parsed by StringUtils4.toIntDef with defaultValue as the fallback. For example,
     * "1000" gives 1000, and null with a default of 500 gives 500. minPostngCnttCnt has no parsing
     * helper here.
     */
    fun getMaxPostngCnttCnt(defaultValue: Int): Int {
        return if (maxPostngCnttCnt != null) {
            StringUtils4.toIntDef(
                maxPostngCnttCnt!!, defaultValue
            )
        } else {
            defaultValue
        }
    }
}
