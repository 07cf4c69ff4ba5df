/*
 * Handles each result from an API flow. A NetError value records a retry with RetryApiManager and
 * reports the error through the callback. Every other value goes to onDataResult. The recorded
 * retry reruns the same block with the same callbacks and scope.
 */
package unnamed

import com.minolio.login.presentation.base.entity.NetworkErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val responseCallback: ResponseCallback<*>?,
    private val block: suspend () -> Flow<Any>,
    private val onDataResult: (Any) -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        SsgLogger.v("suspendFunction >> collect >> response = $value")

        // 응답에 따른 처리
        when (value) {
            // [null 일때 처리 추가해야할까?]
            // [NetError 잡는데 이거만 잡을까?]
            is NetError<*> -> {
                // ResponseBody는 한 번만 읽을 수 있으므로 한 번 읽어서 재사용
                val errorBody = value.errorBody?.string()
                SsgLogger.e("suspendFunction >> NetError ++ add retryAPI >> $errorBody")
                // Each NetError adds one retry entry. Unlike the offline path in runNetworkRetry,
                // existing retries are not removed first.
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
                // A false return from onNetworkError reports failure through onResult(false). A
                // true return or a null callback leaves onResult uncalled.
                responseCallback?.onNetworkError(value.url, value.code, errorBody)
                    ?.let {
                        if (!it) onResult(false)
                    }
            }

            else -> {
                // 데이터 성공 처리
                onDataResult(value)
            }
        }
    }
}
