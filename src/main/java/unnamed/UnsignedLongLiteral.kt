/*
 * Holds a Long whose type resolves to ULong when the module finds that class, and to an error type
 * otherwise.
 */
package unnamed

class UnsignedLongLiteral(value: Long) : BaseHolder<Long>(value) {
    override fun getType(module: ResolutionAnchor): KotlinType {
        val unsignedLong = module.findClassAcrossModuleDependencies(DeprecatedSourceKind.ClassIds.uLong)
        return unsignedLong?.defaultType ?: ErrorTypeFactory.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")
    }

    override fun toString(): String {
        // For example, 5 renders as 5.toULong().
        return "${value}.toULong()"
    }
}
