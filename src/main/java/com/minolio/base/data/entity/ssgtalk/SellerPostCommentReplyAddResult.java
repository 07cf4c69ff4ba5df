/*
 * Response wrapper that exposes the newly added SellerPostCommentReply as data, on top of
 * SsgTalkResult.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class SellerPostCommentReplyAddResult extends SsgTalkResult 
{
	public SellerPostCommentReply data;
	
	public SellerPostCommentReply getData()
	{
		return data;
	}
}
