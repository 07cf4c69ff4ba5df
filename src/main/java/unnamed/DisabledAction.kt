package unnamed

import android.content.Context

// 액션 처리를 아무것도 하지 않는 액션 핸들러
object DisabledAction : ActionHandler {
    /**
     * Always invalid, so callers that check first never run this handler.
     */
    override fun isValid(data: ActionData): Boolean {
        return false
    }

    override fun run(context: Context, data: ActionData) {
    }
}
