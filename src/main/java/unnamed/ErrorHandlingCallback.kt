/*
 * Wraps a ResponseCallback and forwards every event to it. When the wrapped callback returns false
 * for a failure or a network error, it falls back to the handlers held in the companion. The intro
 * flag selects the intro variants of those handlers.
 */
package unnamed

class ErrorHandlingCallback<T> constructor(
    val callback: ResponseCallback<T>?, val processAfterRetryCancel: (() -> Unit)?, val intro: Boolean = false) : ResponseCallback<T> {

    /**
     * These handlers are shared by every instance and must be assigned before errors arrive; while
     * they are null, the fallbacks are skipped.
     */
    companion object {
        var processIntroNetError : ((String) -> Unit)? = null
        var processNetError : ((String, (() -> Unit)?) -> Unit)? = null
        var processIntroResError : ((String, BridgeErrorType, Any?) -> Unit)? = null
        var processResError : ((String, BridgeErrorType, Any?) -> Unit)? = null

    }
    override fun onCancel() {
        callback?.onCancel()
    }

    override fun onException(message: String?) {
        callback?.onException(message)
    }

    override fun onFailure(url: String, type: BridgeErrorType, data: T?): Boolean {
        // A null callback yields null rather than false, so no fallback runs; onFailure reports
        // the error as handled either way.
        if(callback?.onFailure(url, type, data) == false) {
            if(intro) {
                processIntroResError?.invoke(url, type, data)
            }
            else {
                processResError?.invoke(url, type, data)
            }
        }
        return true
    }

    override fun onNetworkError(url: String, code: Int, detail: String?): Boolean {
        if(callback?.onNetworkError(url, code, detail) == false) {
            if(intro) {
                processIntroNetError?.let {
                    it(url)
                    return true
                }
            }
            // Returns false only when processNetError is unset, which includes intro errors that
            // have no intro handler.
            processNetError?.invoke(url, processAfterRetryCancel) ?: return false
        }
        return true
    }

    override fun onSuccess(url: String, data: T?) {
        callback?.onSuccess(url, data)
    }
}
