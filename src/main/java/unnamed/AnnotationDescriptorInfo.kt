/*
 * Describes an annotation by its arguments and optional class id, which resolve() turns into class
 * metadata; both flags default to false.
 */
package unnamed

interface AnnotationDescriptorInfo : NamedItem {
    val arguments: Collection<AnnotationArgument2>

    val classId: ClassId?



    fun resolve(): ClassMetadata?

    val isFreshlySupportedTypeUseAnnotation: Boolean
        get() = false

    val isIdeExternalAnnotation: Boolean
        get() = false
}
