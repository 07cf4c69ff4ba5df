/*
 * Collects details about one image load for a history list, identified by src and id. Fields are
 * filled through setters that return this, so they can be chained after construction. Fresco
 * records come in two kinds, tagged by fType: controller records carry width, height and size, and
 * origin records carry an origin code and its label. updateDataFresco merges either kind into an
 * existing entry. Only src is a constructor property, so equals, hashCode and copy depend on src
 * alone.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource

data class ImageHistoryData(
    val src: String
) {
    var id: String? = null
    var isSuccess: Boolean = false
    var libType = ""
    var fType = ""
    var width: String? = null
    var height: String? = null
    var size: String? = null
    var imageOrigin: Int = 1
    var imageOriginText: String? = null
    var glideBitmap: Bitmap? = null

    /**
     * Both disk cache sources collapse to "DISK"; null or any other source gives "UNKNOWN".
     */
    fun sourceLabel(toSource: DataSource?): String = when (toSource) {
        DataSource.DATA_DISK_CACHE, DataSource.RESOURCE_DISK_CACHE -> "DISK"
        DataSource.REMOTE -> "NETWORK"
        DataSource.LOCAL -> "LOCAL"
        DataSource.MEMORY_CACHE -> "MEMORY"
        else -> "UNKNOWN"
    }

    fun setDataFrescoController(id: String, libType: String,isSuccess: Boolean, width: String, height: String, size: String): ImageHistoryData {
        this.fType = ImageHistoryData.F_CONTROLLER
        this.id = id
        this.libType = libType
        this.isSuccess = isSuccess
        this.width = width
        this.height = height
        this.size = size
        return this
    }

    fun setDataFrescoOrijin(id: String,libType: String, isSuccess: Boolean, imageOrigin: Int): ImageHistoryData {
        this.fType = ImageHistoryData.F_IMAGE_ORIJIN
        this.id = id
        this.libType = libType
        this.isSuccess = isSuccess
        this.imageOrigin = imageOrigin
        imageOriginText = originLabel(imageOrigin)
        return this
    }

    /**
     * fType is left unchanged, so passing a Glide record to updateDataFresco copies nothing.
     */
    fun setDataGlide(id: String,libType: String, isSuccess: Boolean, width: String, height: String, size: String, dataSource: DataSource?, bitmap: Bitmap?): ImageHistoryData {
        this.id = id
        this.libType = libType
        this.isSuccess = isSuccess
        this.width = width
        this.height = height
        this.size = size
        imageOriginText = sourceLabel(dataSource)
        this.glideBitmap = bitmap
        return this
    }


    fun updateDataFresco(data: ImageHistoryData) {
        // Merges only when both id and src match; a record whose fType is neither tag changes
        // nothing.
        if (id == data.id && src == data.src) {
            if (data.fType == F_CONTROLLER) {
                width = data.width
                height = data.height
                size = data.size
            } else if (data.fType == F_IMAGE_ORIJIN){
                imageOrigin = data.imageOrigin
                imageOriginText = data.imageOriginText
            }
        }
    }

    // Maps an image origin code to a readable label
    private fun originLabel(imageOrigin: Int): String = when (imageOrigin) {
        // The default imageOrigin of 1 and any code outside 2 to 7 fall through to "UNKNOWN".
        2 -> "NETWORK"
        3 -> "DISK"
        4 -> "MEMORY_ENCODED"
        5 -> "MEMORY_BITMAP"
        6 -> "MEMORY_BITMAP_SHORTCUT"
        7 -> "LOCAL"
        else -> "UNKNOWN"
    }

    override fun toString(): String {
        return "ImageHistoryData(src=$src)"
    }
    companion object{
        const val F_CONTROLLER = "controller"
        const val F_IMAGE_ORIJIN = "orijin"
        const val FRESCO1 = "fresco1"
        const val FRESCO2 = "fresco2"
        const val GLIDE = "glide"
    }
}
