/*
 * Callback for request results, with the request parameters or a cancellation.
 */
package unnamed

interface ResponseCallback2<RESP> {

    fun onDataSuccess(response: RESP?, reqParams: RequestParams)
    fun onDataFail(response: RESP?, reqParams: RequestParams)
    fun onCancel()
}
