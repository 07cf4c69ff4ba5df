/*
 * Outcome of a request: success, server failure, no connectivity or unknown.
 */
package unnamed

enum class ResultCode {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
