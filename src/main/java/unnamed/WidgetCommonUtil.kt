/*
 * A toolkit for home-screen widgets: an alarm time aligned to the next hour, a detached coroutine
 * launcher, a Code 128 bitmap builder, and two network calls exposed as one-shot flows. Each flow
 * sends its request when collected, emits a single value (null on a server error) and then closes.
 * When the flow closes, or its collector cancels, the pending request task is removed. A caller
 * can launch with launchCoroutineScope and collect one of the flows inside it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqInfo3
import com.minolio.base.data.datastore.widget.ReqSsgPointPecn
import com.minolio.base.data.entity.Info3AppStart
import com.minolio.base.data.entity.LaunchInfo3
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.widget.SsgPoint
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Helpers shared by the home-screen widgets: the hourly alarm time, a coroutine scope that outlives
 * a broadcast, the login state, the point card barcode and the two requests the widgets make.
 */
object WidgetCommonUtil {

    /**
     * This is the requested barcode size in pixels; the bitmap takes its size from the returned
     * matrix, not from these values.
     */
    private const val BARCODE_WIDTH = 600
    private const val BARCODE_HEIGHT = 150

    /**
     * Start of the next full hour, in milliseconds: the widget alarm fires on the hour.
     */
    fun getTriggerTime(): Long =
        Calendar.getInstance().apply {
            // Adding an hour and then zeroing the minutes, seconds and milliseconds gives the next
            // top of the hour. For example, 14:37:12 becomes 15:00:00, and any time in the 23
            // o'clock hour rolls over to midnight of the next day.
            add(Calendar.HOUR_OF_DAY, 1)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Runs block in a scope of its own (a widget provider has no lifecycle to tie it to); a failing
     * block doesn't cancel other launches.
     */
    fun launchCoroutineScope(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): Job = CoroutineScope(SupervisorJob() + context).launch(block = block)

    fun isLogin(): Boolean = LoginManager.isLogin()

    /**
     * Code 128 barcode of the card number; null for an empty number or one that can't be encoded.
     */
    fun createBarcode(cardNo: String?): Bitmap? {
        if (cardNo.isNullOrEmpty()) {
            return null
        }
        return try {
            // encode throws on characters that Code 128 can't represent, and the catch below turns
            // that into null.
            val matrix = MultiFormatWriter().encode(cardNo, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
            val width = matrix.width
            val height = matrix.height
            // The pixel buffer is row-major at index y*width+x; for example, at width 600 the
            // pixel (5, 2) sits at 1205.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * One value: the app start section of the Info3 launch request (its subsAuth), or null when
     * the request fails.
     */
    fun requestInfo3(): Flow<Info3AppStart?> = callbackFlow {
        // The top mall's site number goes into both the request parameters and the view-site
        // parameter.
        val siteNo = DisplayMallProvider.getTopDisplayMall().siteNo
        val params = RequestParams.create()
        params.put("siteNo", siteNo)
        val request = ReqInfo3()
        request.send(
            BaseNetRequest.ViewSiteParam(siteNo),
            params,
            false,
            object : ResultCallback.EmptyResultCallback<ReqInfo3, GetCommonData<LaunchInfo3>>() {
                override fun onResultError(request: ReqInfo3?, resp: GetCommonData<LaunchInfo3>?): Boolean {
                    // trySend comes before close so the single value is buffered for the
                    // collector, and close then ends the flow after it.
                    trySend(null)
                    close()
                    // A widget has no screen to show an error on.
                    return true
                }

                override fun onResultSuccess(flag: Boolean, request: ReqInfo3?, resp: GetCommonData<LaunchInfo3>?) {
                    trySend(resp?.data?.appStart)
                    close()
                }

                override fun onRetryCancel() {
                    // When the retry is cancelled, the flow ends without emitting, so collectors
                    // see no value at all rather than null.
                    close()
                }
            }
        )
        // Keeps the producer open until a callback closes it; if the collector cancels first, the
        // pending request task is removed.
        awaitClose { request.removeTask() }
    }

    /**
     * One value: the signed-in member's point card number and point count, or null when the
     * request fails.
     */
    fun requestSsgPointPecn(): Flow<SsgPoint?> = callbackFlow {
        // Unlike the Info3 request, this one carries no parameters beyond the site parameter, and
        // it emits the whole data object rather than a section of it.
        val siteNo = DisplayMallProvider.getTopDisplayMall().siteNo
        val request = ReqSsgPointPecn()
        request.send(
            BaseNetRequest.ViewSiteParam(siteNo),
            RequestParams.create(),
            false,
            object : ResultCallback.EmptyResultCallback<ReqSsgPointPecn, GetCommonData<SsgPoint>>() {
                override fun onResultError(request: ReqSsgPointPecn?, resp: GetCommonData<SsgPoint>?): Boolean {
                    trySend(null)
                    close()
                    return true
                }

                override fun onResultSuccess(flag: Boolean, request: ReqSsgPointPecn?, resp: GetCommonData<SsgPoint>?) {
                    trySend(resp?.data)
                    close()
                }

                override fun onRetryCancel() {
                    close()
                }
            }
        )
        awaitClose { request.removeTask() }
    }
}
