/*
 * Describes one seller home post as a Serializable bean and implements LikeData so the post can go
 * through shared like handling. Most fields are raw Strings with plain accessors. The LikeData
 * methods map the post onto like identifiers: sellerHomePostId serves as both the like id and the
 * first target number, sellerHomeId as the second, and fixed division codes are returned. Other
 * like values are computed on each call by LikeInfoHelper or DisplayMallProvider rather than
 * stored, so they are not part of the serialized state.
 */
package com.minolio.base.data.entity.ssgtalk;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.DisplayMallProvider;
import unnamed.LikeInfoHelper;
import unnamed.LikeData;

public class RecSellerPostData implements Serializable, LikeData {
    /**
     * Changing this value makes previously serialized posts fail to deserialize.
     */
    private static final long serialVersionUID = 201612161306L;

    private String brandName;
    private String clipCount;
    /**
     * ImageData has to be Serializable, or writing out a post with a coverImage or any images
     * entry throws NotSerializableException.
     */
    private ImageData coverImage;
    private String createdAt;
    private String createdBy;
    private String discountRate;
    private String displayPrice;
    private ArrayList<ImageData> images;
    private String itemId;
    private String itemLinkUrl;
    private String itemName;
    /**
     * myClipYn has a getter but no setter, so it is filled only by code that writes the private
     * field directly, for example through reflection.
     */
    private String myClipYn;
    private String myReplyYn;
    private String profileImageUrl;
    private String replyCount;
    private String salestrName;
    private String sellerHomeId;
    private String sellerHomeName;
    private String sellerHomePostId;
    private String storeLinkUrl;
    private String strikeOutPrice;
    private String text;
    private String tildeDispYn;
    private String updatedAt;
    private String updatedBy;
    private String version;
    private String viewCount;
    private boolean showAllPostBtn;
    /**
     * isMoreText is the only field with a non-default start value: a new post reports true until
     * setMoreText(false) is called, while showAllPostBtn starts false.
     */
    private boolean isMoreText = true;

    /**
     * The first target number is the post id, the same value getLikeId returns, so both identify
     * the post itself.
     */
    @Override
    public String getAttnTgtIdnfNo1() {
        return sellerHomePostId;
    }

    /**
     * The second target number is the owning seller home id.
     */
    @Override
    public String getAttnTgtIdnfNo2() {
        return sellerHomeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClipCount() {
        return clipCount;
    }

    public ImageData getCoverImage() {
        return coverImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public ArrayList<ImageData> getImages() {
        return images;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemLinkUrl() {
        return itemLinkUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMyClipYn() {
        return myClipYn;
    }

    public String getMyReplyYn() {
        return myReplyYn;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getSalestrName() {
        return salestrName;
    }

    public String getSellerHomeId() {
        return sellerHomeId;
    }

    public String getSellerHomeName() {
        return sellerHomeName;
    }

    public String getSellerHomePostId() {
        return sellerHomePostId;
    }

    public String getStoreLinkUrl() {
        return storeLinkUrl;
    }

    public String getStrikeOutPrice() {
        return strikeOutPrice;
    }

    public String getText() {
        return text;
    }

    public String getTildeDispYn() {
        return tildeDispYn;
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

    public String getViewCount() {
        return viewCount;
    }

    public boolean isMoreText() {
        return isMoreText;
    }

    public boolean isShowAllPostBtn() {
        return showAllPostBtn;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClipCount(String clipCount) {
        this.clipCount = clipCount;
    }

    public void setCoverImage(ImageData coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setImages(ArrayList<ImageData> images) {
        this.images = images;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemLinkUrl(String itemLinkUrl) {
        this.itemLinkUrl = itemLinkUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMoreText(boolean moreText) {
        isMoreText = moreText;
    }

    public void setMyReplyYn(String myReplyYn) {
        this.myReplyYn = myReplyYn;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setSalestrName(String salestrName) {
        this.salestrName = salestrName;
    }

    public void setSellerHomeId(String sellerHomeId) {
        this.sellerHomeId = sellerHomeId;
    }

    public void setSellerHomeName(String sellerHomeName) {
        this.sellerHomeName = sellerHomeName;
    }

    public void setSellerHomePostId(String sellerHomePostId) {
        this.sellerHomePostId = sellerHomePostId;
    }

    public void setShowAllPostBtn(boolean showAllPostBtn) {
        this.showAllPostBtn = showAllPostBtn;
    }

    public void setStoreLinkUrl(String storeLinkUrl) {
        this.storeLinkUrl = storeLinkUrl;
    }

    public void setStrikeOutPrice(String strikeOutPrice) {
        this.strikeOutPrice = strikeOutPrice;
    }

    public void setText(String text) {
        this.text = text;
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

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Fixed division code, the same for every post regardless of its fields.
     */
    @Override
    public String getAttnDivCd() {
        return "80";
    }

    /**
     * Fixed detail code paired with getAttnDivCd, also constant for every post.
     */
    @Override
    public String getAttnDivDtlCd() {
        return "85";
    }

    /**
     * Passes this post to LikeInfoHelper on each call; nothing is cached, and the annotation
     * allows a null result.
     */
    @Nullable
    @Override
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    /**
     * Built by LikeInfoHelper on each call and not kept in a field, so it is neither cached nor
     * serialized.
     */
    @Nullable
    @Override
    public LikeInfo getLikeInfo() {
        return LikeInfoHelper.getLikeInfo(this);
    }

    @Override
    public String getLikeId() {
        return sellerHomePostId;
    }

    /**
     * The site number comes from DisplayMallProvider's top display mall at call time, not from the
     * post, so two calls can differ if that mall changes between them.
     */
    @Override
    public String getLikeSiteNo() {
        return DisplayMallProvider.getTopDisplayMall().getSiteNo();
    }

    /**
     * Passes this post to LikeInfoHelper on each call.
     */
    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    /**
     * Passes this post to LikeInfoHelper on each call; the annotation allows a null result.
     */
    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
