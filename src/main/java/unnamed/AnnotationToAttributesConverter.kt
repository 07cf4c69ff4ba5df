package unnamed

/**
 * annotations 가 비어있으면 빈 Attributes, 아니면 AnnotationsKey 하나로 감싸서 반환
 */
internal object AnnotationToAttributesConverter : AttributeConverter {

    override fun toAttributes(
        annotations: Annotations,
        typeConstructor: TypeConstructor?,
        desc: DeclarationDescriptor?
    ): Attributes {
        // Empty annotations map to the shared empty Attributes rather than a wrapper around
        // nothing.
        return if (annotations.isEmpty()) Attributes.empty
        else Attributes.create(
            listOf(
                AnnotationsKey(annotations)
            )
        )
    }
}
