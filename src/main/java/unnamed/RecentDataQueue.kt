/*
 * Keeps recently offered items in a process-wide concurrent queue capped at MAX_SIZE. offer hands
 * each item to an OfferTask, which runs in the background and drops the oldest head when the queue
 * is full. data returns a copy of the current contents.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

object RecentDataQueue {
    const val MAX_SIZE = 100

    @JvmStatic
    var queue: ConcurrentLinkedQueue<RecentDataItem>? = null

    init {
        // The queue is a public var that may be set to null, so ensureQueue also runs before each
        // read in data.
        ensureQueue()
    }

    fun ensureQueue() {
        if (queue == null) {
            queue = ConcurrentLinkedQueue()
        }
    }

    fun clear() {
        queue?.clear()
    }

    val data: ArrayList<RecentDataItem>
        get() {
            ensureQueue()
            // The copy is a separate ArrayList, so callers can change it without touching the
            // queue.
            return queue?.let { queue ->
                ArrayList(queue)
            } ?: arrayListOf()
        }

    fun offer(data: RecentDataItem) {
        OfferTask(data).send()
    }

    // Adds the item in the background, dropping the oldest one once MAX_SIZE is reached
    class OfferTask(
        private val data: RecentDataItem
    ) : BackgroundTask<Any>() {
        override fun doInBackground(): RecentDataItem {
            try {
                if (data == null) {
                    throw RuntimeException("data = null")
                }

                // At 100 items, one poll removes the oldest entry and one offer appends, which
                // keeps the size at 100.
                if ((queue?.size ?: 0) >= MAX_SIZE) {
                    queue?.poll()
                    queue?.offer(data)
                } else {
                    queue?.offer(data)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return RecentDataItem("", "", "")
        }
    }
}
