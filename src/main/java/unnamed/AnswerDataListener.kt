/*
 * Callbacks for inserting or removing one answer entry at a section and item position.
 */
package unnamed

interface AnswerDataListener {
    fun onInsertAnswerData(section: Enum<*>?, sectionIndex: Int, itemIndex: Int, ansData: ListItem2)
    fun onRemoveAnswerData(section: Enum<*>?, sectionIndex: Int, itemIndex: Int)
}
