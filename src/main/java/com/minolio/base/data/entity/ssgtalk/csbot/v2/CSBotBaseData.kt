/*
 * Base class for v2 bot payloads that keeps the message given at construction and a device type
 * set afterwards. Status is mutable; keypad and the three button lists default to null unless a
 * subclass overrides them.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData

abstract class CSBotBaseData<T>(private val message: T?) : CSBotV2I<T> {
    /**
     * Written only through setDevice_type.
     */
    private var device_type: String? = null

    override fun getMessage(): T? = message

    override fun setDevice_type(device_type: String?) {
        this.device_type = device_type
    }

    override var status: CSBotStatusData? = null

    override val keypad: CSBotKeypadData? = null
    override val helpButtons: List<CSBotMenuListData>? = null
    override val likeDislikeButtons: List<CSBotMenuListData>? = null
    override val dialogHelpButtons: List<CSBotMenuListData>? = null
}
