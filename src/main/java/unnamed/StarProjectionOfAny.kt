/*
 * Represents a star projection as an out projection of nullable Any, taken from the given
 * built-ins; refining returns the same instance.
 */
package unnamed

class StarProjectionOfAny(kotlinBuiltIns: KotlinBuiltIns) : TypeProjectionBase() {

    private val nullableAnyType: KotlinType = kotlinBuiltIns.nullableAnyType

    override fun getProjectionKind(): Variance = Variance.OUT_VARIANCE

    override fun getType(): KotlinType = nullableAnyType

    override fun isStarProjection(): Boolean = true

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}
