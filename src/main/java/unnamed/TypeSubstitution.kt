/*
 * A substitution looked up by type constructor. The companion builds one from a type's arguments,
 * either as a parameter-based substitution or as a map from constructor to projection.
 */
package unnamed

public abstract class TypeSubstitution : TypeConstructorSubstitution() {
    public companion object {
        public fun create(kotlinType: KotlinType): TypeConstructorSubstitution =
            create(kotlinType.constructor, kotlinType.arguments)

        @JvmStatic
        public fun create(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeConstructorSubstitution {
            val typeParameters = typeConstructor.parameters
            val parameter = typeParameters.lastOrNull()

            return when {
                // Only the last parameter is checked for being captured from an outer declaration.
                // zip stops at the shorter list, so with three parameters and two arguments only
                // the first two parameters are mapped.
                parameter != null && parameter.isCapturedFromOuterDeclaration ->
                    createByConstructorsMap(
                        typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap()
                    )

                else -> ParameterizedTypeSubstitution(typeParameters, arguments)
            }
        }

        @JvmStatic
        @JvmOverloads
        public fun createByConstructorsMap(
            map: Map<TypeConstructor, TypeProjection>,
            approximateCapturedTypes: Boolean = false,
        ): TypeSubstitution =
            MapTypeSubstitution(map, approximateCapturedTypes)

        private class MapTypeSubstitution(
            private val map: Map<TypeConstructor, TypeProjection>,
            private val approximate: Boolean,
        ) : TypeSubstitution() {
            // The flag given at creation is only reported here; get does not use it.
            override fun approximateCapturedTypes(): Boolean = approximate

            // A constructor missing from the map gives null.
            override fun get(key: TypeConstructor): TypeProjection? = map[key]

            override val isEmpty: Boolean
                get() = map.isEmpty()
        }
    }

    public override fun get(key: KotlinType): TypeProjection? {
        // Lookup uses only the constructor, so types that differ only in their arguments get the
        // same projection.
        return get(key.constructor)
    }

    public abstract fun get(key: TypeConstructor): TypeProjection?
}
