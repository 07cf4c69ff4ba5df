/*
 * Holds a store's address, coordinates, map thumbnail, weekday and weekend opening times, opening
 * days, note and phone number as a Serializable bean that SellerHome serializes with itself. Every
 * value, including the coordinates and times, is stored as text, so callers must parse and
 * validate formats themselves.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

public class StoreInfo  implements Serializable {
	private String address;
	/**
	 * Latitude and longitude are strings; converting them to numbers is left to the caller, which
	 * must handle null or empty values.
	 */
	private String addressLatitude;
	private String addressLongitude;

	/**
	 * Weekday and weekend times are separate fields; nothing here falls back from the weekend
	 * values to the weekday ones.
	 */
	private String closeHHMM;

	private String mapThumbnailUrl;
	
	private String openHHMM;
	private String weekendOpenHHMM;
	
	private String weekendCloseHHMM;

	/**
	 * Opening days are kept as an array of strings whose format is not checked here.
	 */
	private String[] openingDays;
	
	private String openingHoursNote;
	private String phoneNumber;

	public String getAddress() {
		return address;
	}

	public String getAddressLatitude() {
		return addressLatitude;
	}

	public String getAddressLongitude() {
		return addressLongitude;
	}

	public String getCloseHHMM() {
		return closeHHMM;
	}

	public String getMapThumbnailUrl() {
		return mapThumbnailUrl;
	}

	public String getOpenHHMM() {
		return openHHMM;
	}

	/**
	 * Returns the stored array itself, so a caller changing its elements changes this object's
	 * data.
	 */
	public String[] getOpeningDays() {
		return openingDays;
	}

	public String getOpeningHoursNote() {
		return openingHoursNote;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getWeekendCloseHHMM() {
		return weekendCloseHHMM;
	}

	public String getWeekendOpenHHMM() {
		return weekendOpenHHMM;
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

	public void setMapThumbnailUrl(String mapThumbnailUrl) {
		this.mapThumbnailUrl = mapThumbnailUrl;
	}

	public void setOpenHHMM(String openHHMM) {
		this.openHHMM = openHHMM;
	}

	/**
	 * Keeps the caller's array reference rather than a copy; later edits to that array show up
	 * here.
	 */
	public void setOpeningDays(String[] openingDays) {
		this.openingDays = openingDays;
	}

	public void setOpeningHoursNote(String openingHoursNote) {
		this.openingHoursNote = openingHoursNote;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setWeekendCloseHHMM(String weekendCloseHHMM) {
		this.weekendCloseHHMM = weekendCloseHHMM;
	}

	public void setWeekendOpenHHMM(String weekendOpenHHMM) {
		this.weekendOpenHHMM = weekendOpenHHMM;
	}
}
