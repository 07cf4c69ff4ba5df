/*
 * Counts the bytes written for each Graph request without storing them, keeping a RequestProgress
 * per request in progressMap and a running total across all requests. setCurrentRequest must be
 * called before writing, or the bytes go uncounted.
 */
package unnamed

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream
import java.util.HashMap

class ProgressOutputStream2(private val callbackHandler: Handler?) : OutputStream(), CurrentRequestHolder {

    private var currentProgress: RequestProgress? = null
    var maxProgress = 0
        private set
    private var currentRequest: GraphRequest? = null

    override fun setCurrentRequest(currentRequest: GraphRequest?) {
        this.currentRequest = currentRequest
        // Reuses the progress already recorded for this request, so switching back to it continues
        // its count.
        currentProgress = currentRequest?.let { progressMap[currentRequest] }
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    /**
     * Only length counts: writing 100 bytes at offset 10 adds 100.
     */
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }

    fun addProgress(size: Long) {
        val request = currentRequest
        if (request == null) return
        if (currentProgress == null) {
            currentProgress = RequestProgress(callbackHandler, request).also {
                progressMap[request] = it
            }
        }

        currentProgress?.addToMax(size)
        maxProgress += size.toInt()
    }

    val progressMap: MutableMap<GraphRequest?, RequestProgress?> = HashMap()
}
