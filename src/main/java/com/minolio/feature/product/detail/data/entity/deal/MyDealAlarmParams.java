/*
 * Pairs an item id with an alarm URL, both set by the constructor. The fields stay public and can
 * still be reassigned.
 */
package com.minolio.feature.product.detail.data.entity.deal;

public class MyDealAlarmParams {

	public String itemId;
	public String alarmUrl;
	public MyDealAlarmParams(String itemId, String alarmUrl) {
		this.itemId = itemId;
		this.alarmUrl = alarmUrl;
	}

	public String getAlarmUrl() {
		return alarmUrl;
	}
	public String getItemId() {return itemId;}
}
