/*
 * Wraps an ItemList as an ActiveListProvider that always reports itself inactive.
 */
package unnamed

class ListWrapper(
    override val list: ItemList
) : ActiveListProvider {

    override val isActive: Boolean
        get() = false

    override fun toString(): String = super.toString()
}
