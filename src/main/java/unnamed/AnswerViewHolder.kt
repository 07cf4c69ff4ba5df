/*
 * Shows a Q&A answer item by inflating a QnaQuestionViewHolder into this holder's root through
 * asyncHolders, then passing data and duplicate bindings on to it. Each binding runs inside an
 * asyncSetData callback that receives the inner holder. Video error and completion events go to
 * VideoEventHelper with this holder.
 */
package unnamed

import android.view.ViewGroup

class AnswerViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : HandleViewHolder<AnswerHolderBinding, QnaPostItem, ReviewActionListener, QnaStateListener>(
    AnswerHolderBinding.inflate(
        parent.getInflater(), parent, false
    ),
    property
) {

    var answerUiHandle: AnswerDataListener? = null

    private val asyncHolders = AsyncVHHelper<QnaQuestionViewHolder>()

    init {
        asyncHolders.asyncInflate(vBinding.root, DisplayUtils.dpToPx(parent.context, 73)) { rootView ->
            QnaQuestionViewHolder(rootView, property).apply {
                // Read when the inflate callback runs; falls back to uiHandle only when it
                // implements AnswerDataListener, otherwise null.
                answerUiHandle = (this@AnswerViewHolder.answerUiHandle ?: (this@AnswerViewHolder.uiHandle as? AnswerDataListener))
            }
        }
    }

    override fun onDataChanged(data: QnaPostItem, position: Int) {
        asyncHolders.asyncSetData { holder ->
            holder.iReacting = iReacting
            holder.logData = logData
            holder.itemView.setTag(data)
            // The adapter sets this holder's index before binding; the inner holder shares it.
            holder.setIndexInfo(requiredIndexInfo)
            holder.onDataChanged(data, position)
        }
    }

    override fun onDataDuplicated(data: QnaPostItem, position: Int) {
        // The base handling runs first, then the inner holder gets the same call.
        super.onDataDuplicated(data, position)
        asyncHolders.asyncSetData { holder ->
            holder.onDataDuplicated(data, position)
        }
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) { VideoEventHelper.onVideoError(this, videoItem) }

    override fun onVideoCompleted(videoItem: VideoItemConfig) { VideoEventHelper.onVideoCompleted(this, videoItem) }

}
