/*
 * Hosts a nested vertical list of Q&A items. The init block sets a linear layout manager, an item
 * decoration, an adapter built from the holder property, and no item animator. Each bind hands the
 * holder's log data to the adapter and then the new list. The same adapter is reused across binds.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class QnAListViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<QnAListBinding, ArrayList<ListItem2>, ReviewActionListener, ReviewStateProvider>(
        QnAListBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    val qnaAdapter: AnswerListAdapter

    init {
        binding.rvQnA.run {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemDecorationBase(itemView.context))
        }

        qnaAdapter = AnswerListAdapter(property)
        binding.rvQnA.adapter = qnaAdapter
        // With no item animator, changes made by setData show without change animations.
        binding.rvQnA.itemAnimator = null

    }

    override fun onDataChanged(data: ArrayList<ListItem2>, position: Int) {
        // Set before setData, so the log data is already in place when the new items arrive.
        qnaAdapter.parentLogData = logData
        qnaAdapter.setData(data)
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)

}
