/*
 * Records one step of expanding a type alias: the alias, its actual arguments, and a map from each
 * of its type parameters to the matching argument. Each step is linked to the expansion that
 * encloses it. Lookups resolve a type constructor to its argument, and the parent chain detects an
 * alias that expands into itself.
 */
package unnamed

class TypeAliasExpansion private constructor(
    private val parent: TypeAliasExpansion?,
    val descriptor: TypeAliasDescriptor,
    val arguments: List<TypeProjection>,
    private val replacements: Map<TypeParameterDescriptor, TypeProjection>
) {
    fun getReplacement(constructor: TypeConstructor): TypeProjection? {
        val typeParameterDescriptor = constructor.declarationDescriptor as? TypeParameterDescriptor
        return replacements[typeParameterDescriptor]
    }

    fun isRecursion(descriptor: TypeAliasDescriptor): Boolean {
        if (this.descriptor == descriptor) return true
        return parent?.isRecursion(descriptor) ?: false
    }

    companion object {
        fun create(
            parent: TypeAliasExpansion?,
            typeAliasDescriptor: TypeAliasDescriptor,
            arguments: List<TypeProjection>
        ): TypeAliasExpansion {
            val parameters = typeAliasDescriptor.typeConstructor.parameters
            val typeParameterDescriptors = parameters.map { it.original }
            // zip stops at the shorter list, so extra parameters or arguments get no replacement;
            // with two parameters and one argument, only the first is mapped.
            val replacements = typeParameterDescriptors.zip(arguments).toMap()
            return TypeAliasExpansion(parent, typeAliasDescriptor, arguments, replacements)
        }
    }
}
