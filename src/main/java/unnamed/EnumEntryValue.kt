/*
 * A constant that names an enum entry by its class id and entry name. getType looks the class up
 * across the module's dependencies and returns its default type, or an enum error type if the
 * class is missing or is not an enum.
 */
package unnamed

class EnumEntryValue(
    private val enumClassId: ClassId,
    val enumEntryName: Name
) : ValueHolder2<Pair<ClassId, Name>>(enumClassId to enumEntryName) {
    override fun getType(module: ResolutionAnchor): KotlinType =
        findClassAcrossModuleDependencies(module, enumClassId)
            ?.takeIf { it.isEnumClass }
            ?.defaultType
            ?: ErrorUtils.createErrorType(
                ErrorTypeKind.ERROR_ENUM_TYPE,
                enumClassId.toString(),
                enumEntryName.toString()
            )

    override fun toString() = "${enumClassId.shortClassName}.$enumEntryName"
}
