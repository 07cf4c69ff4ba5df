/*
 * Passes mbrId, mbrTypeCd, mbrspJoinSiteCd and mbrspJoinRndSeq from the message to
 * WebMessageBridge.membershipComplete, in that order. The first two are the same fields
 * MemberJoinCompleteTask reads.
 */
package unnamed

import com.google.gson.JsonObject

class MembershipCompleteTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.membershipComplete(
            JsonUtils.getString(obj, "mbrId"),
            JsonUtils.getString(obj, "mbrTypeCd"),
            JsonUtils.getString(obj, "mbrspJoinSiteCd"),
            JsonUtils.getString(obj, "mbrspJoinRndSeq")
        )
    }
}
