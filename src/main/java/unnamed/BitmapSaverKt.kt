/*
 * Saves a Bitmap to shared image storage and reports the outcome through an optional SaveCallback.
 * On Android 10 and above it inserts a pending MediaStore row, writes PNG-compressed bytes through
 * that row's file descriptor, then clears IS_PENDING. If the write fails, the row is deleted
 * instead. Older versions write a PNG file into the external storage root and then broadcast a
 * media scan. The two helpers turn the bitmap into in-memory bytes for the MediaStore path.
 */
package unnamed

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies the stream into memory in 1024-byte chunks until read returns -1. It leaves closing the
 * input stream to the caller.
 */
fun readStream(inputStream: InputStream): ByteArray {
    val out = ByteArrayOutputStream()
    val bytes = ByteArray(1024)
    var len: Int
    while (inputStream.read(bytes).also { len = it } != -1) {
        out.write(bytes, 0, len)
    }
    return out.toByteArray()
}

/**
 * Compresses the whole bitmap as PNG into memory and wraps those bytes for rereading. PNG is
 * lossless, so the quality value 100 has no effect.
 */
fun bitmapToStream(bmp: Bitmap): InputStream {
    val out = ByteArrayOutputStream()
    val quality = Bitmap.CompressFormat.PNG
    bmp.compress(quality, 100, out)
    val buf = out.toByteArray()
    return ByteArrayInputStream(buf)
}

fun Bitmap?.saveBitmap(
    activity: FragmentActivity,
    displayName: String,
    onBitmapCallBack: SaveCallback? = null
) {
    // A null receiver matches neither branch, so nothing is saved and no callback fires.
    when {
        this != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            val values = ContentValues().apply {
                //设置文件名
                put(MediaStore.Images.Media.DISPLAY_NAME, "$displayName.jpg")
                //设置文件类型
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                // While IS_PENDING is 1, other apps do not see the new entry.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val insertUri = activity.contentResolver.insert(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                values
            )
            // If insert returns null, the save is skipped and neither callback is called.
            insertUri?.let {
                //创建好记录后数据库回复uri，通过该uri写入数据
                val saved = try {
                    activity.contentResolver.openFileDescriptor(
                        insertUri,
                        "w",
                        null
                    )?.let { descriptor ->
                        //将bitmap转换为字节数组，再写入文件
                        val inputStream = bitmapToStream(this)
                        val inputData = readStream(inputStream)
                        val out = FileOutputStream(descriptor.fileDescriptor)
                        out.write(inputData)
                        out.close()
                        inputStream.close()
                        descriptor.close()
                        activity.contentResolver.update(insertUri, values, null, null)
                        true
                    } ?: false
                } catch (e: Exception) {
                    false
                }
                // A descriptor that fails to open, or any thrown exception, ends up here; deleting
                // the row means no empty entry is left behind.
                if (!saved) {
                    activity.contentResolver.delete(insertUri, null, null)
                    onBitmapCallBack?.saveFail()
                    return@let
                }
                // Clearing the values means this update changes only the pending flag.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                // Clearing IS_PENDING publishes the entry; it runs only after a successful write.
                activity.contentResolver.update(insertUri, values, null, null)
                onBitmapCallBack?.saveComplete()
            }
        }
        this != null -> {
            //小于Android 10
            val path = Environment.getExternalStorageDirectory().absolutePath ?: "SSG"
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            //文件路径
            val finalPath = path + "/"
            var outStream: OutputStream? = null
            try {
                // If a file with this name already exists, createNewFile leaves it in place and
                // the stream then overwrites it.
                val imageFile = File(finalPath + displayName + ".png")
                imageFile.createNewFile()
                outStream = FileOutputStream(imageFile)
                //指定图片文件类型要和文件后缀一致
                this.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                //更新相册
                val intent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile))
                // The scan broadcast lets gallery apps pick up the new file.
                activity.sendBroadcast(intent)
                onBitmapCallBack?.saveComplete()
            } catch (e: Exception) {
                onBitmapCallBack?.saveFail()
            } finally {
                // Errors from close are swallowed, so they cannot turn a reported success into a
                // failure.
                try {
                    outStream?.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
