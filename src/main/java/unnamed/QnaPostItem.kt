/*
 * Pairs a question with its optional answer; isOpen and position lie outside equals.
 */
package unnamed

data class QnaPostItem internal constructor(val questionData: QnAPostQuestionData, val answerData: ListItem2?) {
    var isOpen = false // 답변 펼침 여부 (기본값: 닫힘)
    var position = 0

    /**
     * An item can expand when the question is editable or not secret.
     */
    val isExpandable: Boolean
        get() = questionData.isEditable || !questionData.isSecretQnA

    override fun toString(): String {
        return "QnAPostItemData(questionData=" + questionData + ", answerData=" + answerData + ")"
    }
}
