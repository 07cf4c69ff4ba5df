/*
 * Section-based adapter for the Q&A list that registers its view holders and section names when it
 * is constructed. It then hooks each AnswerViewHolder so that answer items can be inserted into or
 * removed from a section's item list. Positions arrive as sectionIndex and are turned into an
 * index within that section. initProperty wraps a UI handler and a model handler into the
 * customProperty.
 */
package unnamed

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.HandleViewHolder.HandleProperty
import unnamed.QnaViewTypes.QnaSectionType

class QnaAdapter(fragmentState: FragmentState, videoListener: VideoEventListener) :
    SectionAutoAdapter<QnaSectionType>(fragmentState, videoListener) {

    init {
        with(QnaViewTypes) { defineAutoViewHolder() }
        sectionNames = QnaViewTypes.qnaTypeNameMap
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        super.onViewHolderCreated(viewType, holder)
        (holder as? AnswerViewHolder)?.answerUiHandle = object : AnswerDataListener {
            override fun onInsertAnswerData(
                section: Enum<*>?,
                sectionIndex: Int,
                itemIndex: Int,
                ansData: ListItem2
            ) {
                if (section is QnaSectionType) {
                    // Converts the adapter position into a list index one past the offset from the
                    // section start, e.g. section start 5 and sectionIndex 7 give 7 - 5 + 1 = 3.
                    val targetIndex = sectionIndex - getSectionPosition(section) + 1
                    val sectionItems = getItems(section)
                    // If the section has no list, nothing is added, but the whole adapter is still
                    // refreshed.
                    sectionItems?.add(targetIndex, ansData)
                    notifyDataSetChanged()
                }
            }

            override fun onRemoveAnswerData(section: Enum<*>?, sectionIndex: Int, itemIndex: Int) {
                if (section is QnaSectionType) {
                    val targetIndex = sectionIndex - getSectionPosition(section) + 1
                    val sectionItems = getItems(section)
                    // Removal happens only when 0 <= targetIndex < size; otherwise the list is
                    // untouched and no refresh is sent.
                    sectionItems
                        ?.run { if (size > targetIndex && targetIndex > -1) this else null }
                        ?.let {
                            it.removeAt(targetIndex)
                            notifyDataSetChanged()
                        }
                }
            }

        }
    }

    fun initProperty(uiHandle: BrowserActionHandler, modelHandle: QnAStateView) {
        val property = HandleProperty(AutoVHolder.Handle(uiHandle, modelHandle))
        customProperty = property
    }

}
