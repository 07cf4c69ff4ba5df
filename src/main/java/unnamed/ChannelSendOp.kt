/*
 * Declares how a pending send resumes a receiver and reports its offer result.
 */
package unnamed

internal interface ChannelSendOp<E> {
    fun completeResumeReceive(value: E)

    fun getOfferResult(): Any

    fun tryResumeReceive(value: E, otherOp: OpNode.OtherOp?): MarkerSymbol?
}
