/*
 * Sorts Retrofit responses into a sealed result type and then hands each result to a callback.
 * fromResponse turns a raw Response into one subtype, based on the HTTP status and the result
 * flags of the IResponse body. dispatch then matches on that subtype, logs it, and calls the
 * matching ResponseCallback method. The two create helpers build mismatch and required-value
 * results directly, without going through fromResponse's checks.
 */
package unnamed

import com.minolio.login.data.entity.IResponse
import retrofit2.Response

/**
 * Retrofit HTTP 통신 응답 결과를 구분.
 */
sealed class ResultBase<out T: Any> {

    /**
     * HTTP 통신 성공을 나타내는 class.
     */
    data class ResultSuccess<T: Any>(val response: Response<T>) : ResultBase<T>() {

        /**
         * url and body are read once, when the object is built, so later reads reuse these values
         * instead of going back to the Response.
         */
        val url: String = response.raw().request.url.toString()
        val body: T? = response.body()
    }

    /**
     * Because the companion is named, its members can be called as ResultBase.fromResponse or
     * ResultBase.ResponseDispatcher.fromResponse.
     */
    companion object ResponseDispatcher {

        fun <T: Any> fromResponse(response: Response<T>): ResultBase<T> {
            // If DebugTypes.makeTestResult returns a non-null result, that result is used as is
            // and none of the status or body checks below run.
            return DebugTypes.makeTestResult(response) ?: try {
                if (response.isSuccessful) {
                    // If the body is null or is not an IResponse, this cast throws. The catch
                    // below then turns that into a FailureResult instead of an error result.
                    val body = response.body() as IResponse
                    // The success flag is checked before the maintenance flag, so a body that
                    // reports both is classified as ResultSuccess.
                    if (body.isResultSuccess()) {
                        AppLogger.i("+++++++ ResultSuccess ${response.raw().request.url} ")
                        ResultSuccess(response)
                    } else if (body.isResultMaintenance()) {
                        AppLogger.e("+++++++ Failure >> Maintenance ${response.raw().request.url} ")
                        MaintenanceResult(response)
                    } else {
                        AppLogger.e("+++++++ Failure >> ResultError [code : ${body.getResultCode()}, msg : ${body.getResultMsg()}] ${response.raw().request.url} ")
                        ErrorResult(response)
                    }
                } else {
                    AppLogger.e("+++++++ Failure >> NetError [code : ${response.code()}, msg : ${response.message()}] ${response.raw().request.url} ")
                    // For a non-2xx status the body is never inspected, so the result flags play
                    // no part here.
                    NetError(response)
                }
            } catch (e: Exception) {
                AppLogger.d("+++++++ Exception ${response.raw().request.url} ")
                // Only Exception is caught, so Errors thrown while classifying still reach the
                // caller.
                FailureResult(e)
            }
        }

        /**
         * 유효하지 않은 값의 response로 응답받은 경우.
         */
        fun <T: Any> createEchoBridgeMismatch(response: Response<T>): EchoBridgeMismatch<T> {
            AppLogger.e("Failure Maintenance ${response.raw().request.url} ")
            return EchoBridgeMismatch(response)
        }


        /**
         * 유효하지 않은 값의 response로 응답받은 경우.
         */
        fun <T: Any> createRequiredValueError(response: Response<T>): RequiredValueError<T> {
            AppLogger.e("Required Value Null Error ${response.raw().request.url} ")
            return RequiredValueError(response)
        }


        /**
         * 응답 결과 종류에 따라 로그를 남기고 callback에 전달.
         */
        fun <T: Any> dispatch(apiResponse: ResultBase<T>, callback: ResponseCallback<in T>?) {
            // When callback is null, each branch still logs but nothing is delivered.
            when (apiResponse) {
                is ResultSuccess -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    AppLogger.i("[LoginApiCallback] onSuccess $url")
                    callback?.onSuccess(url, apiResponse.body)
                }
                is MaintenanceResult -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    AppLogger.e("[LoginApiCallback] Maintenance $url")
                    callback?.onFailure(url, BridgeErrorType.Maintenance, apiResponse.body)
                }
                is ErrorResult -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    // The code is used only for the log line and falls back to an empty string
                    // when the body is missing or is not an IResponse.
                    val code = apiResponse.body?.let {
                        (it as? IResponse)?.getResultCode()
                    } ?: ""
                    AppLogger.e("[LoginApiCallback] ResultError $url, code = $code")
                    callback?.onFailure(url, BridgeErrorType.ResultError, apiResponse.body)
                }
                is EchoBridgeMismatch -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    AppLogger.e("+++++++ [LoginApiCallback] EchoBridgeMissMatch $url")
                    callback?.onFailure(url, BridgeErrorType.EchoBridgeMissMatch, apiResponse.body)
                }
                is RequiredValueError -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    AppLogger.e("+++++++ [LoginApiCallback] RequiredValueError $url")
                    callback?.onFailure(url, BridgeErrorType.RequiredValueError, apiResponse.body)
                }
                is NetError -> {
                    val url = apiResponse.response.raw().request.url.toString()
                    val code = apiResponse.code
                    // OkHttp's string() reads and closes the error body, so after this call the
                    // stream cannot be read a second time.
                    val errorMsg = apiResponse.errorBody?.string()
                    AppLogger.e("[LoginApiCallback] NetError $url, errorMsg = $errorMsg")
                    callback?.onNetworkError(url, code, errorMsg)
                }
                is FailureResult -> {
                    // A FailureResult carries no response, so no URL can be logged or passed to
                    // the callback.
                    AppLogger.e("[LoginApiCallback] Exception ${apiResponse.message}")
                    callback?.onException(apiResponse.message)
                }
            }
        }
    }
}
