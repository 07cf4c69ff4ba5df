/*
 * Exception type with four constructors, each passing its message and cause unchanged to
 * ReportableException.
 */
package unnamed

class ApiException2 : ReportableException {

    companion object {
        private const val serialVersionUID: Long = 1
    }

    constructor() : super() {}
    constructor(msg: String?) : super(msg) {}
    constructor(msg: String?, t: Throwable?) : super(msg, t) {}
    constructor(t: Throwable?) : super(t) {}
}
