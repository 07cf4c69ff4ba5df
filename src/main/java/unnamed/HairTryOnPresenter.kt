/*
 * Runs a hair try-on screen that renders either a live camera feed or a single picked photo
 * through MFEHairView. It also switches between an editing layout and a save-preview layout. The
 * constructor wires up clicks and the two list adapters and picks the starting mode from the given
 * URI. It then runs init() once the hair view reports that it is ready. cameraMode and sourceUri
 * decide what applyRenderMode shows, and screenMode decides which view groups are visible. A
 * capture fills the preview and moves to save mode, and saving moves back.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.selverel.hairtracker.api.MFEHairView
import com.selverel.hairtracker.ml.MFERenderer
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class HairTryOnPresenter(
    private val fragment: BaseFragment,
    val binding: SelverelHairBinding,
    val viewModel: SelverelHairViewModel,
    sourceUri: Uri?,
    private val logData: ReactingLogData
) : AlbumPicker, CameraPermissionChecker {

    /**
     * LIVE renders the camera and STATIC renders the photo at sourceUri. setRenderMode and
     * toggleCameraMode set it, and applyRenderMode reads it.
     */
    private var cameraMode = DisplayMode.LIVE
    /**
     * NORMAL shows the editing groups and SAVE shows the captured preview. Only toggleScreenMode
     * changes it.
     */
    private var screenMode = CaptureState.NORMAL
    /**
     * Set only when setRenderMode gets a non-null URI. A later null URI switches to LIVE but keeps
     * the old value here.
     */
    private var sourceUri: Uri? = null
    /**
     * Both adapters are assigned in setupAdapters during construction, so they are ready before
     * init() runs.
     */
    lateinit var mMakeUpAdapter: MakeupAdapter
    lateinit var mItemAdapter: SelverelItemAdapter

    /**
     * Listeners and adapters are set up first, then the mode is chosen from the URI. The rest of
     * setup waits for the hair view's init callback and is posted to the fragment's view. If the
     * fragment has no view at that moment, setup is skipped.
     */
    init {
        bindClickListeners()
        setupAdapters()
        setRenderMode(sourceUri)
        binding.mfeHairView.init(MFEHairView.Region.US) {
            fragment.view?.post { init() }
        }
    }

    /**
     * Runs once MFEHairView is ready. It sets smoothing, asks for camera permission in LIVE mode
     * and applies the mode, then loads the view model's data last.
     */
    fun init() {
        binding.mfeHairView.setSkinSmoothingAmount(0.3f)
        requestCameraIfLive()
        applyRenderMode()
        updateCompareIcon()

        AccessibilityUtils.setContentDescription(binding.ivAlbumAndCamera, "카메라옵션_클릭")
        AccessibilityUtils.setContentDescription(binding.ivBack, "뒤로가기")
        AccessibilityUtils.setContentDescription(binding.ivClose, "닫기")
        AccessibilityUtils.setContentDescription(binding.ivDragBtn, "옵션바열기_클릭")
        AccessibilityUtils.setContentDescription(binding.ivCompare, "비교하기")
        AccessibilityUtils.setContentDescription(binding.ivCameraChange, "카메라전환_클릭")
        AccessibilityUtils.setContentDescription(binding.vSave, "저장하기")

        viewModel.loadData()
    }

    /**
     * Decodes the photo at full size with Glide's blocking get() on the single background
     * scheduler, then hands the bitmap to the hair view on its own thread. If loading fails, it
     * toggles the view model's front-facing camera flag and shows no error.
     */
    fun loadImage() {
        Flowable.fromCallable<Bitmap> {
            Glide.with(fragment)
                .asBitmap()
                .load(sourceUri)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .subscribe(
                {
                    binding.mfeHairView.post {
                        binding.mfeHairView.startRunningWithPhoto(it)
                    }
                }, {
                    viewModel.toggleUseFrontFacingCamera()
                })
    }

    /**
     * Only request code 100 is handled. A returned data URI switches to STATIC with that photo,
     * while a missing URI falls back to LIVE.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            setRenderMode(data?.data)
            applyRenderMode()
        }
    }

    /**
     * Going from LIVE to STATIC only opens the album, and the photo is applied later in
     * onActivityResult. Going from STATIC to LIVE restarts the camera at once.
     */
    private fun toggleCameraMode() {
        when (cameraMode) {
            DisplayMode.LIVE -> {
                cameraMode = DisplayMode.STATIC
                this.startAlbum(fragment)
            }
            DisplayMode.STATIC -> {
                cameraMode = DisplayMode.LIVE
                requestCameraIfLive()
                applyRenderMode()
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    /**
     * Flips between NORMAL and SAVE. gSave is shown while gEngine and vDragContainer are hidden,
     * and the reverse on the next call.
     */
    private fun toggleScreenMode() {
        when (screenMode) {
            CaptureState.SAVE -> {
                screenMode = CaptureState.NORMAL
                binding.gEngine.visibility = View.VISIBLE
                binding.vDragContainer.visibility = View.VISIBLE
                binding.gSave.visibility = View.GONE
            }
            CaptureState.NORMAL -> {
                screenMode = CaptureState.SAVE
                binding.gEngine.visibility = View.GONE
                binding.vDragContainer.visibility = View.GONE
                binding.gSave.visibility = View.VISIBLE
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    /**
     * Acts only in LIVE mode and passes startCamera as the callback to checkCameraPermission.
     */
    private fun requestCameraIfLive() {
        if (cameraMode == DisplayMode.LIVE) {
            checkCameraPermission(fragment) {
                startCamera()
            }
        }
    }

    /**
     * Updates the icons for the current mode and starts the source. In LIVE, the camera starts
     * here only if the CAMERA permission is already granted, or on SDKs below M, which have no
     * runtime permissions. In STATIC, the photo is loaded.
     */
    private fun applyRenderMode() {
        when (cameraMode) {
            DisplayMode.LIVE -> {
                binding.ivCameraChange.visibility = View.VISIBLE
                binding.ivAlbumAndCamera.setImageResource(DrawableIds.itm_all_ic_selverel_gallery)
                fragment.context?.let {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        startCamera()
                    }
                }
            }
            DisplayMode.STATIC -> {
                binding.ivCameraChange.visibility = View.GONE
                binding.ivAlbumAndCamera.setImageResource(DrawableIds.itm_all_ic_selverel_camera01)
                loadImage()
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    /**
     * Shows one drawable when ivCompare is selected and another when it is not. The selected one
     * is loaded from the view's own resources.
     */
    private fun updateCompareIcon() {
        binding.ivCompare.takeIf { it.isSelected }?.let { imageView ->
            binding.ivCompare.setImageDrawable(ResourcesCompat.getDrawable(imageView.resources, DrawableIds.itm_all_ic_beforeafter_pd, null))
        } ?: binding.ivCompare.setImageResource(DrawableIds.itm_all_ic_selverel_beforeafter)
    }

    /**
     * Reads the view model's camera parameters at call time, so a change to them takes effect only
     * on the next start.
     */
    private fun startCamera() {
        binding.mfeHairView.startRunningWithCamera(fragment.context, viewModel.cameraParameters.value)
    }

    /**
     * Clears the old preview, then asks the hair view for a before and after frame pair. The two
     * are combined only if both bitmaps are not recycled and have non-zero size. Errors and
     * unusable frames leave the preview empty and the layout unchanged.
     */
    private fun captureImage() {
        binding.ivCapture.setImageBitmap(null)
        binding.mfeHairView.captureFrame(object : MFERenderer.FrameCaptureCallback {
            override fun onFrameCaptured(beforeBitmap: Bitmap?, afterBitmap: Bitmap?, width: Int, height: Int) {
                val beforeBitmapValue = beforeBitmap?.takeUnless { it.isRecycled }?.takeIf { it.width > 0 && it.height > 0 }
                val afterBitmapValue = afterBitmap?.takeUnless { it.isRecycled }?.takeIf { it.width > 0 && it.height > 0 }
                if (beforeBitmapValue != null && afterBitmapValue != null) {
                    val combineBitmap = getCombineBitmap(
                        binding.mfeHairView,
                        beforeBitmapValue,
                        afterBitmapValue,
                        when (viewModel.compareEnabled) {
                            true -> viewModel.currentCompareRatio
                            else -> 0f
                        },
                        false
                    )
                    // Setting the preview and switching to SAVE are posted to the view so they run
                    // on its thread and not in the capture callback.
                    binding.mfeHairView.post {
                        toggleScreenMode()
                        binding.ivCapture.setImageBitmap(combineBitmap)
                    }
                }
            }

            override fun onError(error: Exception?) {
                //DO NOTHING
            }
        })
    }

    /**
     * Saves the preview image and passes the opposite of ivPasteNm's selected state with the item
     * name. toggleScreenMode is given as the callback that returns the layout.
     */
    private fun saveCapture() {
        onSaveCaptureImageView(
            fragment.activity, binding.ivCapture,
            !(binding.ivPasteNm.isSelected), viewModel.itemNm
        ) {
            this.toggleScreenMode()
        }
    }

    private fun toggleCamera() {
        viewModel.toggleUseFrontFacingCamera()
    }

    /**
     * A non-null URI is stored and selects STATIC, and null selects LIVE. This only sets state, so
     * applyRenderMode must run afterwards for it to take effect.
     */
    fun setRenderMode(uri: Uri?) {
        cameraMode = uri?.let {
            sourceUri = it
            DisplayMode.STATIC
        } ?: DisplayMode.LIVE
    }

    /**
     * Both adapters share the view model and the log data. The make-up list scrolls horizontally
     * and the option list scrolls vertically.
     */
    private fun setupAdapters() {
        mMakeUpAdapter = MakeupAdapter(viewModel).also { it.logData = logData }
        mItemAdapter = SelverelItemAdapter(viewModel).also { it.logData = logData }
        with(binding.rvMakeUpItems) {
            LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false).let { layoutManager ->
                addItemDecoration(SpacingItemDecoration2(15, 16))
                this.layoutManager = layoutManager
            }
            adapter = mMakeUpAdapter
        }
        with(binding.rvOptionItems) {
            LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false).let { layoutManager ->
                addItemDecoration(SpacingItemDecoration2(0, 5, 12))
                this.layoutManager = layoutManager
            }
            adapter = mItemAdapter
        }
    }

    /**
     * Every tap logs a reacting event before acting, except back, close, the paste-name toggle and
     * vSave.
     */
    private fun bindClickListeners() {
        binding.ivAlbumAndCamera.setOnClickListener {
            sendSelverelReacting(logData, "카메라옵션", "카메라옵션_클릭", viewModel.itemNm)
            toggleCameraMode()
        }
        binding.ivBack.setOnClickListener {
            toggleScreenMode()
        }
        binding.ivClose.setOnClickListener {
            fragment.onBackPressed()
        }
        binding.ivDragBtn.setOnClickListener {
            sendSelverelReacting(logData, "옵션바열기", "옵션바열기_클릭", viewModel.itemNm)
            onDragSelect(it, binding.vDragContainer)
        }

        binding.ivPasteNm.setOnClickListener {
            it.isSelected = it.isSelected.not()
        }

        binding.ivCompare.setOnClickListener {
            sendSelverelReacting(logData, "비교하기", "비교하기", viewModel.itemNm)
            // The selection is set from the view model's state before the toggle, so it matches
            // the new compare state. A null state selects false.
            it.isSelected = viewModel.isCompareEnabled.value?.not() ?: false
            viewModel.toggleCompare()
            updateCompareIcon()
        }
        binding.tvDownload.setOnClickListener {
            sendSelverelReacting(logData, "저장하기", "저장하기", viewModel.itemNm)
            captureImage()
        }
        binding.ivCameraChange.setOnClickListener {
            sendSelverelReacting(logData, "카메라전환", "카메라전환_클릭", viewModel.itemNm)
            toggleCamera()
        }

        // On Android 10 and below, saving needs WRITE_EXTERNAL_STORAGE. If it is missing, it is
        // requested with code 1019, and the capture is saved only after the grant is checked
        // again. Newer versions save directly.
        binding.vSave.setOnClickListener {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                        override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String?>) {
                            if (PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                saveCapture()
                            }
                        }
                    }, fragment, 1019, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    saveCapture()
                }
            } else {
                saveCapture()
            }
        }

    }
}
