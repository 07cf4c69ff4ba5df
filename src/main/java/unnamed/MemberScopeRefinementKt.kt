/*
 * Extension functions that pass a class descriptor's member scope requests, with or without a type
 * substitution, on to RefinableClassDescriptor's helpers using the given type refiner.
 */
package unnamed

public fun ClassDescriptor.getRefinedMemberScopeIfPossible(
    typeSubstitution: TypeSubstitution,
    kotlinTypeRefiner: KotlinTypeRefiner
): MemberScope = RefinableClassDescriptor.getRefinedMemberScopeIfPossible(this, typeSubstitution, kotlinTypeRefiner)

public fun ClassDescriptor.getRefinedUnsubstitutedMemberScopeIfPossible(
    kotlinTypeRefiner: KotlinTypeRefiner
): MemberScope = RefinableClassDescriptor.getRefinedUnsubstitutedMemberScopeIfPossible(this, kotlinTypeRefiner)
