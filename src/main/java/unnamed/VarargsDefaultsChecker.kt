/*
 * Passes a function only when none of its parameters is a vararg or has a default value, whether
 * declared or inherited.
 */
package unnamed

object VarargsDefaultsChecker : ValidityCheck {
    private const val DESCRIPTION = "should not have varargs or parameters with default values"

    override val description: String
        get() = DESCRIPTION

    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.valueParameters
            .none {
                it.declaresOrInheritsDefaultValue() || it.varargElementType != null
            }
}
