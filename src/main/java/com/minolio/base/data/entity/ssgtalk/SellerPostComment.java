/*
 * Models one comment on a seller post, holding its identifiers, author display data, text and
 * status, plus a list of replies, on top of the SsgTalkResult fields. Replies are
 * SellerPostCommentReply objects, which extend this class and therefore carry the same fields. All
 * fields are public, and nickName is the only one with a setter.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

/**
 * 셀러톡 > 포스트 댓글 (Post Comment)
 *
 */
public class SellerPostComment extends SsgTalkResult
{
	public String sellerHomeId; //셀러스톡 식별자
	
	public String sellerHomePostId; //포스트 식별자
	
	public String replySeq; //댓글 식별자
	
	public String replySubSeq; //부모 댓글 식별자
							
	public String nickName; //닉네임
	
	/**
	 * Kept as text, not as a boolean; callers compare its value themselves.
	 */
	public String writerYn; //글 작성자 여부
	
	public String maskedLoginId; //작성자 아이디
	
	public String statusCode; //댓글 상태코드
	
	public String replyText; //댓글 내용
	
	public String profileUrl; //프로필 사진
	
	/**
	 * Nothing in this class creates the list, so it stays null unless it is assigned from outside.
	 * Each reply inherits this same field.
	 */
	public ArrayList<SellerPostCommentReply> sellerhomePostReplyDtoList; //대댓글 리스트
	
	public String getSellerHomeId() { return sellerHomeId; } 
	
	public String getSellerHomePostId() { return sellerHomePostId; } 
	
	public String getReplySeq() { return replySeq; } 
	
	public String getReplySubSeq() { return replySubSeq; } 
	
	public String getNickName() { return nickName; } 
	
	public String getWriterYn() { return writerYn; } 
	
	public String getMaskedLoginId() { return maskedLoginId; } 
	
	public String getStatusCode() { return statusCode; } 
	
	public String getReplyText() { return replyText; } 
	
	public String getProfileUrl() { return profileUrl; }

	public ArrayList<SellerPostCommentReply> getSellerhomePostReplyDtoList() { return sellerhomePostReplyDtoList; } 
	
	/**
	 * Audit fields are public and have getters only.
	 */
	public String createdAt;
	public String createdBy;
	public String updatedAt;
	public String updatedBy;
	
	
	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}
	
	public void setNickName(String value){
		nickName = value;
	}
}
