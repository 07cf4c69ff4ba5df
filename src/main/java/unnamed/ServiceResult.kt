/*
 * Only Success has isSuccess true; only Failure carries an error string.
 */
package unnamed

sealed class ServiceResult(val isSuccess: Boolean) {
    object Empty : ServiceResult(false)

    class Failure(val error: String) : ServiceResult(false)

    object Success : ServiceResult(true)

}
