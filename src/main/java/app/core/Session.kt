/*
 * Describes a JSON-writable session: its id, settable directly or from a string, open state,
 * metadata, user id and string forms.
 */
package app.core

import org.json.JSONObject
import unnamed.JsonPutable

interface Session : JsonPutable {

    var sessionId: SessionId

    fun setSessionIdString(value: String)

    fun isOpen(): Boolean

    override fun forJsonPut(): Any

    fun getMetadata(): SessionMetadata?

    fun getJsonObject(): JSONObject?

    fun getUserId(): String?

    fun getSessionString(): String

    companion object Defaults
}
