/*
 * Exposes an enhancement KotlinType together with a getter for its origin SimpleType2.
 */
package unnamed

interface EnhancedOriginItem {
    val enhancement: KotlinType
    fun getOrigin(): SimpleType2
}
