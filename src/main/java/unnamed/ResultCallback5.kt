/*
 * Callback contract with separate handlers for success, cancellation and reportable errors.
 */
package unnamed

interface ResultCallback5<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()

    fun onError(error: ReportableException)
}
