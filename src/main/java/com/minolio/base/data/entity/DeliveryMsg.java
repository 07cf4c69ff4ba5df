package com.minolio.base.data.entity;

/**
 * 픽업장소, 시간 정보
 */
public class DeliveryMsg {
	/**
	 * Plain holder whose fields are public and also exposed through getters and setters, so either
	 * path reads the same value; nothing is validated or defaulted, and every field stays null
	 * until set.
	 */
	public String dateMsg;
	public String deliMsg;
	public String headMsg;
	/**
	 * Kept as a string flag rather than a boolean, so callers compare text values and a null means
	 * no value arrived.
	 */
	public String psblYn;
	public String salestrNm;
	public String siteNm;
	public String timeMsg;
	/**
	 * @return the dateMsg
	 */
	public String getDateMsg() {
		return dateMsg;
	}
	/**
	 * @return the deliMsg
	 */
	public String getDeliMsg() {
		return deliMsg;
	}
	/**
	 * @return the headMsg
	 */
	public String getHeadMsg() {
		return headMsg;
	}
	/**
	 * @return the psblYn
	 */
	public String getPsblYn() {
		return psblYn;
	}
	/**
	 * @return the salestrNm
	 */
	public String getSalestrNm() {
		return salestrNm;
	}
	/**
	 * @return the siteNm
	 */
	public String getSiteNm() {
		return siteNm;
	}
	/**
	 * @return the timeMsg
	 */
	public String getTimeMsg() {
		return timeMsg;
	}
	/**
	 * @param dateMsg the dateMsg to set
	 */
	public void setDateMsg(String dateMsg) {
		this.dateMsg = dateMsg;
	}
	/**
	 * @param deliMsg the deliMsg to set
	 */
	public void setDeliMsg(String deliMsg) {
		this.deliMsg = deliMsg;
	}
	/**
	 * @param headMsg the headMsg to set
	 */
	public void setHeadMsg(String headMsg) {
		this.headMsg = headMsg;
	}
	/**
	 * @param psblYn the psblYn to set
	 */
	public void setPsblYn(String psblYn) {
		this.psblYn = psblYn;
	}
	/**
	 * @param salestrNm the salestrNm to set
	 */
	public void setSalestrNm(String salestrNm) {
		this.salestrNm = salestrNm;
	}
	/**
	 * @param siteNm the siteNm to set
	 */
	public void setSiteNm(String siteNm) {
		this.siteNm = siteNm;
	}
	/**
	 * @param timeMsg the timeMsg to set
	 */
	public void setTimeMsg(String timeMsg) {
		this.timeMsg = timeMsg;
	}
}
