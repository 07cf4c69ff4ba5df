/*
 * Unchecked exception type that mirrors RuntimeException's four constructors and stays open for
 * subclassing.
 */
package unnamed

open class f17 : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
