package unnamed

import android.content.Intent

interface ActivityResultListener {
    /**
     * 액티비티 결과를 처리한다.
     *
     * @param requestCode 요청 코드
     * @param resultCode 결과 코드
     * @param data 인텐트 데이터
     * @return 처리 여부
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * This holds one result callback's three arguments together as a single value.
     */
    data class ActivityResultParameters(
            val requestCode: Int,
            val resultCode: Int,
            val data: Intent?
    )

    /**
     * ActivityResultListener를 생성하는 팩토리 객체.
     */
    object ActivityResultListenerFactory {
        /**
         * ActivityResultListener를 생성한다.
         */
        @JvmStatic
        fun create(): ActivityResultListener {
            // Each call returns a new instance, and none is shared.
            return ActivityResultListenerImpl()
        }
    }
}
