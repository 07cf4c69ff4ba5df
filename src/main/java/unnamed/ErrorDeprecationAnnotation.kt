/*
 * Declares a deprecation whose severity is always ERROR for target.
 */
package unnamed

class ErrorDeprecationAnnotation(val target: DeclarationDescriptor) :
    PropagatingVideoBase() {
    override val deprecationLevel: DeprecationSeverity
        get() = DeprecationSeverity.ERROR
}
