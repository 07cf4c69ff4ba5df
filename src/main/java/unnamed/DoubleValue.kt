/*
 * Wraps a double constant and types it as the module's built-in double type.
 */
package unnamed

class DoubleValue(value: Double) : ValueHolder2<Double>(value) {
    override fun getType(module: CapabilityHolder): AbstractSimpleType = module.builtIns.doubleType

    override fun toString() = "$value.toDouble()"
}
