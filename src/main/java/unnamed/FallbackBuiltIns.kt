/*
 * Builds a TypeUtils2 under the context name "FallbackBuiltIns" and initializes it as soon as it
 * is constructed. Its declaration filter is AllowAllChecker, and the companion keeps one shared
 * instance.
 */
package unnamed

class FallbackBuiltIns : TypeUtils2(NamedContext("FallbackBuiltIns")) {
    init {
        initialize(true)
    }

    override fun getPlatformDependentDeclarationFilter(): FunctionAvailabilityChecker.AllowAllChecker =
        FunctionAvailabilityChecker.AllowAllChecker

    companion object {
        /**
         * Created once, when the companion is first accessed, and reused by every caller of
         * instance.
         */
        val instance: TypeUtils2 = FallbackBuiltIns()
    }
}
