/*
 * Abstract contract that maps one KotlinTypeRef to another KotlinTypeRef.
 */
package unnamed

abstract class TypeRefiner {
    public abstract fun refineType(type: KotlinTypeRef): KotlinTypeRef
}
