/*
 * Media contract with a mutable upload flag, file type and optional URI.
 */
package unnamed

import android.net.Uri

interface UploadableMedia {
    var isUpload: Boolean
    val fileType: Int
    val uri: Uri?
}
