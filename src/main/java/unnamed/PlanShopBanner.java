/*
 * Mutable model of one banner row. Four values are fixed at construction and have only getters;
 * the rest start empty and are filled through setters afterwards. Getters return the stored
 * references as they are, so a caller that changes the itemUnits list it got also changes the
 * banner's list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A plan shop (기획전) banner row: image, titles, link, optional video and advertising badge, and the
 * product units shown under it. Built by {@link PlanShopBuilders} and bound by the plan shop holders
 * (BaseVideoViewHolder.setPlanshop).
 */
public class PlanShopBanner {
    /**
     * Set only by the constructor; no setter exists for these four.
     */
    private String thumnailUrl;
    private String altTxt;
    private String mainText;
    private String dispCmptId;

    /**
     * Null until their setters run.
     */
    private String subText;
    private String linkUrl;
    private String linkText;
    private String videoUrl;
    private String siteNo;
    /**
     * Stays 1 until setAspectRatio is called.
     */
    private float aspectRatio = 1f;
    /**
     * Stays -1 until setOverlayImageRid is called.
     */
    private int overlayImageRid = -1;
    private boolean bottomDivider;
    /**
     * Raw ArrayList: its element type is not checked, so readers must cast the units themselves.
     */
    private ArrayList itemUnits;

    /**
     * The four advertising values are separate strings; nothing here ties advertYn to the others.
     */
    private String advertAcctId;
    private String advertBidId;
    private String advertNotiTxt;
    private String advertYn;

    /**
     * Both tracking values are null until set.
     */
    private String reactPrefix;
    private ReactingLogData reactingLogData;

    /**
     * @param thumnailUrl banner image (imgFileNm)
     * @param altTxt      accessibility text of the image (banrRplcTextNm)
     * @param mainText    main title (maiTitleNm1)
     * @param dispCmptId  display component id, used in tracking
     */
    public PlanShopBanner(@NonNull String thumnailUrl, @NonNull String altTxt, @NonNull String mainText, @NonNull String dispCmptId) {
        this.thumnailUrl = thumnailUrl;
        this.altTxt = altTxt;
        this.mainText = mainText;
        this.dispCmptId = dispCmptId;
    }

    public String getThumnailUrl() {
        return thumnailUrl;
    }

    public String getAltTxt() {
        return altTxt;
    }

    public String getMainText() {
        return mainText;
    }

    public String getDispCmptId() {
        return dispCmptId;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getOverlayImageRid() {
        return overlayImageRid;
    }

    public void setOverlayImageRid(int overlayImageRid) {
        this.overlayImageRid = overlayImageRid;
    }

    /**
     * A boolean getter named with get rather than is; Kotlin code reads it as bottomDivider.
     */
    public boolean getBottomDivider() {
        return bottomDivider;
    }

    public void setBottomDivider(boolean bottomDivider) {
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the stored list, not a copy, or null when none was set.
     */
    public ArrayList getItemUnits() {
        return itemUnits;
    }

    /**
     * Stores the list reference as passed, so later changes to that list show here.
     */
    public void setItemUnits(ArrayList itemUnits) {
        this.itemUnits = itemUnits;
    }

    public String getAdvertAcctId() {
        return advertAcctId;
    }

    public void setAdvertAcctId(String advertAcctId) {
        this.advertAcctId = advertAcctId;
    }

    public String getAdvertBidId() {
        return advertBidId;
    }

    public void setAdvertBidId(String advertBidId) {
        this.advertBidId = advertBidId;
    }

    public String getAdvertNotiTxt() {
        return advertNotiTxt;
    }

    public void setAdvertNotiTxt(String advertNotiTxt) {
        this.advertNotiTxt = advertNotiTxt;
    }

    public String getAdvertYn() {
        return advertYn;
    }

    public void setAdvertYn(String advertYn) {
        this.advertYn = advertYn;
    }

    public String getReactPrefix() {
        return reactPrefix;
    }

    public void setReactPrefix(String reactPrefix) {
        this.reactPrefix = reactPrefix;
    }

    /**
     * Null until setReactingLogData runs.
     */
    public ReactingLogData getReactingLogData() {
        return reactingLogData;
    }

    public void setReactingLogData(ReactingLogData reactingLogData) {
        this.reactingLogData = reactingLogData;
    }
}
