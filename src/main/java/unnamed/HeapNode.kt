/*
 * A node that keeps a nullable reference to a heap and an integer index.
 */
package unnamed

internal interface HeapNode{
    var heap: Heap<*>?
    var index: Int
}
