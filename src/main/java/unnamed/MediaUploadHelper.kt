/*
 * Picks, captures, checks and hands over review photos and videos for one fragment. startAlbum and
 * startCamera first check permissions and the posting type, and may show a guide or limit dialog
 * before they launch a chooser or the camera with a request code. onActivityResult receives the
 * result under the same code and drops any pick whose thumbnail matches an item in dataHandle that
 * is not yet uploaded. It sends the rest either to the sticker editor or straight to
 * dataHandle.updateMedia, with mediaDataCallback forwarded on every call. The guide flags are
 * per-instance state, so they reset only when a new helper is created.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.review.presentation.fragment.sub.MediaGuideViewFragment
import com.minolio.feature.product.review.presentation.fragment.sub.StickerViewFragment
import java.io.File
import java.io.FileNotFoundException

/**
 * 후기 업로드: 이미지/동영상 업로드 처리 헬퍼 클래스
 */
class MediaUploadHelper(
    val fragment: BaseFragment,
    val dataHandle: PostingMediaContract
) {
    // Constants
    companion object {
        /**
         * Request codes that onActivityResult dispatches on; the camera launch uses the literal
         * 100 instead.
         */
        const val REQUEST_ALBUM_IMAGE = 300
        const val REQUEST_ALBUM_VIDEO = 400
    }

    // State
    private var cameraImageFile: File? = null
    /**
     * Set on the first album or camera attempt for posting type "80", so the guide or limit step
     * is offered only then; later attempts open the picker or camera directly.
     */
    private var stepGuideShown = false
    /**
     * Passed to showImageUploadGuideDialog as its last argument, and set to true only inside that
     * dialog's confirm callback, just before the picker launches.
     */
    private var uploadGuideShown = false
    /**
     * Set before the limit dialog is shown, so the video limit dialog appears once per helper even
     * if the user cancels it; after that the video picker opens directly.
     */
    private var videoLimitShown = false

    /**
     * Read at each updateMedia call, so assigning it later still affects subsequent picks and
     * edits; a null value is passed through as is.
     */
    var mediaDataCallback: ((ArrayList<ListItem2>) -> Unit)? = null

    /**
     * Given to StickerViewFragment. The cancel, edit and rotate outcomes are all forwarded in the
     * same way, as an image update (type 0) carrying whatever pair the editor returns, which may
     * be null.
     */
    private val mediaEditListener = object : MediaEditListener {
        override fun onEditCancel(data: UriPair?) {
            dataHandle.updateMedia(data, 0, mediaDataCallback)
        }

        override fun onEditPhotoListener(data: UriPair?) {
            dataHandle.updateMedia(data, 0, mediaDataCallback)
        }

        override fun onRotatePhotoListener(data: UriPair?) {
            dataHandle.updateMedia(data, 0, mediaDataCallback)
        }
    }

    /**
     * 사진 편집 결과 콜백 인터페이스
     */
    interface MediaEditListener {
        fun onEditCancel(data: UriPair?)
        fun onEditPhotoListener(data: UriPair?)
        fun onRotatePhotoListener(data: UriPair?)
    }

    // 권한 확인

    private fun requestMediaPermissions(): Boolean {
        // From Android 13 (TIRAMISU) reading media needs separate image and video permissions;
        // earlier versions need only the single storage read permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Returns true when a request had to be made, and startAlbum stops there, so the user must
        // start the pick again after granting; false means every permission was already held.
        if (!PermissionUtils.hasPermissions(*permissions)) {
            PermissionUtils.requestPermissions(
                object : PermissionRequester.PermissionListener() {
                    override fun onSsgSelfPermissionsGranted(
                        requestCode: Int,
                        perms: List<String>
                    ) {
                        PermissionUtils.hasPermissions(*permissions)
                    }
                },
                SsgApplication.sActivityContext,
                1013,
                *permissions
            )
            return true
        }
        return false
    }

    // 인텐트 실행

    private fun launchPickerWithLimit(
        isVideo: Boolean,
        picker: Intent,
        title: String,
        requestCode: Int
    ) {
        // Videos show the limit dialog only the first time per helper, while images go through the
        // upload guide on every call.
        if (isVideo) {
            // 동영상: videoLimitShown 체크
            if (!videoLimitShown) {
                videoLimitShown = true
                showUploadLimitDialog(
                    StringResourceIds.product_review_media_alert_upload_video_limit,
                    picker,
                    title,
                    requestCode
                )
            } else {
                startActivityForResult(picker, title, requestCode)
            }
        } else {
            // 이미지: 항상 showUploadGuide (videoLimitShown 미체크)
            showUploadGuide(picker, title, requestCode)
        }
    }

    /**
     * Does nothing when the fragment has no activity; the picker opens only from the dialog's
     * confirm callback.
     */
    private fun showUploadGuide(picker: Intent, title: String, requestCode: Int) {
        val activity = fragment.activity
        activity?.let {
            showImageUploadGuideDialog(
                it,
                {
                    uploadGuideShown = true
                    startActivityForResult(picker, title, requestCode)
                },
                uploadGuideShown
            )
        }
    }

    /**
     * Builds a non-cancellable dialog where OK launches the chooser and the cancel button has no
     * handler, so the pick is abandoned; nothing is shown without an activity.
     */
    private fun showUploadLimitDialog(
        stringId: Int,
        picker: Intent,
        title: String,
        requestCode: Int
    ) {
        val activity = fragment.activity
        activity?.let {
            AlertDialogBuilder(it)
                .setMessage(stringId)
                .setPositiveButton(StringResourceIds.ok) { _, _ ->
                    startActivityForResult(picker, title, requestCode)
                }
                .setNegativeButton(StringResourceIds.cancel)
                .setCancelable(false)
                .show()
        }
    }

    // 중복 파일 처리

    private fun findDuplicateMedia(
        uri: Uri,
        mediaItems: LinkedHashMap<String, ArrayList<UploadMedia>>
    ): Triple<Boolean, String, Int> {
        // Scans every step's items in map order and returns on the first match as (true, step key,
        // that item's stepPos); with no match it returns (false, "", -1). Only items that are not
        // uploaded and have uploadMediaData are compared, using their originUri.
        for ((key, value) in mediaItems) {
            for (j in value) {
                if (!j.isUpload && j.uploadMediaData != null) {
                    j.uploadMediaData?.originUri?.let { originUri ->
                        if (j.fileType == 0) {
                            // Image processing
                            var bitmap1: Bitmap? = null
                            var bitmap2: Bitmap? = null
                            
                            // From Android 10 (Q) both sides are loaded as 200x200 thumbnails
                            // through the content resolver; a missing file is logged and leaves at
                            // least one bitmap null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    bitmap1 = fragment.activity?.contentResolver?.loadThumbnail(uri, Size(200, 200), null)
                                    bitmap2 = fragment.activity?.contentResolver?.loadThumbnail(originUri, Size(200, 200), null)
                                } catch (ex: FileNotFoundException) {
                                    AppLogger.error("ERROR : ${ex.message} // ${ex.stackTraceToString()} ")
                                    ex.stackTrace
                                }
                            } else {
                                // Older versions look up MediaStore mini thumbnails by a numeric
                                // id taken from the last path segment; the comparison is skipped
                                // when either segment is null.
                                val segments = arrayOf(uri.lastPathSegment, originUri.lastPathSegment)
                                // 두 경로 세그먼트가 모두 있을 때만 썸네일 비교
                                if (segments.all { it != null }) {
                                    // Both segments were checked as non-null, so the filtered list
                                    // always destructures into exactly two values.
                                    val (pickSegment, checkSegment) = segments.filterNotNull()
                                    try {
                                        // A segment containing a colon keeps the part after the
                                        // first colon, so "image:42" gives "42"; a plain "42" is
                                        // used as is.
                                        val fileId1 = if (pickSegment.contains(":")) pickSegment.split(":")[1] else pickSegment
                                        val fileId2 = if (checkSegment.contains(":")) checkSegment.split(":")[1] else checkSegment
                                        bitmap1 = MediaStore.Images.Thumbnails.getThumbnail(
                                            fragment.activity?.contentResolver,
                                            fileId1.toLong(),
                                            MediaStore.Images.Thumbnails.MINI_KIND,
                                            BitmapFactory.Options()
                                        )
                                        bitmap2 = MediaStore.Images.Thumbnails.getThumbnail(
                                            fragment.activity?.contentResolver,
                                            fileId2.toLong(),
                                            MediaStore.Images.Thumbnails.MINI_KIND,
                                            BitmapFactory.Options()
                                        )
                                    } catch (e: Exception) {
                                        // A non-numeric id or a failed lookup is logged, and
                                        // bitmap2 is cleared so this item counts as no match.
                                        AppLogger.error("ERROR : ${e.message} // ${e.stackTraceToString()} ")
                                        e.stackTrace
                                        bitmap2 = null
                                    }
                                }
                            }
                            
                            // Bitmap.sameAs needs equal dimensions, config and pixels; a null on
                            // either side gives false, so a failed load never reports a duplicate.
                            if (bitmap1?.sameAs(bitmap2) == true) {
                                return Triple(true, key, j.stepPos)
                            }
                        } else {
                            // Video processing
                            val thumbnailUri = MediaMetadataRetriever()
                            // Videos are compared by the frame that frameAtTime returns for each
                            // source, and each source gets its own retriever.
                            thumbnailUri.setDataSource(fragment.context, uri)
                            val bitmap1 = thumbnailUri.frameAtTime

                            val origin = MediaMetadataRetriever()
                            origin.setDataSource(fragment.context, originUri)
                            val bitmap2 = origin.frameAtTime
                            
                            if (bitmap1?.sameAs(bitmap2) == true) {
                                return Triple(true, key, j.stepPos)
                            }
                        }
                    }
                }
            }
        }
        return Triple(false, "", -1)
    }

    /**
     * ClipData에서 중복 파일을 수집하는 일관된 로직
     * @return Triple(hasDuplicate, stepTitle, validUris)
     */
    private fun collectDuplicateItems(clipData: ClipData): Triple<Boolean, String, ArrayList<Uri>> {
        // Checks each clip item on its own against the photo items only, not against the other
        // items in the same clip. Duplicates just set the flag, and the others go into validUris
        // in clip order. For posting type "80" the matched step keys are joined, so matches in
        // steps A, B, A give "A, B".
        var hasDuplicate = false
        var stepTitle = ""
        val validUris = arrayListOf<Uri>()

        for (i in 0 until clipData.itemCount) {
            val uri = clipData.getItemAt(i).uri
            val duplicationCheck = findDuplicateMedia(uri, dataHandle.getPhotoItems())

            if (duplicationCheck.first) {
                // 80번 리뷰인 경우 - 중복 파일 수집
                if ("80" == dataHandle.getPostingType() && duplicationCheck.second.isNotEmpty()) {
                    // 중복 없을 때만 추가
                    stepTitle = if (!stepTitle.contains(duplicationCheck.second)) {
                        // The first key is taken as is, and later new keys are appended after a
                        // comma and space.
                        if (stepTitle.isEmpty()) duplicationCheck.second
                        else "$stepTitle, ${duplicationCheck.second}"
                    } else {
                        stepTitle
                    }
                }
                hasDuplicate = true
            } else {
                // 중복이 아닌 경우에만 validUris에 추가
                validUris.add(clipData.getItemAt(i).uri)
            }
        }

        return Triple(hasDuplicate, stepTitle, validUris)
    }

    /**
     * Chooses the image or video description and, when a step title is given, formats it into the
     * step prefix string together with that title. A missing context yields empty strings instead
     * of failing.
     */
    private fun showDuplicateDialog(stepTitle: String, isVideo: Boolean = false) {
        val mediaType = if (isVideo) {
            fragment.context?.getString(StringResourceIds.review_special_duplicate_video_description) ?: ""
        } else {
            fragment.context?.getString(StringResourceIds.review_special_duplicate_img_description) ?: ""
        }
        val message = if (stepTitle.isNotEmpty()) {
            fragment.context?.getString(StringResourceIds.review_special_step_title_prefix, stepTitle, mediaType) ?: ""
        } else mediaType

        CustomAlertDialog.Builder(fragment.activity)
            .setMessage(message)
            .setPositiveButton(fragment.context?.getString(StringResourceIds.confirm) ?: "")
            .show()
    }

    /**
     * Wraps the intent in a system chooser with the given title and launches it only while the
     * fragment is added; otherwise the request is dropped without notice.
     */
    fun startActivityForResult(intent: Intent, title: String, requestCode: Int) {
        if (fragment.isAdded) {
            fragment.startActivityForResult(
                Intent.createChooser(intent, title),
                requestCode,
                null
            )
        }
    }

    /**
     * Pairs the picked uri with a resized copy; returns null when resizing yields no uri, and
     * callers treat that as a skip.
     */
    private fun createImageItem(uri: Uri): UriPair.Separate? {
        val resizedUri = getResizedImageUri(
            fragment.requireContext(),
            uri,
            true
        )
        return resizedUri?.let { UriPair.Separate(uri, it) }
    }

    /**
     * Serves camera captures and single album picks. After the permit check it opens the sticker
     * editor, whose result reaches dataHandle through mediaEditListener and not from here.
     */
    private fun handleSingleImage(uri: Uri) {
        val context = fragment.requireContext()
        if (!MediaPermitUtils.checkImagePermit(context, uri)) return
        
        val item = createImageItem(uri) ?: return
        val activity = fragment.requireActivity()
        
        ScreenStack.addScreen(
            activity,
            StickerViewFragment.newInstance(
                fragment.displayMall,
                item,
                true,
                mediaEditListener
            )
        )
    }

    private fun handleImageList(uris: ArrayList<Uri>, uploadType: Int) {
        val items = ArrayList<UriPair>()
        
        for (uri in uris) {
            // A single uri that fails checkImagePermits aborts the whole batch, so nothing reaches
            // updateMedia, including uris already checked.
            if (!MediaPermitUtils.checkImagePermits(fragment.requireContext(), uri)) return
            
            if (uploadType == 0) {  // 이미지: 리사이즈된 URI로 추가
                val item = createImageItem(uri)
                // An image whose resize fails is dropped while the others still go through.
                items.addAll(item?.let { listOf(it) } ?: emptyList())
            } else {  // 그 외: 원본 URI 그대로 추가
                items.add(UriPair.Separate(uri, uri))
            }
        }
        
        dataHandle.updateMedia(items, uploadType, mediaDataCallback)
    }

    private fun handleVideo(uri: Uri) {
        if (!MediaPermitUtils.checkVideoSizeLimit(fragment.requireContext(), uri)) return
        // Videos skip the editor and go to dataHandle as one identical pair with type 1, once the
        // size check passes.
        dataHandle.updateMedia(UriPair.Identical(uri), 1, mediaDataCallback)
    }

    fun startAlbum(uploadType: Int) {
        // Stops when permissions had to be requested, so no picker opens on this call.
        if (requestMediaPermissions()) return

        // Type 0 opens a multi-select image picker and type 1 a single video picker; any other
        // value does nothing.
        when (uploadType) {
            0 -> {  // 이미지
                val picker = Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                // For posting type "80" with a guide URL, the first call shows either the limit
                // dialog or the guide screen and later calls open the picker directly; without a
                // URL the code falls back to launchPickerWithLimit.
                if ("80" == dataHandle.getPostingType()) {
                    val guideUrl = dataHandle.getMediaGuideImgUrl()
                    if (TextUtils.isEmpty(guideUrl)) {
                        launchPickerWithLimit(false, picker, "Select Picture", REQUEST_ALBUM_IMAGE)
                    } else {
                        if (!stepGuideShown) {
                            stepGuideShown = true
                            // When the accessibility check returns true, a text dialog is shown in
                            // place of the guide screen.
                            if (AccessibilityUtils.checkAccessibilityPermissions(fragment.context)) {
                                showUploadLimitDialog(
                                    StringResourceIds.product_review_media_alert_upload_camera_limit,
                                    picker,
                                    "Select Picture",
                                    REQUEST_ALBUM_IMAGE
                                )
                            } else {
                                showMediaGuide(false, picker, "Select Picture", REQUEST_ALBUM_IMAGE)
                            }
                        } else {
                            startActivityForResult(picker, "Select Picture", REQUEST_ALBUM_IMAGE)
                        }
                    }
                } else {
                    // Other posting types always pass images through the upload guide.
                    showUploadGuide(picker, "Select Picture", REQUEST_ALBUM_IMAGE)
                }
            }
            1 -> {  // 동영상
                val picker = Intent().apply {
                    type = "video/*"
                    action = Intent.ACTION_GET_CONTENT
                }
                if ("80" == dataHandle.getPostingType()) {
                    val guideUrl = dataHandle.getMediaGuideImgUrl()
                    if (TextUtils.isEmpty(guideUrl)) {
                        launchPickerWithLimit(true, picker, "Select Video", REQUEST_ALBUM_VIDEO)
                    } else {
                        if (!stepGuideShown) {
                            stepGuideShown = true
                            if (AccessibilityUtils.checkAccessibilityPermissions(fragment.context)) {
                                showUploadLimitDialog(
                                    StringResourceIds.product_review_media_alert_upload_video_limit,
                                    picker,
                                    "Select Video",
                                    REQUEST_ALBUM_VIDEO
                                )
                            } else {
                                showMediaGuide(false, picker, "Select Video", REQUEST_ALBUM_VIDEO)
                            }
                        } else {
                            startActivityForResult(picker, "Select Video", REQUEST_ALBUM_VIDEO)
                        }
                    }
                } else {
                    // Outside posting type "80", the first video request shows the limit dialog
                    // and later requests open the picker directly.
                    if (!videoLimitShown) {
                        videoLimitShown = true
                        showUploadLimitDialog(
                            StringResourceIds.product_review_media_alert_upload_video_limit,
                            picker,
                            "Select Video",
                            REQUEST_ALBUM_VIDEO
                        )
                    } else {
                        startActivityForResult(picker, "Select Video", REQUEST_ALBUM_VIDEO)
                    }
                }
            }
        }
    }

    fun startCamera() {
        // Only the first call for posting type "80" can divert to the guide, and it marks the flag
        // even when no guide is shown.
        if ("80" == dataHandle.getPostingType() && !stepGuideShown) {
            stepGuideShown = true
            // With a guide URL and a failed accessibility check, it shows the camera guide and
            // returns without opening the camera.
            if (!TextUtils.isEmpty(dataHandle.getMediaGuideImgUrl()) &&
                !AccessibilityUtils.checkAccessibilityPermissions(fragment.context)
            ) {
                // This shows camera guide but we don't pass intent/title/requestCode
                showMediaGuide(true, null, "", -1)
                return
            }
        }

        val imageFile = MediaPermitUtils.createImageFile()
        // Kept because the result for code 100 needs this file's path to resolve the capture; each
        // call overwrites it, and when no file can be created the camera is not launched.
        cameraImageFile = imageFile

        imageFile?.let {
            FileSizeUtils.startCamera(fragment, it, 100)
        }
    }

    // 비디오 재생

    fun playVideo(uri: Uri?) {
        fragment.activity?.let { activity ->
            val pm = activity.packageManager

            // A string starting with "http" (this also covers https) is passed as is, and anything
            // else is resolved to a local path first; a null uri becomes "null" and takes the
            // local branch.
            val intent = if (uri.toString().startsWith("http")) {
                FileSizeUtils.getVideoIntent(activity, pm, uri.toString())
            } else {
                FileSizeUtils.getVideoIntent(activity, pm, FilePathResolver.getPath(activity, uri))
            }

            // When no intent comes back, nothing is launched.
            if (intent != null) {
                activity.startActivity(intent)
            }
        }
    }


    // 미디어 가이드 표시

    private fun showMediaGuide(
        showCameraImage: Boolean,
        picker: Intent?,
        title: String,
        requestCode: Int
    ) {
        // Passes this helper, the guide URL and the picker details to the guide screen; the camera
        // variant passes a null picker, an empty title and -1.
        fragment.requireActivity().let { activity ->
            ScreenStack.addScreen(
                activity,
                MediaGuideViewFragment.newInstance(
                    fragment.displayMall,
                    this,
                    showCameraImage,
                    dataHandle.getMediaGuideImgUrl(),
                    picker,
                    title,
                    requestCode
                )
            )
        }
    }

    // --- 편집 및 업로드 ---

    fun editPhoto(mediaData: UploadMedia?) {
        // Reopens the sticker editor for an existing item, using its plain uri as both sides when
        // uploadMediaData is null; a null item does nothing.
        mediaData?.let { data ->
            fragment.requireActivity().let { activity ->
                ScreenStack.addScreen(
                    activity,
                    StickerViewFragment.newInstance(
                        fragment.displayMall,
                        data.uploadMediaData ?: UriPair.Separate(data.uri, data.uri),
                        false,
                        mediaEditListener
                    )
                )
            }
        }
    }

    /**
     * Must be called with the host fragment's results; a non-OK result, including a cancelled
     * capture, is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK가 아니면 즉시 종료
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Matches the 100 passed to startCamera; if cameraImageFile is null the result is
            // dropped.
            100 -> {
                cameraImageFile?.let {
                    val cameraUri = FileSizeUtils.getCameraCaptureImageResultUri(
                        fragment.activity,
                        data,
                        it.absolutePath
                    )

                    // Guard against null URI from camera capture
                    if (cameraUri == null) {
                        // Calls the logger object's invoke, and the capture is then skipped.
                        CameraErrorLogger()
                        return@let
                    }

                    // 단일 이미지 처리 (카메라는 항상 single)
                    handleSingleImage(cameraUri)
                }
            }
            REQUEST_ALBUM_IMAGE -> {
                // 스티커 추가를 위한 단일 이미지 vs 다중 이미지 업로드를 모두 처리
                data?.let { intent ->
                    when {
                        // 다중 이미지 선택
                        intent.clipData != null -> {
                            val clipData = intent.clipData!!
                            // With several picks, duplicates are reported in one dialog and the
                            // remaining images go straight to dataHandle without the sticker
                            // editor.
                            if (clipData.itemCount > 1) {
                                val result = collectDuplicateItems(clipData)
                                if (result.first) {
                                    // 중복 파일이 있으면 무조건 팝업 표시
                                    showDuplicateDialog(result.second)
                                }
                                // 유효한 파일만 처리
                                handleImageList(result.third, 0)
                            } else {
                                // 단일 이미지가 ClipData로 반환된 경우
                                val uri = clipData.getItemAt(0).uri
                                val checkDuplicate = findDuplicateMedia(uri, dataHandle.getPhotoItems())
                                
                                if (checkDuplicate.first) {
                                    // 중복 파일인 경우 - 항상 팝업 표시하고 스티커 편집으로 이동하지 않음
                                    showDuplicateDialog(checkDuplicate.second)
                                } else {
                                    // 중복이 아닌 경우에만 스티커 편집으로 처리
                                    handleSingleImage(clipData.getItemAt(0).uri)
                                }
                            }
                        }
                        // 단일 이미지 선택 - 스티커 편집 처리
                        intent.data != null -> {
                            // Reached only when clipData is null, so a picker that fills both
                            // fields is handled by the clip branch.
                            val selectedImageUri = intent.data!!
                            
                            val checkDuplicate = findDuplicateMedia(selectedImageUri, dataHandle.getPhotoItems())
                            
                            if (checkDuplicate.first) {
                                showDuplicateDialog(checkDuplicate.second)
                            } else {
                                handleSingleImage(selectedImageUri)
                            }
                        }
                    }
                }
            }

            REQUEST_ALBUM_VIDEO -> {
                // 비디오는 항상 단일 업로드
                data?.data?.let { intent ->
                    val checkDuplicate = findDuplicateMedia(intent, dataHandle.getVideoItems())
                    if (checkDuplicate.first) {
                        showDuplicateDialog(checkDuplicate.second, true)
                    } else {
                        handleVideo(intent)
                    }
                }
            }
        }
    }
}
