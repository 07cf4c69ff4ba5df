/*
 * Exposes a retention annotation's single value argument, computed lazily once through the storage
 * manager; an unmappable argument yields an empty map.
 */
package unnamed

class RetentionAnnotationDescriptor(annotation: AnnotationDescriptorInfo, c: DescriptorContext) :
	AbstractAnnotationDescriptor(c, annotation, DescriptorSourceKind.DeprecatedSourceKind.retention) {
	override val allValueArguments by c.storageManager.createLazyValue {
		RetentionArgumentMapper.mapJavaRetentionArgument(annotationInfo())?.let {
			mapOf(RetentionNames.RETENTION_ANNOTATION_VALUE to it)
		} ?: emptyMap()
	}
}
