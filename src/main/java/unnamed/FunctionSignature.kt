/*
 * Pairs an optional return-type holder with parameter holders, both defaulting empty.
 */
package unnamed

class FunctionSignature(
    val returnTypeInfo: ItemMapHolder? = null,
    val parametersInfo: List<ItemMapHolder> = emptyList()
) {
}
