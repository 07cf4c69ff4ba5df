/*
 * Represents one uitem of a deal. It holds ids, price, store number, stock flags and quantities as
 * strings, four option slots, and alarm settings. getUitemOptnDataPair turns the four slots into
 * (exposure type code, option data) pairs. It builds the list on first use and reuses it
 * afterwards, so the slot fields should be filled before that first call.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class DealUItemList {
	public String uitemId;
	public String itemId;
	public String bestAmt;
	public String salestrNo;
	/**
	 * The minimum quantity and usable inventory are strings. Nothing here parses them, so number
	 * conversion and its failures happen wherever they are read.
	 */
	public String qtyMin;
	public String soldOutYn;
	public String invMngYn;
	public String usablInvQty;

	/**
	 * Each of the slots 1 to 4 has a name, data and an exposure type code. Only the names have
	 * accessors; the data and type codes are read through getUitemOptnDataPair or the public
	 * fields.
	 */
	public String uitemOptnNm1;
	public String uitemOptnData1;
	public String uitemOptnExpsrTypeCd1;
	public String uitemOptnNm2;
	public String uitemOptnData2;
	public String uitemOptnExpsrTypeCd2;
	public String uitemOptnNm3;
	public String uitemOptnData3;
	public String uitemOptnExpsrTypeCd3;
	public String uitemOptnNm4;
	public String uitemOptnData4;
	public String uitemOptnExpsrTypeCd4;

	public String alarmUrl;

	public String alarmItemExcetionYn;
	public void setAlarmItemExcetionYn(String alarmItemExcetionYn) {this.alarmItemExcetionYn = alarmItemExcetionYn; }
	public String getAlarmItemExcetionYn() { return alarmItemExcetionYn; }

	public void setAlarmUrl(String alarmUrl) { this.alarmUrl = alarmUrl; }
	public String getAlarmUrl() { return alarmUrl; }

	public String getUitemId() {
		return uitemId;
	}
	public String getItemId() {
		return itemId;
	}
	public String getBestAmt() {
		return bestAmt;
	}
	public String getSalestrNo() {
		return salestrNo;
	}
	public String getQtyMin() {
		return qtyMin;
	}
	public String getSoldOutYn() {
		return soldOutYn;
	}
	public String getInvMngYn() {
		return invMngYn;
	}
	public String getUsablInvQty() {
		return usablInvQty;
	}
	public String getUitemOptnNm1() {
		return uitemOptnNm1;
	}
	public String getUitemOptnNm2() {
		return uitemOptnNm2;
	}
	public String getUitemOptnNm3() {
		return uitemOptnNm3;
	}
	public String getUitemOptnNm4() {
		return uitemOptnNm4;
	}
	public void setUitemId(String uitemId) {
		this.uitemId = uitemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setBestAmt(String bestAmt) {
		this.bestAmt = bestAmt;
	}
	public void setSalestrNo(String salestrNo) {
		this.salestrNo = salestrNo;
	}
	public void setQtyMin(String qtyMin) {
		this.qtyMin = qtyMin;
	}
	public void setSoldOutYn(String soldOutYn) {
		this.soldOutYn = soldOutYn;
	}
	public void setInvMngYn(String invMngYn) {
		this.invMngYn = invMngYn;
	}
	public void setUsablInvQty(String usablInvQty) {
		this.usablInvQty = usablInvQty;
	}

	public void setUitemOptnNm1(String uitemOptnNm1) {
		this.uitemOptnNm1 = uitemOptnNm1;
	}
	public void setUitemOptnNm2(String uitemOptnNm2) {
		this.uitemOptnNm2 = uitemOptnNm2;
	}
	public void setUitemOptnNm3(String uitemOptnNm3) {
		this.uitemOptnNm3 = uitemOptnNm3;
	}
	public void setUitemOptnNm4(String uitemOptnNm4) {
		this.uitemOptnNm4 = uitemOptnNm4;
	}

	/**
	 * Public and mutable. Clearing it makes the next getUitemOptnDataPair call rebuild it, and
	 * adding anything before the first call stops the build from running.
	 */
	public ArrayList<Pair<String, String>> optnDataPairList = new ArrayList<>();
	// 옵션 노출 유형 코드와 옵션 데이터 쌍을 처음 호출 시 한 번만 채움
	public ArrayList<Pair<String, String>> getUitemOptnDataPair() {
		// Always adds exactly four pairs in slot order, including slots whose fields are null. For
		// example, a uitem with only slot 1 filled yields one filled pair followed by three (null,
		// null) pairs. Once the list is built, later changes to the slot fields are not reflected.
		if(optnDataPairList.size() == 0) {
			optnDataPairList.add(new Pair<>(uitemOptnExpsrTypeCd1, uitemOptnData1));
			optnDataPairList.add(new Pair<>(uitemOptnExpsrTypeCd2, uitemOptnData2));
			optnDataPairList.add(new Pair<>(uitemOptnExpsrTypeCd3, uitemOptnData3));
			optnDataPairList.add(new Pair<>(uitemOptnExpsrTypeCd4, uitemOptnData4));
		}
		return optnDataPairList;
	}
}
