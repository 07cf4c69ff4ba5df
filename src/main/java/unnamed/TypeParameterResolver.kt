/*
 * Single-method interface that maps a TypeParameterInfo to a descriptor; the nested no-op resolver
 * returns null for every input.
 */
package unnamed

public fun interface TypeParameterResolver {

    public fun resolveTypeParameter(javaTypeParameter: TypeParameterInfo): TypeParameterDescriptor?

    public object NoOpTypeParameterResolver : TypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: TypeParameterInfo): TypeParameterDescriptor? {
            return null
        }
    }
}
