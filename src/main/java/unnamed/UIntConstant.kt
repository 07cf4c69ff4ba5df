/*
 * Int-backed unsigned constant whose type resolves to UInt through the module, or an error type.
 */
package unnamed

internal class UIntConstant(value: Int) : BaseHolder<Int>(value) {
    override fun getType(module: ResolutionAnchor): KotlinType {
        return module.findClassAcrossModuleDependencies(DeprecatedSourceKind.uInt)?.defaultType
                ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    /**
     * A value of 5 prints as 5.toUInt().
     */
    override fun toString(): String = "$value.toUInt()"
}
