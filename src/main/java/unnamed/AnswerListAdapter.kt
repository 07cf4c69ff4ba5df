/*
 * Adapter that maps view types 0, 1 and 2 to answer, choice and view-all holders. Each answer
 * holder it creates gets a listener that inserts or removes the list item just after the given
 * sectionIndex, then redraws the whole list.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

class AnswerListAdapter(property: HolderProperty) : PropertyAdapter<ListItem2>(property) {
    init {
        setAuto(0, AnswerViewHolder::class.java)
        setAuto(1, ChoiceViewHolder::class.java)
        setAuto(2, ViewAllViewHolder::class.java)
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        super.onViewHolderCreated(viewType, holder)
        (holder as? AnswerViewHolder)?.answerUiHandle = object : AnswerDataListener {
            override fun onInsertAnswerData(section : Enum<*>?, sectionIndex : Int, itemIndex : Int, ansData : ListItem2) {
                items.add(sectionIndex + 1, ansData)
                notifyDataSetChanged()
            }

            override fun onRemoveAnswerData(section : Enum<*>?, sectionIndex : Int, itemIndex : Int) {
                // Removal targets the same slot that insertion fills, for example sectionIndex 3
                // removes position 4, and only when the list holds at least 5 items.
                val insertPos = sectionIndex + 1
                if(items.size > insertPos && insertPos > -1) {
                    items.removeAt(insertPos)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
