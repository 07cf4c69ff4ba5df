/*
 * Builds member-site login, join, non-member and ID/password recovery URLs by appending fixed
 * paths and query strings to getMemberBaseUrl().
 */
package unnamed

object LoginUrls {
    /**
     * These vals are computed once, when the object is first initialized, so they keep the base
     * URL returned at that moment; the functions below read it again on every call.
     */
    val naverLoginUrl: String =
        getMemberBaseUrl() + "/m/sns/naver/oAuth.ssg"

    val kakaoLoginUrl: String =
        getMemberBaseUrl() + "/m/sns/kakao/oAuth.ssg"

    val hpLoginUrl: String =
        getMemberBaseUrl() + "/m/member/certLogin.ssg"

    val nonMemberTripUrl: String =
        getMemberBaseUrl() + "/m/member/nonMemberOrder.ssg?t=trip"

    val nonMemberOrderUrl: String =
        getMemberBaseUrl() + "/m/member/nonMemberOrder.ssg?t=order"

    fun getFindIdUrl(appNo: String): String {
        return getMemberBaseUrl() + "/m/member/findIdPw.ssg?mobil_app_code=" + appNo
    }

    fun getFindPwdUrl(appNo: String): String {
        return getMemberBaseUrl() + "/m/member/findIdPw.ssg?tabType=pw&mobil_app_code=" + appNo
    }

    fun getJoinSsgUrl(appNo: String): String {
        return getMemberBaseUrl() + "/m/member/join/simpleJoinIntro.ssg?mobil_app_code=" + appNo
    }

    val nonMemberLoginUrl: String =
        getMemberBaseUrl() + "/m/member/nonMemberLogin.ssg"
}
