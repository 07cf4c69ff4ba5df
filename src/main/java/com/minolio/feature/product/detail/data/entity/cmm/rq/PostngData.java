/*
 * Wraps a single ReviewListItem under the name review, readable only through getReview.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem;

public class PostngData{
	
	private ReviewListItem review;
	
	public ReviewListItem getReview() {
		return review;
	}
}
