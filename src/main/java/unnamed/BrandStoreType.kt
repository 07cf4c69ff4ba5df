package unnamed

/**
 * Each subclass fixes the string kept in type: NORMAL or SPECIAL.
 */
sealed class BrandStoreType(v: String) {
    class Normal: BrandStoreType("NORMAL")
    class Special: BrandStoreType("SPECIAL")
    val type = v
}
