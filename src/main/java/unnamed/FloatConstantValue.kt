/*
 * Wraps a Float constant; for example, 1.5 prints as "1.5.toFloat()" and is typed as the module's
 * built-in float type.
 */
package unnamed

class FloatConstantValue(value: Float) : ValueHolder2<Float>(value) {
    override fun toString(): String = "${value}.toFloat()"

    override fun getType(module: CapabilityHolder): AbstractSimpleType = module.builtIns.floatType
}
