package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.login.LoginClient

/**
 * Facebook 인증 백그라운드 실행 클래스
 *
 * @param context on activity 정보
 * @param request 요청 정보
 */
class FacebookAuthBundleHandler(
    context: Context,
    request: LoginClient.Request
) : AuthServiceClient(
    context,
    65536,
    65537,
    20121101,
    request.applicationId,
    request.nonce,
) {
    /**
     * The result bundle is ignored; this handler only supplies the request setup.
     */
    override fun handleResultData(data: Bundle) {
        // PASS
    }
}
