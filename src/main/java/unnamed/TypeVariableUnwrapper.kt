/*
 * Returns a BuiltInStubType's original type variable, otherwise the type unchanged.
 */
package unnamed

val TypeVariableUnwrapper: (KotlinType) -> Any = { if (it is BuiltInStubType) it.originalTypeVariable else it }
