/*
 * Response wrapper that exposes one SellerPostComment as data, on top of SsgTalkResult.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class SellerPostCommentAddResult extends SsgTalkResult 
{
	private SellerPostComment data;
	
	public SellerPostComment getData() {
		return data;
	}
}
