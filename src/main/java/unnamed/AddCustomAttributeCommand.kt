package unnamed

import android.content.Context

/**
 * 부여받은 인자에 대해 사용자의 커스텀 속성값으로 저장한다.
 *
 * 하나의 속성에 여러개의 데이터를 array형태로 넣기 위함.
 */
object AddCustomAttributeCommand : BrazeAction() {
    override fun isValid(data: ActionArgs): Boolean {
        // Requires argument count within bounds of 2 and string arguments at positions 0 and 1.
        return data.isArgCountInBounds(2) && data.isArgString(0) && data.isArgString(1)
    }

    override fun run(context: Context, data: ActionArgs) {
        val key = data.getFirstArg().toString()
        val value = data.getSecondArg().toString()
        // The value is added to the user's array attribute under key, not replacing the attribute.
        runOnUser(
            SdkInstanceProvider.getInstance(context)
        ) { appboyUser: IBrazeUser ->
            appboyUser.addToCustomAttributeArray(
                key, value
            )
        }
    }
}
