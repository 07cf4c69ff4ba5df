/*
 * Media entries in two sealed forms. UriData holds pending UploadVideo or UploadImage objects and
 * starts with isUpload false. UrlData holds posted image or video items and starts with isUpload
 * true. Both share the step position, file type, tip flag and photoCntt fields.
 */
package unnamed

import android.net.Uri
import com.minolio.base.data.entity.UploadImage
import com.minolio.feature.product.review.data.entity.PostingImgItem
import com.minolio.feature.product.review.data.entity.PostingvodItem
import com.minolio.feature.product.review.data.entity.UploadVideo

sealed class UploadMedia(override var uri: Uri? = null,
                       var stepPos: Int = -1,
                       override var fileType: Int = 0,
                       var isTipYn: Boolean = false,
                       var photoCntt: String = "",
                       override var isUpload: Boolean = false): UploadableMedia {

    /**
     * Starts null for both subclasses and is not part of their data-class equality.
     */
    var uploadMediaData: UriPair? = null

    data class UriData(
        var uploadVideo: UploadVideo? = null,
        var uploadImage: UploadImage? = null
    ) : UploadMedia(isUpload = false)

    data class UrlData(
        var postngImgItem: PostingImgItem? = null,
        var postngVodItem: PostingvodItem? = null,
    ) : UploadMedia(isUpload = true)
}
