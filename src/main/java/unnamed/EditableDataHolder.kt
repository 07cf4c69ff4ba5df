/*
 * Exposes data with its Class for editing, and takes the edited value back through onApplyEdition.
 */
package unnamed

interface EditableDataHolder<T> {
    val data : T
    val classInfo : Class<T>
    fun onApplyEdition(data: T)
}
