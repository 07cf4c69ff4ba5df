/*
 * Wraps an ln value; getType ignores the module and returns the value's own getType result.
 */
package unnamed

class un(value: ln) : ck1<ln>(value) {
    override fun getType(module: ju6): ti5 {
        return value.getType()
    }
}
