package unnamed

import com.google.gson.JsonObject

class ImageDownloadRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val imageData = json.getString("imageData")
        val filename = json.getString("filename")
        // Values are interpolated without URL encoding, so an ampersand in imageData or filename
        // splits the query.
        val uri = "ssgapps://temp?data=$imageData&filename=$filename"
        WebMessageBridge.imageDownload(uri)
    }
}
