package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so changing the fields can break reading data
 * that was stored earlier.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class ChatMessageData implements Serializable {

	// The snake_case name is kept as is, because the accessor names are built from it.
	private String device_type;

	/**
	 * device_type 값을 얻는다.
	 *
	 * @return 현재 디바이스 타입
	 */
	public String getDevice_type() {
		return device_type;
	}

	/**
	 * device_type 값을 세팅한다.
	 *
	 * @param device_type 현재 디바이스 타입
	 */
	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

}
