package com.minolio.base.data.entity;

import java.io.Serializable;

/**
 * Serializable holder for app version, update and push settings; the fixed serialVersionUID keeps
 * serialized forms readable only while the field layout stays compatible.
 */
public class DeviceToken implements Serializable {
	private static final long serialVersionUID = -8384978744017343770L;
	private String apl_ver_link_url1;
	private String force_renew_yn;
	/**
	 * 푸시 허용 여부 Y:허용
	 */
	private String push_rcv_yn;
	/**
	 * Paired with the start and end times below; all three are strings and nothing here checks
	 * their format or that start precedes end.
	 */
	private String push_send_limit_time_mntn_yn;
	/**
	 * 푸시 수신 중단 시작 시간
	 */
	private String push_send_limit_strt_hm;
	/**
	 * 푸시 수신 중단 종료 시간
	 */
	private String push_send_limit_end_hm;
	private String apl_ver;
	/**
	 * 런치 표시 여부
	 */
	private String launch_yn;

	/**
	 * APL 버전
	 *
	 * @return String
	 */
	public String getApl_ver() {
		return apl_ver;
	}

	/**
	 * 런치 표시 여부
	 *
	 * @return String
	 */
	public String getLaunch_yn() {
		return launch_yn;
	}

	/**
	 * 앱 링크 경로
	 *
	 * @return String
	 */
	public String getApl_ver_link_url1() {
		return apl_ver_link_url1;
	}

	/**
	 * 강제업데이트 여부
	 *
	 * @return String
	 */
	public String getForce_renew_yn() {
		return force_renew_yn;
	}

	/**
	 * 앱 버전 설명
	 */
	private String apl_ver_desc;

	@Override
	public String toString() {
		// Only some fields appear here, and the force_renew_yn value follows the link URL with no
		// label or separator, so the output should not be parsed.
		return "DeviceToken [apl_ver_link_url1=" + apl_ver_link_url1
				+ force_renew_yn + ", launch_yn=" + launch_yn + ", push_rcv_yn=" + push_rcv_yn + "]";
	}

	public String getApl_ver_desc() {
		// Unlike the other getters this never returns null; a missing description comes back as an
		// empty string.
		return apl_ver_desc == null ? "" : apl_ver_desc;
	}

	/*
	 * 푸시 수신 동의 여부
	 */
	public String getPushRcvYn() {
		return push_rcv_yn;
	}

	/**
	 * 푸시 수신 끄기 허용 여부
	 */
	public String getPushSendLimitTimeMntnYn() {
		return push_send_limit_time_mntn_yn;
	}

	/**
	 * 푸시 수신 중단 시작 시간
	 */
	public String getPushSendLimitStrtHm() {
		return push_send_limit_strt_hm;
	}

	/**
	 * 푸시 수신 중단 종료 시간
	 */
	public String getPushSendLimitEndHm() {
		return push_send_limit_end_hm;
	}
	private String advert_push_rcv_yn;

	public String getAdvertPushRcvYn() {
		return advert_push_rcv_yn;
	}

	public void setApl_ver(String val) { this.apl_ver = val; }
	public void setLaunch_yn(String val) { this.launch_yn = val; }
	public void setPushRcvYn(String pushRcvYn) { this.push_rcv_yn = pushRcvYn; }
	public void setApl_ver_link_url1(String apl_ver_link_url1) {
		this.apl_ver_link_url1 = apl_ver_link_url1;
	}
	public void setForce_renew_yn(String force_renew_yn) {
		this.force_renew_yn = force_renew_yn;
	}
	public void setAdvertPushRcvYn(String advertPushRcvYn) {
		this.advert_push_rcv_yn = advertPushRcvYn;
	}


	public void setApl_ver_desc(String apl_ver_desc) {
		this.apl_ver_desc = apl_ver_desc;
	}

	public void setPushSendLimitTimeMntnYn(String push_send_limit_time_mntn_yn) {
		this.push_send_limit_time_mntn_yn = push_send_limit_time_mntn_yn;
	}

	public void setPushSendLimitStrtHm(String push_send_limit_strt_hm) {
		this.push_send_limit_strt_hm = push_send_limit_strt_hm;
	}

	public void setPushSendLimitEndHm(String push_send_limit_end_hm) {
		this.push_send_limit_end_hm = push_send_limit_end_hm;
	}

}
