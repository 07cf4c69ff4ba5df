/*
 * Pairs review data with QnAData, each read through a getter; both stay null when absent from the
 * response.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq;

import com.google.gson.annotations.SerializedName;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData;

public class RQData {
    /**
     * Gson fills itemReview from the JSON key itemComment, not from the field name; itemQnA uses
     * its own name.
     */
    @SerializedName("itemComment")
	private ReviewData itemReview;
	private QnAData itemQnA;
	
	public QnAData getItemQnA() {
		return itemQnA;
	}
	
	public ReviewData getItemReview() {
		return itemReview;
	}
}
