/*
 * Three static lookups keyed on the same inflow strings "PROD", "DEAL" and "CMPT"; header and
 * section codes share one prefix per type. Any other type gives an empty string from all three.
 */
package unnamed

/**
 * Maps a Q&A inflow type to its tracking area codes; the Q&A counterpart of TareaCodeMapper.
 */
class QnaTareaCodeMapper {

    companion object {
        /**
         * "DEAL" is the depth DealQnACollectionFragment logs; "PROD" and "CMPT" follow the review
         * names of TareaCodeMapper (inferred).
         */
        @JvmStatic
        fun getReviewDepth1(inflowType: String): String {
            // Matching is exact and case-sensitive, so "prod" gives "".
            return when (inflowType) {
                "PROD" -> "상품상세_QnA"
                "DEAL" -> "딜상품상세_QnA"
                "CMPT" -> "딜자세히보기_QnA"
                else -> ""
            }
        }

        /**
         * Header code uses suffix 000000001 for each inflow type. "DEAL" is the code that
         * DealQnACollectionFragment logs; "PROD" and "CMPT" take the prefixes beside it in the
         * PROD, DEAL, CMPT order of TareaCodeMapper (inferred).
         */
        @JvmStatic
        fun getTareaCdHeader(inflowType: String): String {
            // Kept apart from getTareaCd; changing a prefix means changing it here as well.
            return when (inflowType) {
                "PROD" -> "00010_000000001"
                "DEAL" -> "00011_000000001"
                "CMPT" -> "00012_000000001"
                else -> ""
            }
        }

        /**
         * Code prefix depends on inflowType, suffix on the Q&A section; unknown inflow types give
         * an empty string. The suffixes follow the header (000000001) in the order of the sections
         * on screen, as in TareaCodeMapper (inferred).
         */
        @JvmStatic
        fun getTareaCd(inflowType: String, sectionType: QnaViewTypes.QnaSectionType): String {
            // The else branch returns from the function, so an unknown type gives "" before
            // sectionType is looked at.
            val prefix = when (inflowType) {
                "PROD" -> "00010"
                "DEAL" -> "00011"
                "CMPT" -> "00012"
                else -> return ""
            }
            // Example: ("DEAL", POST) gives "00011_000000003". The when is exhaustive over the
            // enum, so a new section type does not compile until it gets a code.
            return when (sectionType) {
                QnaViewTypes.QnaSectionType.TITLE -> prefix + "_000000002" // 상단 영역
                QnaViewTypes.QnaSectionType.POST -> prefix + "_000000003" // 문의 목록
            }
        }
    }
}
