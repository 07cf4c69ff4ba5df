package unnamed

/**
 * Screen for showing, agreeing to and withdrawing from the terms of use.
 */
interface TermsView {

    /**
     * 이용 약관 로딩
     */
    fun loadTermsOfUse()

    /**
     * 이용 약관 동의 여부 업데이트
     * @param agreeYn 이용동의여부
     */
    fun updateAgreeTerms(agreeYn: Boolean)

    /**
     * 탈퇴하기
     */
    fun loadWithDraw(callback: () -> Unit)
}
