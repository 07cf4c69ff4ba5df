package unnamed

/**
 * 네트워크 처리에서 사용하는 콜백 인터페이스
 * @param T  응답 타입
 */
interface ResponseCallback<T> {
    /**
     * 정상적으로 응답 받았을 경우 호출된다.
     */
    fun onSuccess(url: String, data: T?)

    /**
     * 에러가 발생한 경우 호출된다.
     * @param type 에러 타입 정보
     */
    fun onFailure(url: String, type: BridgeErrorType, data: T?): Boolean

    /**
     * Receives only a message, with no URL, unlike the other failure callbacks.
     */
    fun onException(message: String?)

    /**
     * code is the network status code; the returned Boolean is left for the implementer to define.
     */
    fun onNetworkError(url: String, code: Int, detail: String?): Boolean

    fun onCancel()
}
