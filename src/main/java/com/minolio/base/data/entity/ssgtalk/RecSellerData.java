/*
 * Describes one recommended seller entry as a Serializable bean: mostly String fields plus a
 * boolean like flag and a nested SellerHome, all behind paired getters and setters with no
 * validation. The seller appears twice, as the SellerHome object and as sellerHomeId, and nothing
 * here keeps the two in step, so a caller that replaces one should update the other. Timestamps,
 * priority and version stay as raw text.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

public class RecSellerData implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 201612161306L;
    private String bookmarked;
    private String createdAt;
    private String createdBy;
    private String criterion;
    private String displayEndAt;
    private String displayStartAt;
    private String displayed;
    private String id;
    /**
     * like is a primitive boolean, so it defaults to false and can never be null, unlike the
     * String flags such as bookmarked.
     */
    private boolean like;
    /**
     * priority is text, so sorting on it without parsing puts "10" before "9".
     */
    private String priority;
    /**
     * SellerHome has to be Serializable, or writing out this object throws
     * NotSerializableException whenever sellerHome is non-null.
     */
    private SellerHome sellerHome;
    private String sellerHomeId;
    private String updatedAt;
    private String updatedBy;
    private String version;

    public String getBookmarked() {
        return bookmarked;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCriterion() {
        return criterion;
    }

    public String getDisplayEndAt() {
        return displayEndAt;
    }

    public String getDisplayStartAt() {
        return displayStartAt;
    }

    public String getDisplayed() {
        return displayed;
    }

    public String getId() {
        return id;
    }

    public boolean getLike() {
        return like;
    }

    public String getPriority() {
        return priority;
    }

    public SellerHome getSellerHome() {
        return sellerHome;
    }

    public String getSellerHomeId() {
        return sellerHomeId;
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

    public void setBookmarked(String bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public void setDisplayEndAt(String displayEndAt) {
        this.displayEndAt = displayEndAt;
    }

    public void setDisplayStartAt(String displayStartAt) {
        this.displayStartAt = displayStartAt;
    }

    public void setDisplayed(String displayed) {
        this.displayed = displayed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSellerHome(SellerHome sellerHome) {
        this.sellerHome = sellerHome;
    }

    public void setSellerHomeId(String sellerHomeId) {
        this.sellerHomeId = sellerHomeId;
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
