/*
 * Plain holder of the parsed answer; both getters return the fields unchanged, so callers compare
 * the code themselves.
 */
package com.minolio.base.data.entity;

/**
 * Outcome of a coupon download: code "00" means the coupon was given; message is the text to show.
 */
public class CouponStatus {
	public String code;
	public String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
