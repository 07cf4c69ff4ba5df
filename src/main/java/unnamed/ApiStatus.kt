/*
 * ApiResult's default yields only SUCCESS or ERROR; LOADING needs an override.
 */
package unnamed

/**
 * The state of an [ApiResult]: SUCCESS and ERROR end a request (offerSsg closes its channel),
 * LOADING reports progress.
 */
enum class ApiStatus {
    SUCCESS, ERROR, LOADING
}
