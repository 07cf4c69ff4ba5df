/*
 * Tells whether a descriptor is a companion object nested in one of the mapping's classes.
 */
package unnamed

fun CompanionObjectMapping.isMappedIntrinsicCompanionObject(classDescriptor: ClassDescriptor): Boolean {
	val classTypes = getClassIds()
	return DescriptorUtils.isCompanionObject(classDescriptor) &&
			classTypes.contains(classDescriptor.getClassId()?.getOuterClassId())
}
