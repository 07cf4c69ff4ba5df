/*
 * Response wrapper carrying one page of comments, a SellerPostCommentData, as data.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class SellerPostCommentResult extends SsgTalkResult 
{
	public SellerPostCommentData data;
	
	public SellerPostCommentData getData() {
		return data;
	}
}
