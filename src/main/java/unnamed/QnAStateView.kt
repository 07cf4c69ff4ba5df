/*
 * Review state provider that also listens for Q&A key and value changes.
 */
package unnamed

interface QnAStateView : ReviewStateProvider, QnaStateListener {
    override val state : ItemInfo


    override fun onQnAStateChange(

            qnaKey: String?,
            qnaValue: String?

    )
}
