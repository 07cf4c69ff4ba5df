/*
 * Opens the system document picker, limited to images, from either a Fragment or an Activity, once
 * media read permission is held. Each startAlbum overload first calls its permission helper. If
 * any permission is missing, the helper starts a request under code 1018 and startAlbum returns.
 * The grant callback then calls startAlbum again, which checks again and launches
 * ACTION_OPEN_DOCUMENT. The picked image comes back to that fragment's or activity's
 * onActivityResult under REQUEST_CODE_ALBUM.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment

interface AlbumPicker {

    companion object {
        /**
         * Result handlers match on 100 to tell the picker result apart from other requests.
         */
        const val REQUEST_CODE_ALBUM = 100
    }

    fun checkExternalStoragePermission(fragment: Fragment): Boolean {
        val permissions = mediaPermissions()
        // Returns true when a request was started, so the caller must stop. Returns false only
        // when every permission in the set is already held.
        return if (PermissionUtils.hasPermissions(*permissions).not()
        ) {
            PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                override fun onSsgSelfPermissionsGranted(
                    requestCode: Int,
                    perms: MutableList<String>
                ) {
                    // This checks again because the callback's perms list can hold only part of
                    // the set. startAlbum runs again only when all permissions are held, so it
                    // goes on to the picker and does not loop into another request.
                    if (PermissionUtils.hasPermissions(*permissions)) {
                        startAlbum(fragment)
                    }
                }
            }, fragment, 1018, *permissions)
            true
        } else false
    }

    private fun mediaPermissions(): Array<String> {
        // From API 33 (TIRAMISU), images and video each need their own read permission. Older
        // versions use the single READ_EXTERNAL_STORAGE permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun startAlbum(fragment: Fragment) {
        if (checkExternalStoragePermission(fragment)) {
            return
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // CATEGORY_OPENABLE limits the choices to image documents that can be opened as
            // streams.
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        fragment.startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * 갤러리 앱 실행
     */
    fun startAlbum(activity: Activity) {
        // This is the same guard as the Fragment overload, so a grant from the request re-enters
        // this Activity overload.
        if (requestStoragePermission(activity)) {
            return
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    private fun requestStoragePermission(activity: Activity): Boolean {
        val permissions = mediaPermissions()
        return if (PermissionUtils.hasPermissions(*permissions).not()) {
            PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                override fun onSsgSelfPermissionsGranted(
                    requestCode: Int,
                    perms: MutableList<String>
                ) {
                    if (PermissionUtils.hasPermissions(*permissions)) {
                        startAlbum(activity)
                    }
                }
            }, activity, 1018, *permissions)
            true
        } else false
    }
}
