/*
 * Decides whether a callable descriptor is, or overrides, a builtin special property, and maps
 * such a property to its JVM getter name. hasBuiltinSpecialPropertyFqName first filters by short
 * name and then calls isOverridingBuiltinSpecial, which checks the full name or recurses through
 * the overridden descriptors. getBuiltinSpecialPropertyGetterName uses the same check to find the
 * first matching overridden property.
 */
package unnamed

object BuiltinSpecialProperties {
    private fun isOverridingBuiltinSpecial(descriptor: DescriptorNode): Boolean {
        // A direct fq-name match counts only for a descriptor with no value parameters.
        if (ListUtils.contains(SpecialPropertyNames.SPECIAL_FQ_NAMES, DescriptorHelpers.fqNameOrNull(descriptor)) && descriptor.valueParameters.isEmpty()) {
            return true
        }
        if (!TypeUtils2.isBuiltIn(descriptor)) {
            return false
        }
        val overriddenDescriptors = descriptor.overriddenDescriptors
        if (overriddenDescriptors.isEmpty()) {
            return false
        }
        for (overridden in overriddenDescriptors) {
            if (hasBuiltinSpecialPropertyFqName(overridden)) {
                return true
            }
        }
        return false
    }

    fun DescriptorNode.getBuiltinSpecialPropertyGetterName(): String? {
        TypeUtils2.isBuiltIn(this)
        val overridden: DescriptorNode? = DescriptorHelpers.firstOverridden(DescriptorHelpers.getPropertyIfAccessor(this)) {
            hasBuiltinSpecialPropertyFqName(it)
        }
        if (overridden == null) {
            return null
        }
        val classIdName: ClassIdName? = SpecialPropertyNames.PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP.get(DescriptorHelpers.getFqNameSafe(overridden))
        // Null when the matched property's fq name has no entry in the getter-name map.
        return if (classIdName != null) classIdName.asString() else null
    }

    fun hasBuiltinSpecialPropertyFqName(callableMemberDescriptor: DescriptorNode): Boolean {
        if (!SpecialPropertyNames.SPECIAL_SHORT_NAMES.contains(callableMemberDescriptor.name)) {
            return false
        }
        return isOverridingBuiltinSpecial(callableMemberDescriptor)
    }
}
