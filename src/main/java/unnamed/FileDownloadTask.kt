/*
 * Downloads the URL in uriStr into destFile on a background thread and hands the file to onSuccess
 * once it has been written. The framework's doInBackground forwards its arguments to the String
 * overload and returns that overload's result. onPostExecute casts the result to Boolean and
 * passes it to notifyResult. Every step is skipped while CrashReporter flags this object as
 * crashing, and a caught throwable is passed to CrashReporter.handleThrowable rather than thrown
 * on.
 */
package unnamed

import android.os.AsyncTask

import androidx.annotation.VisibleForTesting

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class FileDownloadTask(val uriStr: String, val destFile: File, val onSuccess: OnDownloadComplete): AsyncTask<Any?, Any?, Any?>() {

    interface OnDownloadComplete {
        fun onComplete(file: File)
    }
    override fun onPostExecute(result: Any?) {
        // The Boolean cast and the callback both sit inside this try, so a throwable from either
        // one goes to CrashReporter.
        if (!CrashReporter.isObjectCrashing(this)&&!CrashReporter.isObjectCrashing(this))
            try {
                notifyResult(result as Boolean)
            } catch (th: Throwable) {
                CrashReporter.handleThrowable(th, this)
            }
    }
    /**
     * Returns null when this object is flagged as crashing or when the forwarding throws.
     */
    override fun doInBackground(vararg params: Any?): Any? {
        if (!CrashReporter.isObjectCrashing(this)&&!CrashReporter.isObjectCrashing(this))
        try
        {
            return doInBackground(*(params as Array<String>))
        } catch (th: Throwable)
        {
            CrashReporter.handleThrowable(th, this)

            return null
        }
        return null
    }
    /**
     * The String arguments are never read; the URL always comes from uriStr. Returns true once the
     * bytes are written, false on any Exception while connecting, reading or writing, and null
     * while CrashReporter flags this object.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun doInBackground(vararg args:String):Boolean?{
        if (!CrashReporter.isObjectCrashing(this)&&!CrashReporter.isObjectCrashing(this))
        {
            try {

                val mUrl = URL(uriStr)
                // This instrumented connection is used only to read the content length; the body
                // comes from a separate openStream call on the same URL.
                val urlConnection = FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as URLConnection
                val contentLength = urlConnection.contentLength
                val dataInputStream = DataInputStream(FirebasePerfUrlConnection.openStream(mUrl))
                // The whole body is buffered in memory; an unknown length of -1 is read until the
                // stream ends.
                // readFully throws if the stream ends before contentLength bytes, so a short body
                // returns false.
                val byteArray = if (contentLength < 0) dataInputStream.readBytes()
                else ByteArray(contentLength).also { dataInputStream.readFully(it) }

                dataInputStream.close()

                // The file is opened only after the whole body is in memory, so a failed download
                // never opens destFile; FileOutputStream replaces any existing contents.
                val dataOutputStream = DataOutputStream(FileOutputStream(destFile))
                dataOutputStream.write(byteArray)
                dataOutputStream.flush()
                dataOutputStream.close()

                return true;
            }
            catch (e: Exception) {
                // Any Exception from any earlier step becomes false, and no callback follows.
                return false;
            }
        }
        return null;
    }

    /**
     * onComplete runs only for true, and a false result does nothing. The inner catch sends a
     * throwable from the callback to CrashReporter.
     */
    fun notifyResult(success:Boolean):Unit{
        if (!CrashReporter.isObjectCrashing(this)&&!CrashReporter.isObjectCrashing(this))
            try {
                if (success)
                {
                    try {
                        onSuccess.onComplete(destFile)
                    } catch (th: Throwable)
                    {
                        CrashReporter.handleThrowable(th, this)
                    }
                }

            } catch (th: Throwable)
            {
                CrashReporter.handleThrowable(th, this)
            }
    }
}
