/*
 * Callback for Q&A state changes that also exposes review state, typed as ItemInfo.
 */
package unnamed

interface QnaStateListener: ReviewStateProvider {
    fun onQnAStateChange(requestType:String?, id:String?)

    override val state: ItemInfo
}
