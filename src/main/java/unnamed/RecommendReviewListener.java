/*
 * Single callback receiving review data together with an accompanying string.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData;

public interface RecommendReviewListener {
    void onRecommendReviewRes(ReviewData reviewData, String str);
}
