/*
 * Maps a review inflow type, PROD, DEAL or CMPT, to a review label and to code strings. Each code
 * is a prefix picked by inflow type, 00007, 00008 or 00009, followed by a suffix picked by the
 * header or the review group. Any other inflow type, including a different letter case, yields an
 * empty string rather than failing.
 */
package unnamed

class TareaCodeMapper {

    companion object {
        @JvmStatic
        fun getReviewDepth1(inflowType: String): String {
            return when (inflowType) {
                "PROD" -> "상품상세_리뷰"
                "DEAL" -> "딜상품상세_리뷰"
                "CMPT" -> "딜자세히보기_리뷰"
                else -> ""
            }
        }

        @JvmStatic
        fun getTareaCdHeader(inflowType: String): String {
            return when (inflowType) {
                "PROD" -> "00007_000000001"
                "DEAL" -> "00008_000000001"
                "CMPT" -> "00009_000000001"
                else -> ""
            }
        }

        @JvmStatic
        fun getTareaCd(inflowType: String, reviewTypeGroup: ReviewTypes.ReviewTypeGroup): String {
            return when (reviewTypeGroup) {
                ReviewTypes.ReviewTypeGroup.BASIC_INFO, ReviewTypes.ReviewTypeGroup.RECOMMEND -> {
                    when (inflowType) {
                        "PROD" -> "00007_000000005"
                        "DEAL" -> "00008_000000005"
                        "CMPT" -> "00009_000000005"
                        else -> ""
                    }
                }

                ReviewTypes.ReviewTypeGroup.MEDIA_LIST -> {
                    when (inflowType) {
                        "PROD" -> "00007_000000002" // 사진/동영상 리스트
                        "DEAL" -> "00008_000000002" // 사진/동영상 리스트
                        "CMPT" -> "00009_000000002" // 사진/동영상 리스트
                        else -> ""
                    }
                }

                ReviewTypes.ReviewTypeGroup.STATISTIC -> {
                    when (inflowType) {
                        "PROD" -> "00007_000000003" // 통계
                        "DEAL" -> "00008_000000003" // 통계
                        "CMPT" -> "00009_000000003" // 통계
                        else -> ""
                    }
                }

                ReviewTypes.ReviewTypeGroup.FILTER, ReviewTypes.ReviewTypeGroup.NLP_FILTER -> {
                    when (inflowType) {
                        "PROD" -> "00007_000000004" // 필터 영역
                        "DEAL" -> "00008_000000004" // 필터 영역
                        "CMPT" -> "00009_000000004" // 필터 영역
                        else -> ""
                    }
                }

                ReviewTypes.ReviewTypeGroup.POST -> {
                    when (inflowType) {
                        "PROD" -> "00007_000000006" // 리뷰 컨텐츠 영역
                        "DEAL" -> "00008_000000006" // 리뷰 컨텐츠 영역
                        "CMPT" -> "00009_000000006" // 리뷰 컨텐츠 영역
                        else -> ""
                    }
                }
            }
        }
    }
}
