/*
 * Prepares picked images for upload by copying each source into a cache file under the temp upload
 * folder. The copy is downsampled and scaled so its longer side is at most 1500 pixels, rotated by
 * its EXIF orientation and rewritten in place as JPEG. If the file is still over the MB limit, it
 * is shrunk again to 1000 pixels. Any failure or oversize ends in a toast and a null result. Cache
 * names repeat per image name, and clearUploadImageCache empties the folder. An optional guide
 * dialog can gate the pick with the size and count limits.
 */
@file:JvmName("ImageUploadUtils")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

const val UPLOAD_DIRECTORY = "/upload/"
const val UPLOAD_FILE_NAME = "uploadImage"
const val MAX_UPLOAD_IMAGE_MB = 10
private const val RESIZED_MAX_LENGTH = 1500
private const val RESIZED_MAX_LENGTH_OVER_LIMIT = 1000

/**
 * Deletes the files directly inside the upload cache folder without descending further, and
 * swallows any exception.
 */
fun clearUploadImageCache(context: Context?) {
    try {
        val tempDirectory = File(FileSizeUtils.getTempFilePath(context) + UPLOAD_DIRECTORY)
        if (tempDirectory.exists() && tempDirectory.isDirectory) {
            tempDirectory.listFiles()?.forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * Creates the folder and an empty file when missing. A null or blank imageName gives
 * uploadImage.jpg, while photo gives uploadImage_photo.jpg, so one name always maps to one file.
 */
fun getCacheImageFile(context: Context, imageName: String? = null): File {
    val tempDirectory = File(FileSizeUtils.getTempFilePath(context) + UPLOAD_DIRECTORY)
    if (!tempDirectory.exists()) {
        tempDirectory.mkdirs()
    }

    val fileNameWithoutExtension =
        if (imageName.isNullOrBlank()) UPLOAD_FILE_NAME else "${UPLOAD_FILE_NAME}_$imageName"
    return File(tempDirectory, "$fileNameWithoutExtension.jpg").also { it.createNewFile() }
}

/**
 * Returns a file Uri only when the resized copy is non-empty and within the limit. A null Uri, an
 * exception or a failed check shows the toast and returns null.
 */
@JvmOverloads
fun getResizedImageUri(
    context: Context,
    imageUri: Uri?,
    imageName: String?,
    maxUploadMB: Int = MAX_UPLOAD_IMAGE_MB
): Uri? {
    if (imageUri != null) {
        try {
            // For example, 10 MB gives 10485760 bytes, and the Int product overflows past 2047 MB.
            val maxSizeInBytes = maxUploadMB * 1024 * 1024

            val tempFile = FilePathResolver.copyFileToDstFolder(
                context,
                imageUri,
                getCacheImageFile(context, imageName)
            )
            // The first pass always runs, so any accepted image has a longer side of at most 1500
            // pixels.
            val resizedSuccess = resizedImageFile(tempFile, RESIZED_MAX_LENGTH)

            var finalResized = resizedSuccess
            // The 1000 pixel pass runs only when the rewritten file is still too large, and its
            // flag replaces the first one.
            if (tempFile.length() > maxSizeInBytes) {
                finalResized = resizedImageFile(tempFile, RESIZED_MAX_LENGTH_OVER_LIMIT)
            }

            // An empty file, one still over the limit, or a failed last pass falls through to the
            // toast.
            if (tempFile.length() <= 0 || tempFile.length() > maxSizeInBytes || !finalResized) {
            } else {
                return Uri.fromFile(tempFile)
            }
        } catch (_: Exception) {
        }
    }

    // Show toast with max size message
    ToastManager.getInstance().showToast(
        context,
        context.getString(R.string.media_alert_file_size, maxUploadMB),
        3000L
    )

    return null
}

/**
 * Takes the cache name from the Uri when useImageName is set and always uses the default MB limit.
 */
@JvmOverloads
fun getResizedImageUri(context: Context, imageUri: Uri?, useImageName: Boolean = false): Uri? {
    return getResizedImageUri(context, imageUri, if (useImageName) getFileName(imageUri) else null)
}

/**
 * Drops any folder part and the last extension, so a/photo.v2.jpg gives photo.v2, and a null Uri
 * or segment gives null.
 */
fun getFileName(imageUri: Uri?): String? {
    var fileName: String? = null

    imageUri?.also { uri ->
        fileName = uri.lastPathSegment?.substringAfterLast('/')?.let {
            val lastDotIndex = it.lastIndexOf(".")
            it.substring(0, if (lastDotIndex > -1) lastDotIndex else it.length)
        }
    }

    return fileName
}

fun calculateInSampleSize(
    options: BitmapFactory.Options,
    maxLength: Int
): Int {
    // Raw height and width of image
    var inSampleSize = 1
    val (width: Int, height: Int) = options.outWidth to options.outHeight

    // For example, 4000x3000 with 1500 halves to 2000x1500, which passes at factor 1 and fails at
    // 2, so the result is 2.
    if (width > maxLength || height > maxLength) {
        val halfWidth: Int = width / 2
        val halfHeight: Int = height / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= maxLength && halfWidth / inSampleSize >= maxLength) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Rotates through a matrix with filtering on, over the whole bitmap.
 */
fun Bitmap.rotate(degrees: Float): Bitmap = Bitmap.createBitmap(
    this,
    0, 0, width, height,
    Matrix().apply { postRotate(degrees) }, true
)

/**
 * Only the 90, 180 and 270 orientations rotate; mirrored or unknown values and read errors return
 * the bitmap unchanged.
 */
fun Bitmap.rotateImage(path: String): Bitmap {
    var bmp = this
    try {
        val orientation = ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        val degree = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        if (degree > 0) {
            bmp = bmp.rotate(degree.toFloat())
        }
    } catch (_: Exception) {
    }

    return bmp
}

fun resizedImageFromFile(
    file: File,
    maxLength: Int
): Bitmap {
    // The first decode only fills outWidth and outHeight to pick the sample factor, and the second
    // decodes pixels at that factor.
    return BitmapFactory.Options().let { options ->
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        options.inSampleSize = calculateInSampleSize(options, maxLength)
        options.inJustDecodeBounds = false

        var bmp = BitmapFactory.decodeFile(file.path, options)
        // These now hold the sampled size, so 4000x3000 at factor 2 is 2000x1500, which is scaled
        // to 1500x1125.
        var width = options.outWidth
        var height = options.outHeight
        if (width > maxLength || height > maxLength) {
            val (w, h) = getResizeWidthAndHeight(width, height, maxLength)
            width = w
            height = h

            bmp = Bitmap.createScaledBitmap(bmp, width, height, true)
        }
        bmp
    }
}

fun resizedImageFile(
    srcFile: File,
    maxLength: Int
): Boolean {
    return try {
        // Rotation reads the EXIF data before the output stream opens, because FileOutputStream
        // truncates srcFile.
        val tempBitmap = resizedImageFromFile(srcFile, maxLength)
        val rotatedBitmap = tempBitmap.rotateImage(srcFile.absolutePath)

        val fos = FileOutputStream(srcFile)
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        // When no rotation applies, both references may name the same bitmap.
        tempBitmap.recycle()
        rotatedBitmap.recycle()

        true
    } catch (_: Exception) {
        // Any decode, rotate or write error yields false, which getResizedImageUri turns into a
        // null Uri.
        false
    }
}

/**
 * Brings the longer over-limit side to maxLength, keeps the aspect ratio and truncates the other
 * side.
 */
fun getResizeWidthAndHeight(width: Int, height: Int, maxLength: Int): Pair<Int, Int> {
    return when {
        // The longer side wins when both sides are over the limit. 3000x2000 with a limit of 1500
        // gives 1500x1000.
        width > maxLength && width >= height -> maxLength to (maxLength * (height.toDouble() / width)).toInt()
        // This branch is reached when height is longer or width is within the limit, so 1000x2000
        // with 1500 gives 750x1500.
        height > maxLength -> (maxLength * (width.toDouble() / height)).toInt() to maxLength
        else -> width to height
    }
}

/**
 * A null context does nothing, and skipDialog runs the callback at once. Otherwise a
 * non-cancelable dialog runs the callback on OK and shows the count limit only when maxCount is
 * positive.
 */
fun showImageUploadGuideDialog(
    context: Context?,
    callback: () -> Unit,
    skipDialog: Boolean,
    maxUploadMB: Int = MAX_UPLOAD_IMAGE_MB,
    maxCount: Int = 0,
) {
    context ?: return

    if (skipDialog) {
        callback()
        return
    }

    val message = if (maxCount > 0) {
        context.getString(R.string.image_upload_limit_guide, maxUploadMB, maxCount)
    } else {
        context.getString(R.string.image_upload_guide, maxUploadMB)
    }

    AlertDialogBuilder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> callback() }
        .setNegativeButton(R.string.cancel)
        .setCancelable(false)
        .show()
}
