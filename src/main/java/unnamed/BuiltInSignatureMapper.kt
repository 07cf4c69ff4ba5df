/*
 * Maps builtin function descriptors to JVM-side names by computing each descriptor's JVM signature
 * and looking it up in the inherited SIGNATURE_TO_JVM_REPRESENTATION_NAME table.
 */
package unnamed

object BuiltInSignatureMapper : SpecialSignatureMap() {
    fun getJvmName(functionDescriptor: FunctionDescriptor): ClassIdName? {
        val signature = JvmSignatureComputer.computeJvmSignature(functionDescriptor) ?: return null
        return SIGNATURE_TO_JVM_REPRESENTATION_NAME[signature]
    }

    /**
     * True only for a builtin where firstOverridden finds a function whose JVM signature is a key
     * of that table.
     */
    fun isBuiltinFunctionWithDifferentNameInJvm(functionDescriptor: FunctionDescriptor): Boolean =
        BuiltInUtils.isBuiltIn(functionDescriptor) && OverrideResolver.firstOverridden(
            functionDescriptor) {
                SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(
                    JvmSignatureComputer.computeJvmSignature(it)
                )
            } != null

    fun FunctionDescriptor.isRemoveAtByIndex(): Boolean =
        name.asString() == "removeAt" && JvmSignatureComputer.computeJvmSignature(
            this
        ) == REMOVE_AT_NAME_AND_SIGNATURE.signature
}
