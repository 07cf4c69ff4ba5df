/*
 * Wraps a Byte constant and types it through the module's built-in byte type.
 */
package unnamed

class ByteConstant(value: Byte) : ConstantValue<Byte>(value) {
    override fun getType(module: CapabilityHolder) = module.builtIns.byteType

    override fun toString() = "$value.toByte()"
}
