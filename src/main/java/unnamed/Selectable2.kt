/*
 * Lets a type report whether it is currently selected.
 */
package unnamed

interface Selectable2 {
    fun isSelected(): Boolean
}
