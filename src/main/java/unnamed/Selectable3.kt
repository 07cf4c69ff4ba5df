/*
 * Contract for items that track a selected flag and a selected position.
 */
package unnamed

interface Selectable3 {
    var isSelected: Boolean
    var selectedPosition: Int
}
