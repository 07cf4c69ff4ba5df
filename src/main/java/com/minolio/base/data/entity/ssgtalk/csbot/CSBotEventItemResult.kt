/*
 * Holds one event-item response; data carries the payload, and res_code drives both getCode and
 * isSuccess.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import androidx.annotation.Keep
import com.minolio.base.data.entity.result.SsgTalkResult

@Keep
class CSBotEventItemResult : SsgTalkResult() {
    private var res_code: String? = null
    private var res_message: String? = null
    var data: CSBotEventItemResultData? = null

    override fun getCode(): String? = res_code

    override fun isSuccess(): Boolean {
        // Exact string match, so a null res_code or any other code counts as failure.
        return "200" == res_code
    }
}
