/*
 * Declares a hook that can derive a no7 result from a gi8 proto and its owning yp3 function.
 */
package unnamed

interface ContractDeserializer {

    fun deserializeContractFromFunction(
        proto: gi8,
        ownerFunction: yp3,
        typeTable: a1c,
        typeDeserializer: qzb,
    ): no7<bs0.a<*>, Any>?

    companion object {
        // This default returns null for every call, so callers that use it get no contract.
        val DEFAULT: ContractDeserializer = object : ContractDeserializer {
            override fun deserializeContractFromFunction(
                proto: gi8,
                ownerFunction: yp3,
                typeTable: a1c,
                typeDeserializer: qzb,
            ): no7<bs0.a<*>, Any>? = null
        }
    }
}
