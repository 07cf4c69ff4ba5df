/*
 * Defines the QnA list view-type ids 10 to 15, their section and label names, and the holder class
 * that a SectionAutoAdapter creates for each id.
 */
package unnamed

import java.util.HashMap

object QnaViewTypes {
    const val TYPE_LOADING = 10
    const val TYPE_REFRESH = 11
    const val TYPE_TITLE = 12
    const val TYPE_QUESTION = 13
    const val TYPE_ANSWER = 14
    const val TYPE_NO_POST = 15

    enum class QnaSectionType {
        TITLE, POST
    }

    /**
     * Maps each view type to a pair of section name and label. Loading, refresh and title fall
     * under TITLE; question, answer and no-post fall under POST.
     */
    val qnaTypeNameMap: HashMap<Int, Pair<String, String>> = hashMapOf(
        TYPE_LOADING to Pair("TITLE", "TYPE_LOADING "),
        TYPE_REFRESH to Pair("TITLE", "TYPE_REFRESH "),
        TYPE_TITLE to Pair("TITLE", "TYPE_TITLE "),
        TYPE_QUESTION to Pair("POST", "TYPE_QUESTION"),
        TYPE_ANSWER to Pair("POST", "TYPE_ANSWER "),
        TYPE_NO_POST to Pair("POST", "TYPE_NO_POST ")
    )

    /**
     * Registers a holder class for each of the six view types. Call this before the adapter
     * creates holders, so that every type used has a class.
     */
    fun SectionAutoAdapter<QnaSectionType>.defineAutoViewHolder() {
        setAuto(QnaViewTypes.TYPE_LOADING, LoadingViewHolder::class.java)
        setAuto(QnaViewTypes.TYPE_REFRESH, RefreshViewHolder::class.java)
        setAuto(QnaViewTypes.TYPE_TITLE, QnaSectionViewHolder::class.java)
        setAuto(QnaViewTypes.TYPE_QUESTION, AnswerViewHolder::class.java)
        setAuto(QnaViewTypes.TYPE_ANSWER, ChoiceViewHolder::class.java)
        setAuto(QnaViewTypes.TYPE_NO_POST, EmptyPostViewHolder::class.java)
    }
}
