/*
 * Wraps an OutputStream and counts every byte written, crediting it to the current request's
 * tracker and to a running batch total. Callers set the current request through setCurrentRequest
 * before writing its bytes. Batch callbacks fire when the total has grown by the threshold since
 * the last report or has reached maxProgress; close reports every tracker and sends a final
 * callback.
 */
package unnamed

import com.facebook.GraphRequest
import java.io.FilterOutputStream
import java.io.OutputStream

class ProgressOutputStream(out: OutputStream, private val requests: RequestBatch, private val progressMap: Map<GraphRequest, RequestProgressTracker>, val maxProgress: Long) : FilterOutputStream(out), CurrentRequestHolder {

    var batchProgress: Long = 0
        private set

    private var lastReportedProgress: Long = 0

    private var currentListener: RequestProgressTracker? = null

    private val onProgressThreshold: Long = AppContextProvider.getOnProgressThreshold()

    private fun addBatchProgress(size: Long) {
        currentListener?.addProgress(size)
        with(batchProgress.plus(size)) {
            batchProgress = this
            // Example: threshold 100, last report 0. Writing 60 then 50 bytes reports at 110, and
            // the next report waits for 210 or maxProgress.
            if (batchProgress >= lastReportedProgress + onProgressThreshold || batchProgress >= this@ProgressOutputStream.maxProgress) {
                notifyCallbacks()
            }
        }
    }

    private fun notifyCallbacks() {
        // Skips reports with no new bytes, so close right after a report at maxProgress sends
        // nothing more.
        if (batchProgress > lastReportedProgress) {
            for (callback in requests.callbacks) {
                (callback as? RequestBatch.BatchProgressCallback)?.run {
                    // With a callback handler, the call is posted and reads batchProgress when it
                    // runs, which may be later than this report; without one, it runs on the
                    // writing thread.
                    requests.callbackHandler?.post {
                        onBatchProgress(requests, this@ProgressOutputStream.batchProgress, this@ProgressOutputStream.maxProgress)
                    } ?: onBatchProgress(requests, batchProgress, this@ProgressOutputStream.maxProgress)
                }
            }
            lastReportedProgress = batchProgress
        }
    }

    override fun close() {
        super.close()
        progressMap.values.forEach { progress -> progress.reportProgress() }
        notifyCallbacks()
    }

    override fun setCurrentRequest(request: GraphRequest?) {
        // A request missing from progressMap gives null, so its bytes count only toward the batch
        // total.
        currentListener = if (request != null) progressMap[request] else null
    }

    override fun write(buffer: ByteArray) {
        out.write(buffer)
        addBatchProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addBatchProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        out.write(oneByte)
        addBatchProgress(1)
    }
}
