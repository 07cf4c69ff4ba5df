package unnamed

/**
 * Fully qualified name of the annotation that marks platform dependent declarations.
 */
val PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME = FqName("kotlin.internal.PlatformDependent")
