/*
 * Decides whether a function is available on a class. One object accepts every function. The other
 * rejects functions carrying the platform-dependent annotation and ignores the class.
 */
package unnamed

interface FunctionAvailabilityChecker {
    fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AllowAllChecker : FunctionAvailabilityChecker {
        override fun isFunctionAvailable(
            classDescriptor: ClassDescriptor,
            functionDescriptor: FunctionDescriptor
        ) = true
    }

    object PlatformDependentExcludingChecker : FunctionAvailabilityChecker {
        override fun isFunctionAvailable(
            classDescriptor: ClassDescriptor,
            functionDescriptor: FunctionDescriptor
        ): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME)
        }
    }
}
