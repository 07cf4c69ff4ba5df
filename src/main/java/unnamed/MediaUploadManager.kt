/*
 * Keeps the photo and video attachments of a product review form in step with the list shown on
 * screen. Items come from the gallery as UriPair values (addMedias) or from an existing review
 * being edited (buildMediaUiDatas). Every item is held twice: in photoItems or videoItems by kind,
 * and wrapped as a ListItem2 in mediaUiDatas in display order. Add and remove methods update both
 * lists together. The get…Parameter methods then read the kind lists to build request values. Set
 * uiMode and the tip fields before building UI items, because each ListItem2 copies them when it
 * is created.
 */
package unnamed

import kotlin.Pair
import android.net.Uri
import com.google.gson.JsonArray
import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.PostingImgItem
import com.minolio.feature.product.review.data.entity.PostingvodItem
import com.minolio.feature.product.review.data.entity.ReviewAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

class MediaUploadManager {

    /**
     * Request values for plain photos: the flag is "Y" or "N", and fileNames and urls are parallel
     * arrays, one entry per photo that has image data.
     */
    data class PhotoParameter(
        var imgBeingYn: String = "N",
        var fileNames: JsonArray? = null,
        var urls: JsonArray? = null
    )

    /**
     * Request values for one photo in the special (step) mode, holding its file, its tip flag and
     * its caption.
     */
    data class SpecialPhotoParameter(var fileName: String? = null, var url: String? = null, var selftipYn: Boolean = false, var recomAttrImgCntt: String? = null)
    /**
     * Request values for the single video; vodUrl and vodThmnlImgUrl stay null when no video has
     * usable data.
     */
    data class VideoParameter(var vodBeingYn: String = "N", var vodUrl: String? = null, var vodThmnlImgUrl: String? = null)

    // 미디어 리스트는 사진 3개, 동영상 1개, 합해서 4개까지 입력 가능

    val mediaUiDatas = ArrayList<ListItem2>(ALL_MAX_CNT)
    val photoItems = ArrayList<UploadMedia>(IMG_MAX_CNT)
    val videoItems = ArrayList<UploadMedia>(VIDEO_MAX_CNT)

    /**
     * Copied into each ListItem2 as its view mode. createAndSaveMediaUiDatas sets it to 12 and
     * createAndSaveSpecialMediaUiData sets it to 13.
     */
    var uiMode = 0
    /**
     * tipText, maxCnttCount and selfTipEnabled are stamped onto each new ListItem2 as tags.
     * Changing them later does not update items already built.
     */
    var tipText: String? = null
    var maxCnttCount: Int = 0
    var selfTipEnabled: Boolean = false

    companion object {
        const val IMG_MAX_CNT = 3
        const val VIDEO_MAX_CNT = 1
        const val ALL_MAX_CNT = IMG_MAX_CNT + VIDEO_MAX_CNT

        /**
         * Keys under which createMediaUiData stores the tip settings on each ListItem2.
         */
        const val TAG_IS_TIP_ADMIN_USE = "TAG_TIP_ADMIN_USE_YN"
        const val TAG_TIP_NM = "TAG_TIP_NM"
        const val TAG_CNTT_MAX_CNT = "TAG_CNTT_MAX_CNT"

        /**
         * Index returned by removeUploadByUri when nothing was removed from mediaUiDatas.
         */
        const val NOT_EXIST = -1
    }

    /**
     * Does nothing for a null or empty list. Otherwise it passes the manager's own mediaUiDatas
     * list, not a copy, to the callback.
     */
    fun addMedias(list: ArrayList<UriPair>?, type: Int, stepPos: Int = -1, mediaDataCallback: (ArrayList<ListItem2>) -> Unit) {
        if (list.isNullOrEmpty()) return

        addUploadOrReplace(list, type, stepPos)
        mediaDataCallback.invoke(mediaUiDatas)
    }

    /**
     * A single picked item whose originUri matches an existing item replaces it at the same screen
     * position. For example, if the second of three photos is re-picked, the new one lands back at
     * index 1. Anything else, including multi-item picks, is appended.
     */
    fun addUploadOrReplace(uploadList: ArrayList<UriPair>, type: Int, stepPos: Int) {
        if (uploadList.size == 1) {
            val deleteInfo = removeUploadByUri(uploadList[0].originUri, type)
            if (deleteInfo.first != NOT_EXIST) {
                insertUploadItem(uploadList[0], type, deleteInfo, stepPos)
                return
            }
        }
        addUploadItems(uploadList, type, stepPos)
    }

    /**
     * Rebuilds the item removed by removeUploadByUri. It keeps that item's tip flag and caption,
     * and inserts the new item into mediaUiDatas at the removed item's position.
     */
    fun insertUploadItem(uploadData: UriPair, type: Int, removeData: Pair<Int, UploadMedia?>, stepPos: Int) {
        val targetList = if (type == 0) photoItems else videoItems
        val pos = removeData.first
        val data = removeData.second
        val uploadMediaData = UploadMedia.UriData()

        // The old item has already been removed at this point, so the size check sees one less
        // item than before the replacement.
        if (checkMaxSize(type)) return

        uploadMediaData.uri = uploadData.uploadUri
        uploadMediaData.uploadMediaData = uploadData
        uploadMediaData.stepPos = stepPos
        uploadMediaData.fileType = type
        if (data != null) {
            uploadMediaData.isTipYn = data.isTipYn
            uploadMediaData.photoCntt = data.photoCntt
        }
        // The new item goes to the end of the kind list but to pos in mediaUiDatas, so the two
        // lists can hold items in different orders.
        targetList.add(uploadMediaData)
        mediaUiDatas.add(pos, createMediaUiData(uploadMediaData))
    }

    /**
     * Removes the first item with this exact uri from the kind list and from mediaUiDatas. It
     * returns the mediaUiDatas index and the removed item, or (NOT_EXIST, null) for a null uri or
     * no match in mediaUiDatas.
     */
    fun removeUploadByUri(orgUri: Uri?, type: Int): Pair<Int, UploadMedia?> {
        if (orgUri == null) return Pair(NOT_EXIST, null)
        val targetList = if (type == 0) photoItems else videoItems
        var targetData: UploadMedia? = null
        var removeIndex: Int = NOT_EXIST

        for (i in 0 until targetList.size) {
            if (targetList[i].uri == orgUri) {
                targetList.removeAt(i)
                break
            }
        }
        // The labelled run block lets return@loop stop the forEach right after the removal, so
        // iteration never continues over the shortened list.
        run loop@ {
            mediaUiDatas.forEachIndexed { index, data ->
                val media = data.item as? UploadMedia
                if (media != null && media.uri == orgUri) {
                    removeIndex = index
                    targetData = media
                    mediaUiDatas.removeAt(index)
                    return@loop
                }
            }
        }
        return Pair(removeIndex, targetData)
    }

    /**
     * Appends items in order until a limit is reached. Items after the first one refused are
     * dropped, and a toast is shown.
     */
    fun addUploadItems(uploadList: ArrayList<UriPair>, type: Int, stepPos: Int) {
        val targetList = if (type == 0) photoItems else videoItems

        for (uploadData in uploadList) {
            val uploadMediaData = UploadMedia.UriData()
            if (checkMaxSize(type)) break

            uploadMediaData.uri = uploadData.uploadUri
            uploadMediaData.uploadMediaData = uploadData
            uploadMediaData.stepPos = stepPos
            uploadMediaData.fileType = type
            targetList.add(uploadMediaData)
            mediaUiDatas.add(createMediaUiData(uploadMediaData))
        }
    }

    // type 0: photo, 1: video
    fun checkMaxSize(type: Int): Boolean {
        if (type == 0 && photoItems.size >= IMG_MAX_CNT) {
            val messageStr = SsgApplication.getContext().resources.getString(R.string.product_review_media_alert_over_file_number, VIDEO_MAX_CNT, IMG_MAX_CNT)
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, messageStr, 3000L)
            return true
        }
        if (type == 1 && videoItems.size >= VIDEO_MAX_CNT) {
            val messageStr = SsgApplication.getContext().resources.getString(R.string.product_review_media_alert_over_file_number, VIDEO_MAX_CNT, IMG_MAX_CNT)
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, messageStr, 3000L)
            return true
        }

        if (mediaUiDatas.size >= ALL_MAX_CNT) {
            val messageStr = SsgApplication.getContext().resources.getString(R.string.product_review_media_alert_over_file_number, VIDEO_MAX_CNT, IMG_MAX_CNT)
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, messageStr, 3000L)
            return true
        }
        return false
    }

    /**
     * Matches on full uri equality. Only the first match is removed from photoItems and from
     * mediaUiDatas.
     */
    fun removePhotoItem(uploadMedia: UploadMedia) {
        run loop@ {
            photoItems.forEachIndexed { index, data ->
                if (data.uri == uploadMedia.uri) {
                    photoItems.removeAt(index)
                    return@loop
                }
            }
        }

        // Mapped into a separate list so indexes can be read while mediaUiDatas itself is changed.
        // Entries that are not UploadMedia become null and are skipped.
        val list = mediaUiDatas.map { item ->
            item.item as? UploadMedia
        }

        run loop@ {
            list.forEachIndexed { index, data ->
                if (data == null) return@forEachIndexed

                if (data.uri == uploadMedia.uri) {
                    mediaUiDatas.removeAt(index)
                    return@loop
                }
            }
        }
    }

    /**
     * Same steps as removePhotoItem, but items match when their uri paths are equal, so uris that
     * differ only outside the path also match.
     */
    fun removeVideoItem(uploadMedia: UploadMedia) {
        run loop@ {
            videoItems.forEachIndexed { index, data ->
                if (data.uri?.path == uploadMedia.uri?.path) {
                    videoItems.removeAt(index)
                    return@loop
                }
            }
        }

        val list = mediaUiDatas.map { item ->
            item.item as? UploadMedia
        }

        run loop@ {
            list.forEachIndexed { index, data ->
                if (data == null) return@forEachIndexed

                if (data.uri?.path == uploadMedia.uri?.path) {
                    mediaUiDatas.removeAt(index)
                    return@loop
                }
            }
        }
    }

    /**
     * fileType 1 takes the video path and every other value takes the photo path. The callback
     * receives the number of items left on screen.
     */
    fun removeItem(uploadMedia: UploadMedia, uiCallback: (Int) -> Unit) {
        if (uploadMedia.fileType == 1) {
            removeVideoItem(uploadMedia)
        } else {
            removePhotoItem(uploadMedia)
        }
        uiCallback.invoke(mediaUiDatas.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun getMediaUiDatasForUpload(): ArrayList<UploadMedia> {
        return mediaUiDatas.map {
            it.item
        } as ArrayList<UploadMedia>
    }

    /**
     * Gives one caption per screen item in display order, including video items. An item with no
     * caption, or one that is not UploadMedia, gives "".
     */
    fun getPhotoCntts(): List<String> {
        return mediaUiDatas.map {
            (it.item as? UploadMedia)?.photoCntt ?: "" // 왜 nullable 로 선언 되어있는지 확인 필요
        }
    }

    fun isExistInputData(): Boolean {
        return (mediaUiDatas.isNotEmpty())
    }

    /**
     * Reads photoItems rather than mediaUiDatas, so the order is the order items were added. A
     * UriData whose uploadImage is still null is skipped, so imgBeingYn can be "Y" while the
     * arrays hold fewer entries than there are photos.
     */
    fun getPhotoParameter(): PhotoParameter {
        val parameter = PhotoParameter()
        parameter.imgBeingYn = if (photoItems.size > 0) "Y" else "N"

        if (parameter.imgBeingYn != "N") {
            val fileNames = JsonArray()
            val urls = JsonArray()
            photoItems.forEach {
                when (it) {
                    is UploadMedia.UriData -> {
                        val uploadImg = it.uploadImage
                        if (uploadImg != null) {
                            fileNames.add(uploadImg.fileName)
                            urls.add(uploadImg.url)
                        }
                    }
                    is UploadMedia.UrlData -> {
                        val postingImgItem = it.postngImgItem
                        if (postingImgItem != null) {
                            fileNames.add(postingImgItem.fileName)
                            urls.add(postingImgItem.url)
                        }
                    }
                }
            }
            parameter.fileNames = fileNames
            parameter.urls = urls
        }
        return parameter
    }

    /**
     * Returns "" as soon as any checklist entry is met: its text length is at most
     * postngCnttLength and its media count is at most photos plus videos. Example: an entry of
     * "20" and "1", with 25 characters and one photo, gives "". If no entry is met, or checkList
     * is null, it returns alertMsg, or "" when alertMsg is null.
     */
    fun getRequiredMissingMsg(info: ReviewAlertInfo?, postngCnttLength: Int): String {
        info ?: return ""
        info.checkList?.let {
            for (item in it) {
                if (item.txtLength.toInt() > postngCnttLength) {
                    continue
                }
                if (item.imgVodCnt.toIntDef(0) > photoItems.size + videoItems.size) {
                    continue
                }
                return ""
            }
        }
        return info.alertMsg ?: ""
    }

    /**
     * Only MODIFY with a ReviewModInfo builds items. Any other case returns null, but uiMode has
     * already been set to 12.
     */
    fun createAndSaveMediaUiDatas(regiModType: ReviewArgument.RegiModType, regiInfo: ReviewRegiCommonInfo): ArrayList<ListItem2>? {
        uiMode = 12
        return when (regiModType) {
            ReviewArgument.RegiModType.MODIFY -> {
                val data = regiInfo as? ReviewModInfo
                if (data != null) buildMediaUiDatas(data.postngImgList, data.postngvodList) else null
            }
            else -> null
        }
    }

    /**
     * Sets the tip text, the caption limit (the string is read with a default of 50) and the
     * self-tip flag, matched to "Y" ignoring case, before building, so every item built here
     * carries them.
     */
    fun createAndSaveSpecialMediaUiData(
        regiModType: ReviewArgument.RegiModType,
        stepData: ReviewRecomAttrList,
        tipNm: String?,
        maxPhotoCnttCnt: String?
    ): ArrayList<ListItem2>? {

        uiMode = 13
        tipText = tipNm
        maxCnttCount = maxPhotoCnttCnt.toIntDef(50)
        selfTipEnabled = stepData.selftipUseYn.equals("Y", true)
        return when (regiModType) {
            ReviewArgument.RegiModType.MODIFY -> {
                // The captions and tip flags come from the same list as the images, so index i
                // lines up across all three lists. This matches how buildMediaUiDatas reads them
                // by index.
                val recomAttrEvalImgList = arrayListOf<PostingImgItem>().apply { stepData.recomAttrEvalImgList?.let { addAll(it) } }
                val recomAttrEvalVod = arrayListOf<PostingvodItem>().apply { stepData.recomAttrEvalVod?.let { add(it) } }
                val photoCntts = arrayListOf<String>().apply { stepData.recomAttrEvalImgList?.forEach { add(it.recomAttrImgCntt ?: "") } }
                val tipYns = arrayListOf<Boolean>().apply { stepData.recomAttrEvalImgList?.forEach { add(it.isSelftipYn) } }

                buildMediaUiDatas(recomAttrEvalImgList, recomAttrEvalVod, photoCntts, tipYns)
            }
            else -> null
        }
    }

    /**
     * Adds server items to the kind lists, stopping at the caps: photos beyond 3 and videos beyond
     * 1 are ignored. It then appends all photo items and then all video items to mediaUiDatas.
     * When cnttList or tipYnList is not null, it must be at least as long as postngImgList,
     * because both are read by the image index.
     */
    fun buildMediaUiDatas(
        postngImgList: java.util.ArrayList<PostingImgItem>?,
        postngvodList: java.util.ArrayList<PostingvodItem>?,
        cnttList: ArrayList<String>? = null,
        tipYnList: ArrayList<Boolean>? = null
    ): ArrayList<ListItem2> {
        if (postngImgList != null && postngImgList.size > 0) {
            for ((i, it) in postngImgList.withIndex()) {
                if (photoItems.size >= IMG_MAX_CNT) break
                val postingMediaData = UploadMedia.UrlData()
                postingMediaData.uri = Uri.parse(it.url)
                postingMediaData.postngImgItem = it
                postingMediaData.fileType = 0
                postingMediaData.photoCntt = cnttList?.get(i) ?: ""
                postingMediaData.isTipYn = tipYnList?.get(i) ?: false
                photoItems.add(postingMediaData)
            }
        }

        if (postngvodList != null && postngvodList.size > 0) {
            for (it in postngvodList) {
                if (videoItems.size >= VIDEO_MAX_CNT) break
                val postingMediaData = UploadMedia.UrlData()
                postingMediaData.uri = Uri.parse(it.vodUrl)
                postingMediaData.postngVodItem = it
                postingMediaData.fileType = 1
                videoItems.add(postingMediaData)
            }
        }
        mediaUiDatas.addAll(createMediaUiDataList(photoItems))
        mediaUiDatas.addAll(createMediaUiDataList(videoItems))
        return mediaUiDatas
    }

    fun createMediaUiDataList(items: ArrayList<UploadMedia>): java.util.ArrayList<ListItem2> {
        val uiDataList = arrayListOf<ListItem2>()
        for (item in items) {
            uiDataList.add(createMediaUiData(item))
        }
        return uiDataList
    }

    /**
     * Wraps an item with the current uiMode and tip settings. The settings are read at call time.
     */
    fun createMediaUiData(item: UploadMedia): ListItem2 {
        return ListItem2(uiMode, item).apply {
            set(TAG_TIP_NM, tipText)
            set(TAG_CNTT_MAX_CNT, maxCnttCount)
            set(TAG_IS_TIP_ADMIN_USE, selfTipEnabled)
        }
    }

    /**
     * Gives one entry per photo in photoItems order. The tip flag and caption are always copied,
     * but fileName and url stay null for a UriData whose upload result is not yet set.
     */
    fun getSpecialPhotoParameter(): ArrayList<SpecialPhotoParameter> {
        val parameter = ArrayList<SpecialPhotoParameter>()
        if (photoItems.size > 0) {
            photoItems.forEach {
                val specialParameter = SpecialPhotoParameter()
                when (it) {
                    is UploadMedia.UriData -> {
                        val uploadImg = it.uploadImage
                        if (uploadImg != null) {
                            specialParameter.fileName = uploadImg.fileName
                            specialParameter.url = uploadImg.url
                        }
                    }
                    is UploadMedia.UrlData -> {
                        val postingImgItem = it.postngImgItem
                        if (postingImgItem != null) {
                            specialParameter.fileName = postingImgItem.fileName
                            specialParameter.url = postingImgItem.url
                        }
                    }
                }
                specialParameter.selftipYn = it.isTipYn
                specialParameter.recomAttrImgCntt = it.photoCntt

                parameter.add(specialParameter)
            }
        }
        return parameter
    }

    /**
     * Fills the values from the first video that has usable data and returns at once. An uploaded
     * video needs at least one mp4 entry, and then the first mp4 and the first jpg are used. If no
     * video qualifies, vodBeingYn is still "Y" while the urls stay null.
     */
    fun getVideoParameter(): VideoParameter {
        val parameter = VideoParameter()
        parameter.vodBeingYn = if (videoItems.size > 0) "Y" else "N"
        if (parameter.vodBeingYn != "N") {
            videoItems.forEach {
                when (it) {
                    is UploadMedia.UriData -> {
                        val uploadVideo = it.uploadVideo
                        if (uploadVideo != null) {
                            if (uploadVideo.mp4File != null && uploadVideo.mp4File!!.size > 0) {
                                parameter.vodUrl = uploadVideo.mp4File!![0]
                                parameter.vodThmnlImgUrl = uploadVideo.jpgFile[0]
                                return parameter
                            }
                        }
                    }
                    is UploadMedia.UrlData -> {
                        val postingVodItem = it.postngVodItem
                        if (postingVodItem != null) {
                            parameter.vodUrl = postingVodItem.vodUrl
                            parameter.vodThmnlImgUrl = postingVodItem.vodThmnlImgUrl
                            return parameter
                        }
                    }
                }
            }
        }
        return parameter
    }
}
