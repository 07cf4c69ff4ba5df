/*
 * Runs a composite action by parsing each object in the source JSON's "steps" array as its own
 * action.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

internal object ChildStepParser : UrlAction() {
    const val STEPS = "steps"

    /**
     * Array entries that are not JSON objects are skipped, so a mixed array yields only its
     * objects, lazily and in index order.
     */
    internal fun getChildStepIterator(data: ActionData): Iterator<JSONObject> {
        val steps = data.srcJson.getJSONArray(STEPS)

        return if (null == steps) {
            listOf<JSONObject>().iterator()
        } else {
            (0 until steps.length())
                .asSequence()
                .filter { steps.opt(it) is JSONObject }
                .map { steps.get(it) as JSONObject }
                .iterator()
        }
    }

    /**
     * Only checks that the key is present; the array's contents are not validated here.
     */
    override fun isValid(data: ActionData): Boolean {
        return data.srcJson.has(STEPS)
    }

    override fun run(context: Context, data: ActionData) {
        // Each child reuses the parent's other data through copy, and only srcJson is replaced.
        getChildStepIterator(data)
            .forEach { ActionParser.parse(context, data.copy(srcJson = it)) }
    }
}
