/*
 * Only the first applicable descriptor checker's checks run; if none applies, the result is
 * SUCCESS.
 */
package unnamed

abstract class FunctionChecker {

    internal abstract val checks: List<FunctionDescriptorChecker>

    fun check(functionDescriptor: FunctionDescriptor): ServiceResult {
        return checks.find { it.isApplicable(functionDescriptor) }?.checkAll(functionDescriptor) ?: ServiceResult.SUCCESS
    }
}
