/*
 * Holds four values together as a data class, and its toString labels them under the name
 * ClassData rather than the class name.
 */
package unnamed

data class ClassMetadataBundle(
    val nameResolver: ClassNameResolver,
    val classProto: uh8,
    val metadataVersion: AbstractVersion,
    val sourceElement: SourceElement,
) {
    override fun toString(): String =
        "ClassData(nameResolver=" + nameResolver + ", classProto=" + classProto + ", metadataVersion=" +
            metadataVersion + ", sourceElement=" + sourceElement + ")"
}
