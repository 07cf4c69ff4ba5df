/*
 * Abstract type whose copy operations all return SimpleType2; unwrap returns itself and cannot be
 * overridden further.
 */
package unnamed

abstract class SimpleType2() : KotlinType() {
    abstract fun makeNullableAsSpecified(newNullability: Boolean): SimpleType2

    abstract fun replaceAttributes(newAttributes: Attributes2): SimpleType2

    final override fun unwrap(): SimpleType2 = this

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner2): SimpleType2
}
