/*
 * Holds null, typed as the module's built-in nullable Nothing type.
 */
package unnamed

class NullableNothingValue : ValueHolder2<Nothing?>(null) {
    override fun getType(module: CapabilityHolder): AbstractSimpleType = module.builtIns.nullableNothingType
}
