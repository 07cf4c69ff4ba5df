/*
 * Pairs validity checks with a filter on function names. isApplicable decides whether a
 * FunctionDescriptor is in scope, and checkAll runs the checks and reports the first failure
 * message. Each secondary constructor sets exactly one of the three filters. The primary
 * constructor accepts all three, and then every non-null filter must pass.
 */
package unnamed

class FunctionDescriptorChecker(
    private val nameFilter: ClassIdName?,
    private val regexFilter: RegexSplitter?,
    private val nameList: Collection<ClassIdName>?,
    private val additionalChecks: (FunctionDescriptor) -> String?,
    private vararg val checks: ValidityCheck
) {
    constructor(
        name: ClassIdName,
        checks: Array<ValidityCheck>,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(name, null, null, additionalChecks, *checks)

    constructor(
        regex: RegexSplitter,
        checks: Array<ValidityCheck>,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(null, regex, null, additionalChecks, *checks)

    constructor(
        nameList: Collection<ClassIdName>,
        checks: Array<ValidityCheck>,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(null, null, nameList, additionalChecks, *checks)


    /**
     * Returns at the first non-null message, so later checks do not run. additionalChecks runs
     * only after every vararg check passes, and with no checks and the default lambda the result
     * is Success.
     */
    fun checkAll(functionDescriptor: FunctionDescriptor): ServiceResult {
        for (check in checks) {
            val result = check.invoke(functionDescriptor)
            if (result != null) {
                return ServiceResult.Failure(result)
            }
        }
        val result = additionalChecks(functionDescriptor)
        if (result != null) {
            return ServiceResult.Failure(result)
        }
        return ServiceResult.Success
    }

    /**
     * Filters combine with AND and a null filter is skipped, so with all three null every
     * descriptor is applicable.
     */
    fun isApplicable(functionDescriptor: FunctionDescriptor): Boolean {
        if (nameFilter != null) {
            if (functionDescriptor.name != nameFilter) {
                return false
            }
        }
        if (regexFilter != null) {
            if (regexFilter.matches(functionDescriptor.name.asString()).not()) {
                return false
            }
        }
        if (nameList != null) {
            if (nameList.contains(functionDescriptor.name).not()) {
                return false
            }
        }
        return true
    }
}
