package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Activity 접근과 결과를 받기 위한 Intent 발송에 사용하는 인터페이스입니다.
 */
interface ActivityLauncher {
    /**
     * 현재 Activity를 반환합니다. 없으면 null입니다.
     */
    val activityContext: Activity?

    /**
     * 특정 Activity로부터 결과를 받기 위해 Intent를 발송합니다.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
