package unnamed

data class QnAPostQuestionData(
    val maskedMbrId: String?,
    val postId: String?,
    val dateWritten: String?,
    val title: String?,
    val body: String?,
    val modifyUrl: String?,
    val isSecretQnA: Boolean,
    val isAnswered: Boolean,
    val isEditable: Boolean,
) {
    /**
     * Declared in the body, so it is set after construction and is left out of equals, hashCode,
     * copy and toString.
     */
    var itemNm: String? = null

    override fun toString(): String {
        return "QnAPostQuestionData(maskedMbrId=$maskedMbrId, postId=$postId, dateWritten=$dateWritten, title=$title, body=$body, modifyUrl=$modifyUrl, isSecretQnA=$isSecretQnA, isAnswered=$isAnswered, isEditable=$isEditable)"
    }


}
