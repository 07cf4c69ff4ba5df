/*
 * Notifies which index was chosen in a select box.
 */
package unnamed

interface SelectBoxListener {
    fun onSelectedSelectBox(index: Int)
}
