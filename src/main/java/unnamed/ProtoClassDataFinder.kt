/*
 * Indexes the classes of a ProtoPackage by ClassId once, at construction, then answers lookups by
 * bundling the stored class proto with the shared name resolver, the metadata version and a source
 * element fetched for that lookup.
 */
package unnamed

class ProtoClassDataFinder(
    proto: ProtoPackage,
    nameResolver: ClassNameResolver,
    metadataVersion: AbstractVersion,
    classSource: UnaryCallback<ClassId, SourceElement?>
) : ClassDataFinder {
    private val nameResolver: ClassNameResolver = nameResolver
    private val metadataVersion: AbstractVersion = metadataVersion
    private val classSource: UnaryCallback<ClassId, SourceElement?> = classSource

        /**
         * associateBy keeps the last class when two protos resolve to the same ClassId.
         */
        private val classDataMap: Map<ClassId, ProtoClass> = proto.getClass_List().associateBy {
            getClassId(nameResolver, it.getFqName())
        }

    override fun findClassData(classId: ClassId): ClassMetadataBundle? {
        // Unknown ids return null without calling classSource.
        val classProto = classDataMap[classId] ?: return null
        val metadataBundle = ClassMetadataBundle(
            nameResolver = nameResolver,
            classProto = classProto,
            metadataVersion = metadataVersion,
            sourceElement = classSource.invoke(classId)
        )
        return metadataBundle
    }

    val allClassIds: Collection<ClassId>
        get() = classDataMap.keys
}
