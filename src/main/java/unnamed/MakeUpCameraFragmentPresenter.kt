/*
 * Runs a makeup try-on screen. It owns one makeup engine, which renders either the live camera
 * feed or a photo picked from the album, and it wires the fragment's views, adapters and click
 * handlers to that engine. mode (LIVE or STATIC) decides whether the camera or loadImage feeds the
 * engine. captureState swaps between the editing controls and the saved-capture preview. The host
 * fragment must forward onActivityResult, onPause, onResume and onDestroy; after onDestroy the
 * engine is null and every engine call in this class is skipped.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.selverel.mfemakeupkit.MFEMakeupEngine
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraErrorCallback
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraParameters
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraParametersCallback
import com.selverel.mfemakeupkit.data.MFEMakeupRenderingParameters
import com.selverel.mfemakeupkit.data.MFETrackingData
import com.selverel.mfemakeupkit.widgets.MFEBeforeAfterMakeupView
import com.selverel.mfemakeupkit.widgets.getBeforeAmount
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class MakeUpCameraFragmentPresenter(
    private val bFragment: BaseFragment,
    val binding: FragmentSelverelMakeupBinding,
    val viewModel: SelverelMakeUpViewModel,
    imageUri: Uri?,
    val logData: ReactingLogData
) : MFEAndroidCameraErrorCallback, MFEMakeupEngine.MFEMakeupEngineImageProcessedCallback,
    MFEAndroidCameraParametersCallback, MFEMakeupEngine.MFEMakeupEngineErrorCallback,
    AlbumPicker, CameraPermissionChecker {

    /**
     * Both adapters are assigned in setupAdapters during init, before any click can reach them.
     */
    private lateinit var mMakeUpAdapter: MakeupAdapter
    private lateinit var mItemAdapter: SelverelItemAdapter
    /**
     * Only createMakeUpEngine and onDestroy assign this; it is null from onDestroy on.
     */
    var makeUpEngine: MFEMakeupEngine? = null
        private set
    /**
     * The starting value is overwritten by applyInitialMode in init.
     */
    private var mode: DisplayMode = DisplayMode.LIVE
    private var cameraFacing: CameraFacing = CameraFacing.FRONT
    /**
     * NORMAL shows the engine controls and the drag container; SAVE hides them and shows the
     * capture preview group.
     */
    private var captureState = CaptureState.NORMAL

    /**
     * The photo shown in STATIC mode. Only applyInitialMode sets it, and a null Uri switches to
     * LIVE without clearing it.
     */
    private var imageUri: Uri? = null

    init {
        // Order matters: setupMakeUpView hands makeUpEngine to the view, so the engine must exist
        // first. requestCameraPermissionAndStart and updateModeUi both read the mode that
        // applyInitialMode sets.
        bindClickListeners()
        createMakeUpEngine()
        setupAdapters()
        updateCompareIcon()
        setupMakeUpView()
        applyInitialMode(imageUri)
        requestCameraPermissionAndStart()
        updateModeUi()

        AccessibilityUtils.setContentDescription(binding.ivAlbumAndCamera, "카메라옵션_클릭")
        AccessibilityUtils.setContentDescription(binding.ivBack, "뒤로가기")
        AccessibilityUtils.setContentDescription(binding.ivClose, "닫기")
        AccessibilityUtils.setContentDescription(binding.ivDragBtn, "옵션바열기_클릭")
        AccessibilityUtils.setContentDescription(binding.ivCompare, "비교하기")
        AccessibilityUtils.setContentDescription(binding.ivCameraChange, "카메라전환_클릭")
        AccessibilityUtils.setContentDescription(binding.vSave, "저장하기")
    }

    /**
     * 앨범에서 이미지를 가져와서 세팅합니다.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 is handled. If the picker returns no data, image is null,
        // applyInitialMode falls back to LIVE, and updateModeUi restarts the camera when
        // permission is held.
        when (requestCode) {
            100 -> {
                val image = data?.data
                applyInitialMode(image)
                updateModeUi()
            }
        }
    }

    /**
     * 카메라 퍼미션 체크 및 카메라 시작
     */
    private fun requestCameraPermissionAndStart() {
        // In STATIC mode no permission is asked; the photo path runs through updateModeUi and
        // loadImage instead.
        if (mode == DisplayMode.LIVE) {
            checkCameraPermission(bFragment) { startCamera() }
        }
    }

    /**
     * 카메라 시작
     */
    private fun startCamera() {
        makeUpEngine?.startRunningWithCamera(bFragment.context)
    }

    private fun createMakeUpEngine() {
        // The presenter is passed to the constructor as a callback. Resources are loaded before
        // the rendering parameters are set.
        makeUpEngine = MFEMakeupEngine(bFragment.context, MFEMakeupEngine.Region.US, this).apply {
            loadResources(bFragment.context, null)
            setMakeupRenderingParameters(MFEMakeupRenderingParameters(false))
        }
    }

    private fun setupAdapters() {
        // Both adapters share the view model and the presenter's logData.
        mMakeUpAdapter = MakeupAdapter(viewModel).apply {
            this.logData = this@MakeUpCameraFragmentPresenter.logData
        }

        mItemAdapter = SelverelItemAdapter(viewModel).apply {
            this.logData = this@MakeUpCameraFragmentPresenter.logData
        }

        // Makeup items scroll horizontally; the option list scrolls vertically.
        val layoutManager = LinearLayoutManager(bFragment.context, RecyclerView.HORIZONTAL, false)
        binding.rvMakeUpItems.addItemDecoration(SpacingItemDecoration2(15, 16))
        binding.rvMakeUpItems.layoutManager = layoutManager
        binding.rvMakeUpItems.adapter = mMakeUpAdapter

        val optionLayoutManager =
            LinearLayoutManager(bFragment.context, RecyclerView.VERTICAL, false)
        binding.rvOptionItems.addItemDecoration(SpacingItemDecoration2(0, 5, 12))
        binding.rvOptionItems.layoutManager = optionLayoutManager
        binding.rvOptionItems.adapter = mItemAdapter
    }

    private fun bindClickListeners() {
        // The click is logged first, then the mode is flipped between LIVE and STATIC.
        binding.ivAlbumAndCamera.setOnClickListener {
            sendSelverelReacting(
                logData,
                "카메라옵션",
                "카메라옵션_클릭",
                viewModel.itemNm
            )

            toggleMode()
        }

        // This flips captureState, so from the save preview it returns to the editing controls.
        binding.ivBack.setOnClickListener { toggleSaveMode() }

        binding.ivClose.setOnClickListener { bFragment.onBackPressed() }

        binding.ivDragBtn.setOnClickListener {
            sendSelverelReacting(logData, "옵션바열기", "옵션바열기_클릭", viewModel.itemNm)

            onDragSelect(it, binding.vDragContainer)
        }

        // The selected state is read by saveCaptureImage, which passes its negation along.
        binding.ivPasteNm.setOnClickListener { it.isSelected = !it.isSelected }

        binding.ivCompare.setOnClickListener {
            sendSelverelReacting(logData, "비교하기", "비교하기", viewModel.itemNm)

            // The before view is flipped on the makeup view and mirrored in the button's selected
            // state.
            with(binding.mfeMakeUp) {
                val toggle = !isBeforeViewVisible
                isBeforeViewVisible = toggle
                // This must be set before updateCompareIcon, which picks the icon from isSelected.
                it.isSelected = toggle
                updateCompareIcon()
            }
        }

        // Download only builds the preview through captureOutput; the file is written later from
        // vSave.
        binding.tvDownload.setOnClickListener {
            sendSelverelReacting(logData, "저장하기", "저장하기", viewModel.itemNm)

            captureOutput()
        }

        binding.ivCameraChange.setOnClickListener {
            sendSelverelReacting(logData, "카메라전환", "카메라전환_클릭", viewModel.itemNm)

            toggleCameraFacing()
        }

        binding.vSave.setOnClickListener {
            // On API 29 and below the storage write permission is checked and, if missing,
            // requested first. On newer versions the save goes ahead directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {

                        override fun onSsgSelfPermissionsGranted(
                            requestCode: Int,
                            perms: List<String?>
                        ) {
                            // The permission is checked again here, so the save runs only if it
                            // was actually granted.
                            if (PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                saveCaptureImage()
                            }
                        }


                    }, this@MakeUpCameraFragmentPresenter, 1019, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    saveCaptureImage()
                }
            } else {
                saveCaptureImage()
            }
        }
    }

    /**
     * 이미지 캡처 모드를 설정합니다.
     */
    private fun toggleSaveMode() {
        // The two branches set exactly opposite visibilities, so two calls restore the starting
        // layout.
        when (captureState) {
            CaptureState.NORMAL -> {
                captureState = CaptureState.SAVE
                binding.gEngine.visibility = View.GONE
                binding.vDragContainer.visibility = View.GONE
                binding.gSave.visibility = View.VISIBLE
            }
            CaptureState.SAVE -> {
                captureState = CaptureState.NORMAL
                binding.gEngine.visibility = View.VISIBLE
                binding.vDragContainer.visibility = View.VISIBLE
                binding.gSave.visibility = View.GONE
            }
        }
    }

    /**
     * 카메라 모드 토글
     */
    private fun toggleMode() {
        when (mode) {
            DisplayMode.STATIC -> {
                // LIVE: the permission is checked, then updateModeUi also posts startCamera if
                // CAMERA is already granted.
                mode = DisplayMode.LIVE
                requestCameraPermissionAndStart()
                updateModeUi()
            }
            DisplayMode.LIVE -> {
                // Switching to STATIC only opens the album. The UI is updated later in
                // onActivityResult, which may set mode back to LIVE.
                mode = DisplayMode.STATIC
                startAlbum(bFragment)
            }
        }
    }

    /**
     * 이미지 로드
     */
    fun loadImage(uri: Uri?) {
        // A null uri does nothing.
        uri?.let { u ->
            Flowable.fromCallable {
                Glide.with(bFragment)
                    .asBitmap()
                    .load(u)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.single())
                .subscribe({ bitmap ->
                    binding.mfeMakeUp.post {
                        // The engine call is posted to the makeup view, and the null check runs at
                        // that time, so a destroyed engine is skipped.
                        makeUpEngine?.let {
                            it.startRunningWithPhoto(bitmap, false, null) { data ->
                                if (data.faceBox.size < 1) {
                                    CustomAlertDialog.Builder(bFragment.context)
                                        .setMessage(R.string.selverel_album_photo_select_info)
                                        .setPositiveButton(
                                            R.string.selverel_album_photo_select
                                        ) { _, _ ->
                                            bFragment.view?.post {
                                                startAlbum(bFragment)
                                            }
                                        }
                                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.show()
                                }
                            }
                        }
                    }
                }, { _ -> })
        }
    }

    /**
     * 이미지를 저장합니다.
     */
    private fun saveCaptureImage() = onSaveCaptureImageView(
        bFragment.activity,
        binding.ivCapture,
        !binding.ivPasteNm.isSelected,
        viewModel.itemNm
    ) { toggleSaveMode() }

    /**
     * 캡처한 이미지를 출력합니다.
     */
    private fun captureOutput() {
        // The old preview is cleared first. If either bitmap below is rejected, the preview stays
        // empty and captureState is unchanged.
        binding.ivCapture.setImageBitmap(null)
        makeUpEngine?.captureOutputWithCompletionHandler { originalOutput: Bitmap?, finalOutput: Bitmap? ->
            if (originalOutput == null || originalOutput.isRecycled || originalOutput.width <= 0 || originalOutput.height <= 0) {
                return@captureOutputWithCompletionHandler
            }

            if (finalOutput == null || finalOutput.isRecycled || finalOutput.width <= 0 || finalOutput.height <= 0) {
                return@captureOutputWithCompletionHandler
            }

            // The before-view amount is used only while the split view is shown; otherwise 0 is
            // passed.
            val alpha = if (binding.mfeMakeUp.isBeforeViewVisible) {
                binding.mfeMakeUp.getBeforeAmount()
            } else 0.0f

            val combineBitmap = getCombineBitmap(binding.mfeMakeUp, originalOutput, finalOutput, alpha)

            // View updates are posted to the makeup view. toggleSaveMode flips the state, so from
            // NORMAL this shows the save group with the new capture.
            binding.mfeMakeUp.post {
                toggleSaveMode()

                binding.ivCapture.setBackgroundResource(R.color.black)
                binding.ivCapture.setImageBitmap(combineBitmap)
            }
        }
    }

    /**
     * 전면 카메라, 후면 카메라를 토글합니다.
     */
    private fun toggleCameraFacing() {
        // Only the stored facing changes here; the camera is reconfigured by
        // applyCameraParameters.
        cameraFacing = when (cameraFacing) {
            CameraFacing.FRONT -> CameraFacing.BACK
            CameraFacing.BACK -> CameraFacing.FRONT
        }

        applyCameraParameters()
    }

    /**
     * 카메라 파라미터를 설정합니다.
     */
    private fun applyCameraParameters() {
        // A fresh parameter set is built on each call: facing comes from cameraFacing, and
        // continuous autofocus is always on.
        val parameters = MFEAndroidCameraParameters().apply {
            when (cameraFacing) {
                CameraFacing.FRONT -> isFrontCamera = true
                CameraFacing.BACK -> isFrontCamera = false
            }
            isContinuousAutoFocusOn = true
        }
        makeUpEngine?.setCameraParameters(bFragment.context, parameters)
    }

    /**
     * UI를 DisplayMode 타입에 따라서 변경합니다.
     */
    private fun updateModeUi() {
        when (mode) {
            DisplayMode.STATIC -> {
                binding.ivCameraChange.visibility = View.GONE
                binding.ivAlbumAndCamera.setImageResource(R.drawable.itm_all_ic_selverel_camera01)
                // Loads the stored imageUri; if it is null, loadImage does nothing.
                loadImage(imageUri)
            }
            DisplayMode.LIVE -> {
                binding.ivCameraChange.visibility = View.VISIBLE
                binding.ivAlbumAndCamera.setImageResource(R.drawable.itm_all_ic_selverel_gallery)
                bFragment.context?.let {
                    // Below API 23 runtime permission checks do not apply, so the camera starts at
                    // once; otherwise it starts only if CAMERA is already granted.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Posted to the makeup view's queue rather than called inline.
                        binding.mfeMakeUp.post { startCamera() }
                    }
                }
            }
        }
    }

    /**
     * 비포, 애프터의 아이콘을 세팅합니다.
     */
    private fun updateCompareIcon() {
        // takeIf returns the view when it is selected, so apply sets the active icon and run is
        // skipped; when unselected, run sets the default icon.
        binding.ivCompare.takeIf { it.isSelected }?.apply {
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.itm_all_ic_beforeafter_pd,
                    null
                )
            )
        } ?: run {
            binding.ivCompare.setImageResource(R.drawable.itm_all_ic_selverel_beforeafter)
        }
    }

    private fun setupMakeUpView() {
        with(binding.mfeMakeUp) {
            setBackgroundResource(R.drawable.transparent)
            // This needs the engine built by createMakeUpEngine. The before view starts hidden, on
            // the left side.
            setup(makeUpEngine)
            isBeforeViewVisible = false
            beforeViewSide = MFEBeforeAfterMakeupView.BeforeViewSide.LEFT
            dividerColor = ResourcesCompat.getColor(resources, R.color.color_fafafa_alpha80, null)
        }

        // Registers this presenter for camera errors, camera parameters and processed camera
        // frames, which reach the overrides below.
        makeUpEngine?.apply {
            setCameraErrorCallback(this@MakeUpCameraFragmentPresenter)
            setCameraParametersCallback(this@MakeUpCameraFragmentPresenter)
            setImageProcessedCallbackForCameraFeed(this@MakeUpCameraFragmentPresenter)
        }
    }

    private fun applyInitialMode(uri: Uri?) {
        // A non-null uri is stored and selects STATIC. A null uri selects LIVE and keeps any
        // earlier imageUri.
        mode = uri?.let {
            imageUri = it
            DisplayMode.STATIC
        } ?: DisplayMode.LIVE
    }

    /**
     * Forwards the fragment's pause to the engine.
     */
    fun onPause() {
        makeUpEngine?.onPause()
    }

    fun onResume() {
        // Forwards the fragment's resume to the engine with the current context.
        makeUpEngine?.onResume(bFragment.context)
    }

    fun onDestroy() {
        // The engine is closed before it is nulled, so later makeUpEngine?. calls are skipped.
        makeUpEngine?.close()
        makeUpEngine = null
    }

    /**
     * The engine invokes these callbacks through the registrations above; none of them changes
     * presenter state.
     */
    override fun onCameraSetParameters(
        parameters: Camera.Parameters,
        mfeParameters: MFEAndroidCameraParameters?
    ) {

    }

    override fun onCameraFailedToStart(errorMessage: String?, error: Throwable?) {

    }

    override fun onMakeupEngineError(
        severity: MFEMakeupEngine.ErrorSeverity,
        type: MFEMakeupEngine.ErrorType,
        throwables: ArrayList<Throwable>
    ) {

    }

    override fun onMFEMakeupFinishedProcessingImage(data: MFETrackingData?) {

    }
}
