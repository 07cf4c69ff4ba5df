/*
 * Subclasses decide how fake overrides and conflicts between callable member descriptors are
 * handled; by default, recording overridden descriptors just forwards them to the member.
 */
package unnamed

abstract class OverridingStrategy {
    abstract fun addFakeOverride(descriptor: CallableMemberDescriptor)

    abstract fun inheritanceConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    abstract fun overrideConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    open fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        member.setOverriddenDescriptors(overridden)
    }
}
