/*
 * Shows a toast and cancels it from the main thread after a given number of milliseconds.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastHelper {

    private fun cancelToast(toast: Toast){
        toast.cancel()
    }

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(context: Context, msg: String, duration: Long){
        // The toast always starts with the long length; the delayed cancel below cuts it to
        // duration.
        val toast = Toast.makeText(context, msg,  Toast.LENGTH_LONG)
        toast.show()

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            cancelToast(toast)
        }, duration)
    }
}
