/*
 * Gives any implementing screen a ready-made check-then-request flow for the camera as a default
 * interface method. The start block runs either at once or from the permission result listener.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.Fragment

/**
 * For screens that open the live camera (the try-on camera): runs the start block at once when
 * the camera permission is held, else asks for it and runs the block once it is granted.
 */
interface CameraPermissionChecker {

    companion object {
        /** The request code of the try-on camera's permission request (as the try-on popup's). */
        const val REQUEST_CODE_CAMERA = 1006
    }

    /**
     * onGranted may run synchronously, before this call returns, or later from the listener. This
     * listener calls it only from the granted callback.
     */
    fun checkCameraPermission(fragment: Fragment, onGranted: () -> Unit) {
        if (PermissionUtils.hasPermissions(Manifest.permission.CAMERA)) {
            onGranted()
            return
        }
        // The camera is the only permission asked, under the fixed request code of the companion
        // object.
        PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
            override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String>) {
                // Checked again, as the grant may cover only part of the request.
                if (PermissionUtils.hasPermissions(Manifest.permission.CAMERA)) {
                    onGranted()
                }
            }
        }, fragment, REQUEST_CODE_CAMERA, Manifest.permission.CAMERA)
    }
}
