/*
 * A reply to a post comment: it inherits every SellerPostComment field and adds a link to the
 * parent comment plus the target member's id and nickname.
 */
package com.minolio.base.data.entity.ssgtalk;

/**
 * 셀러톡 > 포스트 대댓글 (Post Reply Comment)
 */
public class SellerPostCommentReply extends SellerPostComment
{
	/**
	 * Holds a reference, not a copy; nothing here sets it automatically, so it stays null until
	 * setParentComment is called.
	 */
	public SellerPostComment parentComment;
	
	public String targetMbrId; //대상 회원 아이디
	public String targetNickName; //대상 회원 닉네임
	
	public SellerPostComment getParentComment()
	{
		return parentComment;
	}
	public void setParentComment(SellerPostComment parentComment)
	{
		this.parentComment = parentComment;
	}
	
	public String getTargetMbrId()
	{
		return targetMbrId;
	}
	public void setTargetMbrId(String targetMbrId)
	{
		this.targetMbrId = targetMbrId;
	}
	
	public String getTargetNickName()
	{
		return targetNickName;
	}
	public void setTargetNickName(String targetNickName)
	{
		this.targetNickName = targetNickName;
	}
}
