package unnamed

import android.content.Context
import com.minolio.login.presentation.base.entity.NetworkErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry

/**
 * 네트워크 상태 확인 후 API 호출 및 재시도 로직을 실행하는 suspend 함수
 *
 * @param block API 호출을 수행하는 Flow를 반환하는 suspend 함수
 * @param responseCallback 네트워크 에러 처리를 위한 콜백
 * @param onDataResult 데이터 성공 처리
 * @param scope 재시도 API 실행에 사용하는 CoroutineScope
 * @param onResult 실패 시 알림
 */
suspend fun CoroutineScope.runNetworkRetry(
    context: Context,
    block: suspend () -> Flow<Any>,
    responseCallback: ResponseCallback<*>?,
    onDataResult: (Any) -> Unit,
    scope: CoroutineScope,
    onResult: (Boolean) -> Unit
) {
    // 네트워크 연결 상태 확인
    if (!NetworkChecker.isNetworkConnected(context)) {
        // 재시도 API 저장
        RetryApiManager.removeAllRetries()
        // While offline, any earlier pending retries are dropped first so that only this call is
        // replayed when the network comes back.
        RetryApiManager.addRetry(
            NetworkErrorData {
                RetryApiManager.launchCollectWithRetry(
                    responseCallback = responseCallback,
                    block = block,
                    onDataResult = onDataResult,
                    onResult = onResult,
                    scope = scope
                )
            }
        )

        // The error callback gets an empty url, code 0 and no body. onResult(false) fires only
        // when the callback returns false, and a null callback skips it.
        responseCallback?.onNetworkError("", 0, null)?.let {
            if (!it) onResult(false)
        }
        // Returning here means block() is never called while offline; the request runs only
        // through the stored retry.
        return
    }

    // block() - API 호출을 수행하는 Flow 생성 (suspend 함수 내에서 호출)
    block()
        // 자동 재시도 설정 (2회 재시도)
        .retry(retries = 2) { e ->
            SsgLogger.e("ERROR : suspendFunction >> auto_retry >> ${e.message}")
            // 재시도를 해야하는 조건을 결정
            (e is Exception).also {
                // Every Exception is retried after a one second pause, up to 2 more attempts, so
                // there are 3 calls at most. Other Throwables stop at once and go to catch.
                if (it) {
                    delay(1000L)
                }
            }
        }
        // Flow 최종 처리 및 에러 핸들링
        .catch { throwable ->
            SsgLogger.e("ERROR : suspendFunction >> catch >> throwable = ${throwable.message}")
            // Cancelling the receiver scope stops its other work as well as this one. onException
            // still runs after the cancel because the current code keeps going.
            this@runNetworkRetry.cancel()
            responseCallback?.onException(throwable.message)
        }
        // Flow 수집 및 응답 처리
        .collect(
            ResponseCollector(
                responseCallback = responseCallback,
                block = block,
                onDataResult = onDataResult,
                onResult = onResult,
                scope = scope
            )
        )
}
