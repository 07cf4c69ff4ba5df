/*
 * Handlers check ActionData with isValid and run it against a Context.
 */
package unnamed

import android.content.Context
import org.json.JSONException

interface ActionHandler {
    @Throws(JSONException::class)
    fun run(context: Context, data: ActionData)

    fun isValid(data: ActionData): Boolean
}
