/*
 * Groups a review recommendation's total count, title, info URL and review posts for display.
 */
package unnamed

data class ReviewRecommendData(
    val totalCnt: String,
    val especTitleNm: String,
    val infoUrl: String,
    val reviewPostData: ArrayList<PostContentUiData>,
) {
    override fun toString(): String {
        return "ReviewRecommendUiData(totalCnt=$totalCnt, especTitleNm=$especTitleNm, infoUrl=$infoUrl, reviewPostData=$reviewPostData)"
    }
}
