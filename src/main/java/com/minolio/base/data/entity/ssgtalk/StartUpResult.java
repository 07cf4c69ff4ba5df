/*
 * Response wrapper that exposes the StartUpData payload as data, alongside the SsgTalkResult
 * fields.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class StartUpResult extends SsgTalkResult {
	public StartUpData data;

	public StartUpData getData() {
		return data;
	}
}
