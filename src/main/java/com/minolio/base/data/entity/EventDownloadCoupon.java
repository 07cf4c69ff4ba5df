/*
 * Holds the coupon status returned with a Result as its data payload.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.result.Result;

public class EventDownloadCoupon extends Result {
	public CouponStatus data;

	public CouponStatus getData() {
		return data;
	}

	public void setData(CouponStatus data) {
		this.data = data;
	}
}
