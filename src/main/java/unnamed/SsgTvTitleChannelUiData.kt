/*
 * Carries the TV title and channel fields for display. The two titles are nullable; the image url
 * and both channel names are required.
 */
package unnamed

data class SsgTvTitleChannelUiData(
    // 메인 타이틀
    val maiTitleNm1: String?,
    // 서브 타이틀
    val maiTitleNm2: String?,
    // 영상 이미지 url
    val imgFileNm: String,
    // 채널명 replace
    val rplcTextNm: String,
    // 채널명
    val chnlTitleNm: String
) {
    /**
     * Lists all five fields in constructor order.
     */
    override fun toString(): String {
        return "SsgTvTitleChannelUiData(" +
            "maiTitleNm1=$maiTitleNm1, " +
            "maiTitleNm2=$maiTitleNm2, " +
            "imgFileNm=$imgFileNm, " +
            "rplcTextNm=$rplcTextNm, " +
            "chnlTitleNm=$chnlTitleNm)"
    }
}
