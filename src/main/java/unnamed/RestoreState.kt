/*
 * Holds list items kept for restoring, null until set.
 */
package unnamed

class RestoreState {
    var restoreData: ArrayList<ListItem2>? = null
}
