/*
 * Stands in for a type variable as a simple type that reports a supplied constructor and looks up
 * members through the built-in Any type's member scope.
 */
package unnamed

class BuiltInStubType(
        originalTypeVariable: TypeVariableConstructor,
        isMarkedNullable: Boolean,
        constructor: TypeConstructor
) : SimpleType(originalTypeVariable, isMarkedNullable) {

    private val typeConstructor = constructor

    override val constructor: TypeConstructor
        get() = typeConstructor

    override val memberScope = originalTypeVariable.builtIns.anyType.memberScope

    /**
     * Only the nullability changes here; the same variable and constructor carry over.
     */
    override fun materialize(isMarkedNullable: Boolean): SimpleType =
            BuiltInStubType(originalTypeVariable, isMarkedNullable, constructor)

    override fun toString(): String =
            "Stub (BI): $originalTypeVariable" + if (isMarkedNullable) "?" else ""
}
