/*
 * Holds a Boolean constant typed as the module's built-in boolean type.
 */
package unnamed

class BooleanConstantValue(value: Boolean) : ValueHolder2<Boolean>(value) {
    override fun getType(module: CapabilityHolder): AbstractSimpleType {
        return module.builtIns.booleanType
    }
}
