package unnamed

interface ValidityCheck {
    fun check(functionDescriptor: FunctionDescriptor): Boolean
    val description: String

    // Yields the description when the check fails, null when it passes.
    operator fun invoke(functionDescriptor: FunctionDescriptor): String? {
        return if (!check(functionDescriptor)) {
            description
        } else {
            null
        }
    }
}
