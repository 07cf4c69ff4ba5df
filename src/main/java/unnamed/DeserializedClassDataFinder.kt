/*
 * Looks up the Kotlin class for a class id through KotlinClassFinder and has
 * DeserializedDescriptorResolver read its class data, returning null when no class is found.
 */
package unnamed

internal class DeserializedClassDataFinder(
    private val kotlinClassFinder: KotlinClassFinder,
    private val deserializedDescriptorResolver: DeserializedDescriptorResolver
) : ClassDataFinder {

    override fun findClassData(classId: ClassId): ClassMetadataBundle? {
        val module = findKotlinClass(kotlinClassFinder, classId) ?: return null

        assert(module.classId == classId)
        return deserializedDescriptorResolver.readClassData(module)
    }
}
