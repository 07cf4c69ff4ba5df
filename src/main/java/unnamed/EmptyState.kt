/*
 * A list provider state that holds no list and only reports whether it is active, printed as
 * Active or New.
 */
package unnamed

internal class EmptyState(private val active: Boolean) : ActiveListProvider {

    override fun getList(): ItemList3? = null

    override fun isActive() = active

    override fun toString(): String {
        return "Empty{${
            if (active) {
                "Active"
            } else {
                "New"
            }
        }}"
    }
}
