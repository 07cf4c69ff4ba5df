/*
 * Holds one seller home's profile, counts, store data and status flags as a mutable
 * Java-serializable bean filled through its setters. Most values are kept as raw strings,
 * including the counts. activated and suspend are real booleans, while blocked and liked stay
 * strings until isBlocked and isLiked turn them into booleans. The nested StoreInfo and
 * SellerHomeLikerPromotion objects are serialized along with this bean, so their classes must stay
 * Serializable as well.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.text.TextUtils;

import java.io.Serializable;

public class SellerHome implements Serializable {
	
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 201612161306L;

	private String sellerHomeId;
	private String sellerHomeTalkId;
	/**
	 * Starts as an empty string, so getSellerHomeName returns "" rather than null until a setter
	 * assigns another value, which may itself be null.
	 */
	private String sellerHomeName =""; 
	private String greetings;
	private String botAccessToken;
	
	private String statusMessage; 
	
	private String profileImageUrl; 
	private String backgroundImageUrl; 
	/**
	 * Counts are kept as text exactly as received; callers must parse them and deal with null or
	 * non-numeric values themselves.
	 */
	private String likerCount; 
	private String postCount; 
	private String noticeCount; 
	private String salestrNo; 
	private String salestrName; 
	private String splVenId; 
	private String lrnkSplVenId; 
	private String storeLinkUrl; 
	private String sellerHomeCategoryId; 
	
	private String sellerCount;
	/**
	 * Written by Java serialization together with this bean, which works because
	 * SellerHomeLikerPromotion and StoreInfo also implement Serializable.
	 */
	private SellerHomeLikerPromotion sellerHomeLikerPromotion;
	
	private StoreInfo storeInfo;
	
	private String brands; 
	
	private String version; 
	
	private String createdAt; 
	private String createdBy; 
	private String updatedAt; 
	private String updatedBy; 
	
	private boolean activated; 
	
	/**
	 * Kept as the raw received text; there is no getter that returns it unchanged, only isBlocked,
	 * which interprets it.
	 */
	private String blocked; 
	
	/**
	 * Raw text read only through isLiked, under the same rules as blocked.
	 */
	private String liked; 
	
	private boolean suspend; 
	/**
	 * The reason fields are independent of the suspend flag; nothing here clears them when suspend
	 * is set to false.
	 */
	private String suspendReason; 
	private String suspendReasonDesc; 

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public String getBotAccessToken() {
		return botAccessToken;
	}

	public String getBrands() {
		return brands;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getGreetings() {
		return greetings;
	}

	public String getLikerCount() {
		return likerCount;
	}

	public String getLrnkSplVenId() {
		return lrnkSplVenId;
	}

	public String getNoticeCount() {
		return noticeCount;
	}

	public String getPostCount() {
		return postCount;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getSalestrName() {
		return salestrName;
	}

	public String getSalestrNo() {
		return salestrNo;
	}

	public String getSellerCount() {
		return sellerCount;
	}

	public String getSellerHomeCategoryId() {
		return sellerHomeCategoryId;
	}

	public String getSellerHomeId() {
		return sellerHomeId;
	}

	public SellerHomeLikerPromotion getSellerHomeLikerPromotion() {
		return sellerHomeLikerPromotion;
	}

	public String getSellerHomeName() {
		return sellerHomeName;
	}

	public String getSellerHomeTalkId() {
		return sellerHomeTalkId;
	}

	public String getSplVenId() {
		return splVenId;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public String getStoreLinkUrl() {
		return storeLinkUrl;
	}

	public String getSuspendReason() {
		return suspendReason;
	}

	public String getSuspendReasonDesc() {
		return suspendReasonDesc;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getVersion() {
		return version;
	}

	public boolean isActivated() {
		return activated;
	}
	
	/**
	 * Returns true only when blocked is non-empty and contains neither "null" nor "false" as a
	 * substring. For example, null, "" and "false" all give false, while "true" or "Y" give true.
	 */
	public boolean isBlocked() {
		if( !TextUtils.isEmpty(blocked) && !blocked.contains("null") && !blocked.contains("false") ){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Same test as isBlocked, applied to liked: null or empty text, or text containing "null" or
	 * "false", counts as not liked, and anything else counts as liked.
	 */
	public boolean isLiked() {
		if( !TextUtils.isEmpty(liked) && !liked.contains("null") && !liked.contains("false") ){
			return true;
		}else{
			return false;
		}
	}

	public boolean isSuspend() {
		return suspend;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	/**
	 * Stores the text as given; any non-empty string without "null" or "false" in it will later
	 * read as blocked.
	 */
	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public void setBotAccessToken(String botAccessToken) {
		this.botAccessToken = botAccessToken;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setGreetings(String greetings) {
		this.greetings = greetings;
	}

	public void setLiked(String liked) {
		this.liked = liked;
	}

	public void setLikerCount(String likerCount) {
		this.likerCount = likerCount;
	}

	public void setLrnkSplVenId(String lrnkSplVenId) {
		this.lrnkSplVenId = lrnkSplVenId;
	}

	public void setNoticeCount(String noticeCount) {
		this.noticeCount = noticeCount;
	}

	public void setPostCount(String postCount) {
		this.postCount = postCount;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public void setSalestrName(String salestrName) {
		this.salestrName = salestrName;
	}

	public void setSalestrNo(String salestrNo) {
		this.salestrNo = salestrNo;
	}

	public void setSellerCount(String sellerCount) {
		this.sellerCount = sellerCount;
	}

	public void setSellerHomeCategoryId(String sellerHomeCategoryId) {
		this.sellerHomeCategoryId = sellerHomeCategoryId;
	}

	public void setSellerHomeId(String sellerHomeId) {
		this.sellerHomeId = sellerHomeId;
	}

	public void setSellerHomeLikerPromotion(SellerHomeLikerPromotion sellerHomeLikerPromotion) {
		this.sellerHomeLikerPromotion = sellerHomeLikerPromotion;
	}

	public void setSellerHomeName(String sellerHomeName) {
		this.sellerHomeName = sellerHomeName;
	}

	public void setSellerHomeTalkId(String sellerHomeTalkId) {
		this.sellerHomeTalkId = sellerHomeTalkId;
	}

	public void setSplVenId(String splVenId) {
		this.splVenId = splVenId;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	public void setStoreLinkUrl(String storeLinkUrl) {
		this.storeLinkUrl = storeLinkUrl;
	}

	public void setSuspend(boolean suspend) {
		this.suspend = suspend;
	}

	public void setSuspendReason(String suspendReason) {
		this.suspendReason = suspendReason;
	}

	public void setSuspendReasonDesc(String suspendReasonDesc) {
		this.suspendReasonDesc = suspendReasonDesc;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setVersion(String version) {
		this.version = version;
	} 
}
