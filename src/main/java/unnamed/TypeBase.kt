/*
 * Describes a type by its annotations, type arguments, classifier and nullability.
 */
package unnamed

public interface TypeBase : Annotated2 {
    override fun getAnnotations(): List<Annotation>

    public fun getArguments(): List<KTypeProjection>

    public fun getClassifier(): KClassifier?

    public fun isMarkedNullable(): Boolean
}
