package unnamed

/**
 * 홈 제목 데이터 객체
 *
 * @property maiTitleNm1 메인 타이틀명1
 * @property maiTitleNm2 메인 타이틀명2
 * @property imgFileNm 이미지 파일명
 * @property rplcTextNm 텍스트 치환값명
 */
data class TitleHomeUiData(
    val maiTitleNm1: String?,
    val maiTitleNm2: String?,
    val imgFileNm: String,
    val rplcTextNm: String,
) {
    /**
     * The printed label differs from the class name. Both title names may be null, while the image
     * file name and replacement text are always non-null.
     */
    override fun toString(): String {
        return "SsgTvTitleHomeUiData(maiTitleNm1=$maiTitleNm1, maiTitleNm2=$maiTitleNm2, imgFileNm=$imgFileNm, rplcTextNm=$rplcTextNm)"
    }
}
