/*
 * Stores a context as a chain of nodes, each holding one element and the context to its left.
 * Lookups walk from the outermost node inward. fold visits the left side before each node's own
 * element. minusKey rebuilds only the nodes in front of the removed element. Equality ignores
 * order: it compares element counts and checks that each element can be found by its key. For
 * serialization the chain is flattened to an array, and on reading it is rebuilt by adding each
 * element to EmptyContext in fold order.
 */
package unnamed

import java.io.Serializable

import unnamed.ContextContainer.ContextElement
import unnamed.ContextContainer.ContextKey

/**
 * Concatenation of the context elements from [left] and an [element].
 */
internal class CombinedContext(
   val left: ContextContainer,
    val element: ContextElement
) : ContextContainer, Serializable {

    /**
     * Returns the first element found under the key, checking the outermost node first; the loop
     * replaces recursion, and the innermost left, which is not a CombinedContext, answers the
     * lookup itself.
     */
    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.run{return this}
            cur.left.let {
                if (it is CombinedContext) cur = it
                else return@get it[key]
            }
        }
    }

    /**
     * Folding the left side before applying operation to element means that inner elements are
     * passed to operation ahead of outer ones.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    public override  fun minusKey(key : ContextKey <*>):ContextContainer{
        // If this node's own element matches the key, dropping the node leaves left unchanged.
        if (element[key] != null) {
            return left
        }

        var node: ContextContainer = left.minusKey(key)
        return when {
            // The key was not found on the left, so this node is kept as it is.
            node === left -> this
            // The left side became empty, so the lone element stands as the whole context.
            node === EmptyContext -> element
            else -> CombinedContext(node, element)
        }

    }
    /**
     * Returns the number of elements in this context.
     */
    private fun elementCount(): Int {
        var cur = this
        // Starts at 2 because every node counts its element plus a non-combined left; a chain of
        // two nodes counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsElement(element: ContextElement): Boolean = this[element.key] == element

    /**
     * Checks each element of the given chain against this context by key; the final non-combined
     * left is cast to ContextElement.
     */
    private fun containsContext(context: CombinedContext): Boolean {
        var cur = context

        while (true) {
           if(containsElement(cur.element)){
               when (val next = cur.left){
                   is CombinedContext -> cur = next
                   else->return containsElement(next as ContextElement)
               }

            } else {
               return false
           }
        }
    }


    /**
     * Equal counts plus full containment mean that both hold the same elements, whatever their
     * order.
     */
    public override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.elementCount() == elementCount() && other.containsContext(this)

    public override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.length == 0) element.toString() else acc + ", " + element
        } + "]"

    private fun writeReplace(): Any {
        val size = elementCount()
        val array = arrayOfNulls<ContextContainer>(size)
        var index = 0
        fold(Unit) { _, element ->
            array[index++] = element
        }

        // Ensures fold filled exactly elementCount slots.
        if (index != size) throw IllegalStateException("Check failed.")

        @Suppress("UNCHECKED_CAST")
        return SerializedContext(array as Array<ContextContainer>)
    }

    private class SerializedContext(val elements: Array<ContextContainer>) : Serializable {

        private companion object {
            private const val serialVersionUID: Long = 0L
        }

        /**
         * Rebuilds the context by adding the elements one at a time in their stored order.
         */
        private fun readResolve(): Any {
            var result: ContextContainer = EmptyContext
            elements.forEach {
                result = result.plus(it)
            }
            return result

        }
    }
}
