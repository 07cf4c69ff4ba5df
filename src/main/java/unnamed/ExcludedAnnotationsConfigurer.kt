/*
 * Appends two deprecated source kinds to the renderer options' excluded type annotation classes
 * and keeps the existing exclusions.
 */
package unnamed

val ExcludedAnnotationsConfigurer = { options: RendererOptions ->
    options.excludedTypeAnnotationClasses = options.excludedTypeAnnotationClasses +
            listOf(
                DescriptorSourceKind.DeprecatedSourceKind.extensionFunctionType,
                DescriptorSourceKind.DeprecatedSourceKind.contextFunctionTypeParams
            )
}
