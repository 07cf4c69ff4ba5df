/*
 * A linked list head that is always active and is its own list; getString renders its JobNode
 * entries, for example List{Active}[a, b].
 */
package unnamed

public class ItemList : LinkedListHead(), ActiveListProvider {
  override val list: ItemList get() = this
  override val isActive: Boolean get() = true

  fun getString(state: String): String = buildString {
    append("List{")
    append(state)
    append("}[")
    var first = true
    this@ItemList.forEach<JobNode> {
      if (first) first = false else append(", ")
      append(it)
    }
    append("]")
  }

  override fun toString(): String = super.toString()
}
