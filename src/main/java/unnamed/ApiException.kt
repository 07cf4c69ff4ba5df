/*
 * An exception that repeats each ReportableException constructor, so it can carry a message, a
 * cause, both or neither.
 */
package unnamed

class ApiException : ReportableException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, throwable: Throwable?) : super(message, throwable)
    constructor(throwable: Throwable?) : super(throwable)

    companion object {
        private const val serialVersionUID = 1L
    }
}
