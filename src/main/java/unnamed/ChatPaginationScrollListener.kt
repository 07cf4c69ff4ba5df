/*
 * Asks the view model for earlier chat history once the user scrolls into the top part of the
 * list, and guards against repeated requests with the view model's isPrevLoading flag.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.presentation.csbot.vm.CSChatViewModel

class ChatPaginationScrollListener(private val viewModel: CSChatViewModel): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = recyclerView.adapter?.itemCount ?: 0
        // The cast throws unless the list uses a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // With 50 items the threshold is (50 * 0.4).toInt() = 20, so a first visible position of
        // 20 or less triggers a load. A dy of 0 skips callbacks with no vertical movement.
        if (dy != 0 && firstVisiblePosition <= (count * 0.4f).toInt() && !viewModel.isPrevLoading) {
            // The flag is set before load(0), so further scroll events do not start a second
            // request.
            viewModel.isPrevLoading = true
            viewModel.load(0)
        }
    }
}
