/*
 * Reads and writes JSON text in the app's private files. The reified reader joins a file's lines
 * and maps them with Gson into the requested type, and returns null when no file can be read. The
 * writer stores the given text under a file name.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

inline fun <reified RESULT> getFromJsonByFile(context: Context, fileNm: String): RESULT? {
    try {
        val inputStream: InputStream? = context.openFileInput(fileNm)
        inputStream?.let {
            val inputStreamReader = InputStreamReader(it)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder: StringBuilder = StringBuilder()
            var receiveString: String?
            while (bufferedReader.readLine().also { str -> receiveString = str } != null) {
                stringBuilder.append("\n").append(receiveString)
            }
            inputStream.close()
            return Gson().fromJson(stringBuilder.toString(), RESULT::class.java)
        }
    } catch (e: IOException) {
    }

    // Reached when an IOException, such as a missing file, ends the read.
    return null
}

@Throws(IOException::class)
fun saveJsonFile(context: Context, fileNm: String, jsonText: String) {
    // MODE_PRIVATE replaces any existing file of the same name rather than appending.
    OutputStreamWriter(context.openFileOutput(fileNm, Context.MODE_PRIVATE)).let {
        it?.let {
            it.write(jsonText)
            it.close()
        }
    }
}
