/*
 * Open exception type whose constructors pass message and cause to Exception.
 */
package unnamed

open class CustomException : Exception {

    constructor() : super()

    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)

}
