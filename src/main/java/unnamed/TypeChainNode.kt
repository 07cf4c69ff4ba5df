/*
 * Links each KotlinType to the previous node; previous is null at the chain's start.
 */
package unnamed

class TypeChainNode(
    val type: KotlinType,
    val previous: TypeChainNode?
)
