/*
 * Base for a call's outcome, whose status follows from the subclass type unless a subclass
 * overrides it.
 */
package unnamed

/**
 * The result of an API call as it is sent through a channel (offerSsg). Its status says whether
 * the request has ended: a [ResultError] is an ERROR, any other result a SUCCESS.
 */
abstract class ApiResult<T> {
    open val status: ApiStatus
        get() = if (this is ResultError<*>) ApiStatus.ERROR else ApiStatus.SUCCESS
}
