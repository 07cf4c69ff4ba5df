/*
 * Declares refiner-aware member scope lookups that subclasses must supply, plus companion
 * extensions usable on any ClassDescriptor. A safe cast picks the refined overload when the
 * descriptor extends this class, and any other descriptor falls back to its plain scope members.
 */
package unnamed

abstract class AbstractClassDescriptor : ClassDescriptor {
    abstract fun getMemberScope(
        typeSubstitution: TypeSubstitution,
        kotlinTypeRefiner: KotlinTypeRefiner
    ): MemberScope

    abstract fun getUnsubstitutedMemberScope(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope

    companion object {
        /**
         * The elvis fallback runs only when the cast fails, because the refined overload returns a
         * non-null scope; in that case the refiner is ignored.
         */
        internal fun ClassDescriptor.getRefinedMemberScopeIfPossible(
            typeSubstitution: TypeSubstitution,
            kotlinTypeRefiner: KotlinTypeRefiner
        ): MemberScope = (this as? AbstractClassDescriptor)?.getMemberScope(typeSubstitution, kotlinTypeRefiner)
            ?: this.getMemberScope(typeSubstitution)

        internal fun ClassDescriptor.getRefinedUnsubstitutedMemberScopeIfPossible(
            kotlinTypeRefiner: KotlinTypeRefiner
        ): MemberScope = (this as? AbstractClassDescriptor)?.getUnsubstitutedMemberScope(kotlinTypeRefiner)
            ?: this.unsubstitutedMemberScope
    }
}
