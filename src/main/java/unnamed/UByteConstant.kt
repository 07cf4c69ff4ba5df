/*
 * Represents an unsigned byte constant whose type is the UByte class, found across module
 * dependencies, or an error type when that lookup fails.
 */
package unnamed

/**
 * An unsigned byte constant expression.
 */
class UByteConstant(value: Byte) : BaseHolder<Byte>(value) {
    override fun getType(module: CapabilityHolder): KotlinType {
        return findClassAcrossModuleDependencies(module, DescriptorSourceKind.TypeNames.uByte)?.defaultType ?:
        ErrorTypeFactory.createErrorType(ErrorReason.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }

    /**
     * Byte 5 prints as 5.toUByte(); because toInt keeps the sign, byte -1 prints as -1.toUByte().
     */
    override fun toString() = "${value.toInt()}.toUByte()"
}
