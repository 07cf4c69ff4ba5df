/*
 * Describes review-screen destinations as a closed set: all reviews, all Q&As, or media reviews.
 * The first two carry their own sealed argument types, so the variant chosen fixes which optional
 * fields come along, such as a filter pair or a starting position. Media reviews take a mall,
 * request data and a starting index.
 */
package unnamed

import androidx.annotation.IntRange
import androidx.core.util.Pair

sealed class ReviewRoute {
    data class AllReviews(val args: AllReviews.ReviewArgs): ReviewRoute() {

        sealed class ReviewArgs() {
            data class ReviewFilterArgs(
                val reviewFilterType: Pair<String, String>? = null,
                val isItemMpngReviewYn: Boolean = false
            ) : ReviewArgs() {
                override fun toString(): String {
                    return "PROD(reviewFilterType=$reviewFilterType, isItemMpngReviewYn=$isItemMpngReviewYn)"
                }
            }

            data class ReviewFilterAtPosition(
                val reviewFilterType: Pair<String, String>? = null,
                val initialPosition: Int = -1
            ) : ReviewArgs() {
                override fun toString(): String {
                    return "DEAL(reviewFilterType=$reviewFilterType, initialPosition=$initialPosition)"
                }
            }
        }
    }

    data class AllQnAs(val args: AllQnAs.QnaArgs): ReviewRoute() {

        sealed class QnaArgs {
            object QnaArgsDefault: QnaArgs()

            data class QnaArgsAtPosition(
                val initialPosition: Int = -1
            ) : QnaArgs() {
                override fun toString(): String {
                    return "DEAL(initialPosition=$initialPosition)"
                }
            }
        }
    }

    data class AllMediaReviews(
            val displayMall: DisplayMall,
            val reqData: ReviewRequestData,
            @IntRange(from = 0) val initialIndex: Int = 0
    ): ReviewRoute()
}
