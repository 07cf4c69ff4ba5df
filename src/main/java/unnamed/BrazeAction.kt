package unnamed

import android.content.Context
import org.json.JSONException
import unnamed.SdkLogger.brazelog

/**
 * Base class for actions that check their arguments before running.
 */
abstract class BrazeAction : ActionHandler {
	/**
	 * Checks whether the action can be run with the given arguments
	 *
	 * @param args arguments for the action
	 * @return true if the run can be run
	 */
	abstract override fun isValid(args: ActionArgs): Boolean

	/**
	 * Runs the action with the given arguments
	 *
	 * @param context context in which the action is run
	 * @param args arguments for the action
	 */
	@Throws(JSONException::class)
	abstract override fun run(context: Context, args: ActionArgs): Unit

	/**
	 * Utility functions for working with [UserResultListener]
	 */
	companion object {
		/**
		 * Runs the block only when the current user is delivered; on error it is skipped and only
		 * logged.
		 */
		internal fun SdkInstanceProvider.runOnUser(block: (AttributeEditor) -> Unit) {
			getCurrentUser(UserCallback(block))
		}

		/**
		 * Wraps a plain lambda so it can be passed where a UserResultListener is expected.
		 */
		private class UserCallback(private val block: (AttributeEditor) -> Unit) : UserResultListener<AttributeEditor> {
			override fun onSuccess(value: AttributeEditor) {
				block(value)
			}

			override fun onError() {
				brazelog { "Failed to run on Braze user object" }
			}
		}
	}
}
