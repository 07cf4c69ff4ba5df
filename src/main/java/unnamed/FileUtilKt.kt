/*
 * Reads and writes files in the app's private storage and reads bundled assets, joining each
 * file's lines into one string. readFile and saveFile hold the shared mutex while they touch a
 * file, so through these helpers a read never overlaps a write. readAssetFile, existFile and
 * deleteFile do not take the lock.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import java.io.FileNotFoundException

// Guards reads and writes of the app's internal files
val mutex = Mutex()

fun deleteFile(context: Context, fileName: String): Boolean
        = context.deleteFile(fileName)

fun existFile(context: Context, fileName: String): Boolean
        = context.getFileStreamPath(fileName).exists()

suspend fun readAssetFile(context: Context, fileName: String): String {
    val sb = StringBuilder()
    try {
        context.assets.open(fileName).use { inputStream ->
            inputStream.bufferedReader().use { reader ->
                var line = reader.readLine()

                while (line != null) {
                    // readLine drops line terminators and none are added back, so "a\nb" is
                    // returned as "ab".
                    sb.append(line)
                    line = reader.readLine()
                }
            }
        }
    } catch (e: FileNotFoundException) {
        // A missing asset is only logged, and the caller gets an empty string.
        AppLogger.error("JDOE : ## FileNotFoundException ## " + e.message)
    }

    return sb.toString()
}

suspend fun readFile(context: Context, fileName: String): String {
    // Checked before locking, so a missing file returns "" without waiting on the mutex.
    if(existFile(context, fileName) == false) return ""

    mutex.lock()
    try {
        return StringBuilder().apply {
            context.openFileInput(fileName).use { inputStream ->
                inputStream.bufferedReader().use { reader ->
                    var line = reader.readLine()

                    while (line != null) {
                        append(line)
                        line = reader.readLine()
                    }
                }
            }
        }.toString()
    } finally {
        // Unlocking in finally keeps an IOException from leaving the non-reentrant mutex held and
        // blocking every later call.
        mutex.unlock()
    }
}

suspend fun saveFile(context: Context, fileName: String, data: String) {
    mutex.lock()

    try {
        // MODE_PRIVATE replaces existing content instead of appending; bytes are UTF-8.
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            it.write(data.toByteArray())
        }
    } finally {
        mutex.unlock()
    }
}
