/*
 * Constant value standing for an error: reading its value throws, and the message variant reports
 * an error type built from its message.
 */
package unnamed

abstract class ErrorValue : ValueHolder2<Unit>(Unit) {
    override val value: Unit
        get() = throw UnsupportedOperationException()

    class MessageErrorValue(private val message: String) : ErrorValue() {
        override fun toString() = message

        override fun getType(module: ModuleDescriptor): ErrorType =
            ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)

    }

    companion object {
        fun create(message: String): ErrorValue = MessageErrorValue(message)
    }
}
