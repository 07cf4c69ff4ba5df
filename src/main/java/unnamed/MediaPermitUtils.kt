/*
 * Checks media a user picks for upload and rejects screenshots, GIF files, images over 10 MB and
 * videos over 50 MB, each check showing a toast and returning false on rejection. checkImagePermit
 * and checkImagePermits chain the screenshot check before the format check with &&, so a rejected
 * screenshot skips the format check and only one toast appears. createImageFile separately makes a
 * temp JPEG for capture.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.minolio.base.SsgApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaPermitUtils {

    companion object {

        // 이미지에 대한 업로드 검증
        @JvmStatic
        public fun checkImagePermit(context: Context?, uri: Uri?): Boolean =
            checkScreenShot(context, uri, false) && checkFileFormat(context, uri)

        // 이미지에 대한 업로드 검증
        @JvmStatic
        public fun checkImagePermits(context: Context?, uri: Uri?): Boolean =
            checkScreenShot(context, uri, true) && checkFileFormat(context, uri)

        // 비디오에 대한 size 제한
        @JvmStatic
        public fun checkVideoSizeLimit(context: Context?, uri: Uri?): Boolean {
            // The length is read through the application context rather than the passed context,
            // and the test is strictly greater than 50, so a size of exactly 50 passes.
            if (FileSizeUtils.getFileSizeMB(
                    FilePathResolver.getFileLengthFromUri(
                        SsgApplication.getContext(),
                        uri
                    )
                ) > 50L
            ) {
                // A null context still yields false, just without a toast.
                context?.run {
                    ToastManager.getInstance().showToast(
                        this,
                        getString(R.string.product_review_media_alert_file_size_50),
                        3000L
                    )
                }
                return false // 50MB 제한 위배
            }
            return true
        }

        // 이미지에 대한 size 제한
        @JvmStatic
        public fun checkImageSizeLimit(context: Context?, uri: Uri?): Boolean {
            if (FileSizeUtils.getFileSizeMB(
                    FilePathResolver.getFileLengthFromUri(
                        SsgApplication.getContext(),
                        uri
                    )
                ) > 10L
            ) {
                // The message text comes from the application context, so it resolves even when
                // the passed context is null, which is then handed to showToast as is.
                ToastManager.getInstance().showToast(
                    context,
                    SsgApplication.getContext()
                        .getString(R.string.product_review_media_alert_file_size_10),
                    3000L
                )
                return false // 10MB 제한 위배
            }
            return true
        }

        // 스크린샷 파일 업로드 불가
        @JvmStatic
        public fun checkScreenShot(context: Context?, uri: Uri?, isMany: Boolean): Boolean {
            // A path that cannot be resolved stays null through let and takeIf, skipping the block
            // so the check passes.
            FilePathResolver.getPath(context, uri)?.lowercase().let {
                it?.takeIf {
                    // For example, a path containing "/Pictures/Screenshots/" matches "screenshot"
                    // and is rejected.
                    it.contains("screenshot", true) || it.contains("capture", true)
                            || it.contains("스크린샷", true)

                }?.run {

                    context?.run {
                        ToastManager.getInstance().showToast(
                            this,
                            getString(if (isMany) R.string.product_review_media_alert_screenshot_many else R.string.product_review_media_alert_screenshot),
                            3000L
                        )
                    }

                    // This returns from checkScreenShot itself, not just from the run lambda.
                    return false // 스크린 샷
                }
            }
            return true
        }

        // gif 파일 제한
        @JvmStatic
        public fun checkFileFormat(context: Context?, uri: Uri?): Boolean {
            val ext = MimeTypes.getFileExtensionFromUrl(
                FilePathResolver.getPath(
                    SsgApplication.getContext(),
                    uri
                )
            )
            // TextUtils.equals compares exactly, so a null extension from an unresolved path
            // passes.
            if (TextUtils.equals(ext, "gif")) {
                context?.run {
                    ToastManager.getInstance().showToast(
                        context,
                        getString(R.string.product_review_media_alert_file_format),
                        3000L
                    )
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun createImageFile(): File? {
            // Create a temp JPEG file in the app's external pictures directory; null on failure
            return try {
                // The timestamp only has second resolution, but createTempFile adds its own unique
                // part, so two calls in one second still get different files.
                val timestamp = SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.KOREA
                ).format(Date())
                File.createTempFile(
                    "JPEG_${timestamp}_",
                    ".jpg",
                    SsgApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
