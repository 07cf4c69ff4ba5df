/*
 * Represents a star projection over one type parameter: it reports out variance, computes its type
 * lazily from starProjectionType and returns itself when refined.
 */
package unnamed

class StarTypeProjection(
    private val typeParameter: d0c
) : l0c() {
    private val starType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        typeParameter.starProjectionType()
    }

    override fun isStarProjection(): Boolean = true
    override fun getProjectionKind(): g9c = g9c.OUT_VARIANCE

    override fun getType(): ti5 {
        return starType
    }

    override fun refine(kotlinTypeRefiner: zi5): k0c {
        return this
    }
}
