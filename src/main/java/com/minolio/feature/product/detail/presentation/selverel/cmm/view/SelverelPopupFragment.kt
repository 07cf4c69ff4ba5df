/*
 * Shows a popup that starts virtual fitting either from the live camera or from the photo library.
 * newInstance puts the item name, item list, division and log data both into fields and into the
 * arguments, and onCreate reads them back from the arguments. Both choices end in
 * openSelverelScreen, which removes the popup and adds a hair screen when the division is "hair"
 * or a makeup screen otherwise. The camera path first checks permissions that vary with SDK level,
 * while the library result is taken in onActivityResult under request code 100.
 */
package com.minolio.feature.product.detail.presentation.selverel.cmm.view

import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment
import com.minolio.feature.product.detail.presentation.selverel.makeup.view.SelverelMakeUpFragment
import unnamed.AlbumPicker
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.LayoutIds
import unnamed.PermissionUtils
import unnamed.FragmentManagerUtils
import unnamed.PermissionRequester
import unnamed.ViewIds2
import unnamed.getLogData
import unnamed.sendSelverelReacting
import unnamed.ReactingLogData as LogData

/**
 * 라이브카메라 / 포토라이브러리 선택 팝업
 * - 라이브카메라 실행 : CAMERA, MEDIA 권한 요청
 */
class SelverelPopupFragment : BaseFragment(), AlbumPicker {

    /**
     * newInstance fills these lateinit fields and also keeps them in the arguments, from which
     * onCreate reads them back; setRetainInstance keeps them across configuration changes.
     */
    lateinit var itemNm: String
    lateinit var uItemList: ArrayList<UiItemData>
    lateinit var initLogData: PDLogData
    lateinit var selverelDivision: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the values newInstance
        // set are read back from them.
        arguments?.getString("sp_item_nm")?.let { itemNm = it }
        // Each key is read only if present; a missing key leaves its lateinit field unset, and a
        // later read of it throws.
        arguments?.getParcelableArrayList<UiItemData>("sp_item_list")?.let { uItemList = it }
        arguments?.getString("sp_selverel_division")?.let { selverelDivision = it }
        arguments?.getParcelable<PDLogData>("sp_init_log_data")?.let { initLogData = it }
    }

    fun dismissPopup() {
        // Removes this popup by its tag through FragmentManagerUtils; used before opening the
        // fitting screen and by the close button.
        FragmentManagerUtils.remove(activity, tag)
    }

    /**
     * 라이브카메라혹은 포토라이브러리 실행 후 가상피팅 화면노출
     */
    fun openSelverelScreen(uri: Uri? = null) {
        // The popup is removed before the fitting screen is added, on both the camera and the
        // library path.
        dismissPopup()
        // Any division other than "hair" opens makeup. Example: newInstance with a null division
        // stores "makeup", so SelverelMakeUpFragment opens.
        if (selverelDivision == "hair") {
            SelverelHairFragment.newInstance(
                displayMall = displayMall,
                itemNm = itemNm,
                uItemList = uItemList,
                uri = uri,
                initLogData = initLogData
            )?.apply {
                // newInstance can return null, and then nothing is added even though the popup is
                // already gone.
                FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, this)
            }
        } else {
            SelverelMakeUpFragment.newInstance(
                displayMall = displayMall,
                itemNm = itemNm,
                uItemList = uItemList,
                uri = uri,
                initLogData = initLogData
            )?.apply {
                FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; with no returned intent, the uri passed on is null.
        if (requestCode == 100) {
            openSelverelScreen(data?.data)
        }
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // no animation
    }

    /**
     * Returning null gives no exit animation, matching the empty enter hook.
     */
    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Retaining the instance keeps the lateinit fields across configuration changes.
        setRetainInstance(true)
        return inflater.inflate(LayoutIds.fragment_selverel_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One log data, labelled "메이크핏_팝업", is shared by the camera and library click handlers.
        val logData = getLogData(this, initLogData, "메이크핏_팝업")
        view.findViewById<View>(ViewIds2.vLiveCamera).setOnClickListener {
            onLiveCameraClick(logData, this, it)
        }
        view.findViewById<View>(ViewIds2.vPhotoLibrary).setOnClickListener {
            onPhotoLibraryClick(logData, this, it)
        }
        view.findViewById<TextView>(ViewIds2.tvClose).setOnClickListener {
            onCloseClick(this, it)
        }
    }

    companion object {
        /**
         * Handlers are static and act on the fragment passed in, not on a captured instance.
         */
        fun onLiveCameraClick(logData: LogData, fragment: SelverelPopupFragment, view: View) {
            sendSelverelReacting(logData, "라이브카메라", "라이브카메라")
            // From TIRAMISU the list is camera, READ_MEDIA_VIDEO and READ_MEDIA_IMAGES; from R it
            // is camera alone; below R it is camera and WRITE_EXTERNAL_STORAGE.
            val permissions1 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        "android.permission.CAMERA",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_IMAGES"
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    arrayOf("android.permission.CAMERA")
                } else {
                    arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                }

            // If the check fails, a request with code 1006 is made on the activity context, and
            // the callback checks the same list again before opening.
            if (!PermissionUtils.hasPermissions(*permissions1)) {
                PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                    override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String>) {
                        if (PermissionUtils.hasPermissions(*permissions1)) {
                            // The camera path passes no uri, so the fitting screen receives null.
                            fragment.openSelverelScreen()
                        }
                    }
                }, SsgApplication.sActivityContext, 1006, *permissions1)
            } else {
                // Permissions already held, so the screen opens without asking.
                fragment.openSelverelScreen()
            }
        }

        fun onPhotoLibraryClick(logData: LogData, fragment: SelverelPopupFragment, view: View) {
            sendSelverelReacting(logData, "라이브러리", "라이브러리")
            // Unlike the camera path, no permission check is made before startAlbum.
            fragment.startAlbum(fragment)
        }

        fun onCloseClick(fragment: SelverelPopupFragment, view: View) {
            fragment.dismissPopup()
        }

        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            itemNm: String,
            uItemList: ArrayList<UiItemData>,
            selverelDivision: String?,
            initLogData: PDLogData
        ): SelverelPopupFragment {
            val fragment = SelverelPopupFragment()
            // createBundle builds the bundle from displayMall, and the popup's own keys are added
            // on top.
            fragment.arguments = createBundle(displayMall).apply {
                putString("sp_item_nm", itemNm)
                putParcelableArrayList("sp_item_list", uItemList)
                // A null division is stored as "makeup" here and in the field below, so arguments
                // and field agree.
                putString("sp_selverel_division", selverelDivision ?: "makeup")
                putParcelable("sp_init_log_data", initLogData)
            }
            // The fields are also set directly, so the instance is usable before onCreate runs.
            fragment.itemNm = itemNm
            fragment.uItemList = uItemList
            fragment.selverelDivision = selverelDivision ?: "makeup"
            fragment.initLogData = initLogData
            return fragment
        }
    }
}
