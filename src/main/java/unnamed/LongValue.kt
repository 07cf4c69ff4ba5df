/*
 * Constant holding a Long; prints as, for example, 5.toLong() and takes its type from
 * module.builtIns.longType.
 */
package unnamed

class LongValue(value: Long) : ConstantValue<Long>(value) {
    override fun toString(): String = "$value.toLong()"

    override fun getType(module: CapabilityHolder): AbstractSimpleType = module.builtIns.longType
}
