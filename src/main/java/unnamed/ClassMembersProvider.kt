/*
 * Defines lookups for a class descriptor's function names, functions by name, supertypes and
 * constructors, each returning a collection. EmptyClassMembersProvider answers every lookup with
 * an empty list, so callers can pass it where no members should be reported.
 */
package unnamed

interface ClassMembersProvider {
	fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<ClassIdName>

	fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

	fun getFunctions(name: ClassIdName, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

	fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>

	/**
	 * Stateless singleton; no result depends on its arguments.
	 */
	object EmptyClassMembersProvider : ClassMembersProvider {
		override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<ClassIdName> = emptyList<ClassIdName>()

		override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList<KotlinType>()

		override fun getFunctions(name: ClassIdName, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> = emptyList<FunctionDescriptor>()

		override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = emptyList<ConstructorDescriptor>()
	}
}
