/*
 * Looks up the owning module's annotations for a given class identifier.
 */
package unnamed

interface ModuleAnnotationsProvider {

    fun getAnnotationsForModuleOwnerOfClass(classId: ClassId): List<AnnotationDescriptorInfo>?

}
