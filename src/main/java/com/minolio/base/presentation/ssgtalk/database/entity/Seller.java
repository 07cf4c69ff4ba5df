/*
 * Holds one seller's details as plain values: ids, address with latitude and longitude, a map
 * thumbnail link, weekday and weekend opening and closing times, an opening-days text, a phone
 * number and a liker count. Every field is text except the liker count, which the constructor
 * parses from a string into an int. All other constructor arguments are stored unchanged, nulls
 * included. The getters and setters read and overwrite single fields with no checks, so nothing
 * keeps fields consistent with one another after construction.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

public class Seller {
    private String ids;
    private String address;
    /**
     * Coordinates stay strings here, so any code that needs numbers must parse addressLatitude and
     * addressLongitude itself; a null or non-numeric value passes through untouched.
     */
    private String addressLatitude;
    private String addressLongitude;
    private String mapThumbnailUrl;
    /**
     * The four time fields hold whatever text was passed in; neither the constructor nor the
     * setters check their format.
     */
    private String openHHMM;
    private String closeHHMM;
    private String weekendOpenHHMM;
    private String weekendCloseHHMM;
    private String openingHoursNote;
    private String openingDays;
    private String phoneNumber;
    /**
     * The only numeric field, and so the only one whose construction can fail.
     */
    private int likerCount;
    private String splVenId;
    private String lrnkSplVenId;
    private String salestrNo;

    /**
     * Arguments follow the field order, except that likerCount arrives as a string and is
     * converted below.
     */
    public Seller(String ids, String address, String addressLatitude, String addressLongitude, String mapThumbnailUrl, String openHHMM, String closeHHMM, String weekendOpenHHMM, String weekendCloseHHMM, String openingHoursNote, String openingDays, String phoneNumber, String likerCount, String splVenId, String lrnkSplVenId, String salestrNo) {
        this.ids = ids;
        this.address = address;
        this.addressLatitude = addressLatitude;
        this.addressLongitude = addressLongitude;
        this.mapThumbnailUrl = mapThumbnailUrl;
        this.openHHMM = openHHMM;
        this.closeHHMM = closeHHMM;
        this.weekendOpenHHMM = weekendOpenHHMM;
        this.weekendCloseHHMM = weekendCloseHHMM;
        this.openingHoursNote = openingHoursNote;
        this.openingDays = openingDays;
        this.phoneNumber = phoneNumber;
        // Integer.valueOf parses a decimal string and the result is unboxed, so "42" becomes 42
        // and "-3" becomes -3, while null, "", "4.2" or a value beyond int range throws
        // NumberFormatException and no Seller is built.
        this.likerCount = Integer.valueOf(likerCount);
        this.splVenId = splVenId;
        this.lrnkSplVenId = lrnkSplVenId;
        this.salestrNo = salestrNo;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAddressLatitude() {
        return this.addressLatitude;
    }

    public String getAddressLongitude() {
        return this.addressLongitude;
    }

    public String getCloseHHMM() {
        return this.closeHHMM;
    }

    public String getIds() {
        return this.ids;
    }

    public int getLikerCount() {
        return this.likerCount;
    }

    public String getLrnkSplVenId() {
        return this.lrnkSplVenId;
    }

    public String getMapThumbnailUrl() {
        return this.mapThumbnailUrl;
    }

    public String getOpenHHMM() {
        return this.openHHMM;
    }

    public String getOpeningDays() {
        return this.openingDays;
    }

    public String getOpeningHoursNote() {
        return this.openingHoursNote;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getSalestrNo() {
        return this.salestrNo;
    }

    public String getSplVenId() {
        return this.splVenId;
    }

    public String getWeekendCloseHHMM() {
        return this.weekendCloseHHMM;
    }

    public String getWeekendOpenHHMM() {
        return this.weekendOpenHHMM;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLatitude(String addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public void setAddressLongitude(String addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public void setCloseHHMM(String closeHHMM) {
        this.closeHHMM = closeHHMM;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Takes an int directly, so unlike the constructor it never parses and cannot throw.
     */
    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public void setLrnkSplVenId(String lrnkSplVenId) {
        this.lrnkSplVenId = lrnkSplVenId;
    }

    public void setMapThumbnailUrl(String mapThumbnailUrl) {
        this.mapThumbnailUrl = mapThumbnailUrl;
    }

    public void setOpenHHMM(String openHHMM) {
        this.openHHMM = openHHMM;
    }

    public void setOpeningDays(String openingDays) {
        this.openingDays = openingDays;
    }

    public void setOpeningHoursNote(String openingHoursNote) {
        this.openingHoursNote = openingHoursNote;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public void setWeekendCloseHHMM(String weekendCloseHHMM) {
        this.weekendCloseHHMM = weekendCloseHHMM;
    }

    public void setWeekendOpenHHMM(String weekendOpenHHMM) {
        this.weekendOpenHHMM = weekendOpenHHMM;
    }
}
