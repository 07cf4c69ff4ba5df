/*
 * Holds the fully qualified names of two Kotlin internal annotations.
 */
package unnamed

object InternalAnnotations {

    val internalAnnotationsForResolve: Set<FqName> = setOf(
        FqName("kotlin.internal.NoInfer"),
        FqName("kotlin.internal.Exact"),
    )
}
