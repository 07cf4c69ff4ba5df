/*
 * Opens the StyleLens main screen for a display mall, but only once the permissions its mode needs
 * are held. A caller can invoke loadStyleLensMain directly, or go through postLoadStyleLens. That
 * path waits on the main thread, then passes through loadStyleLensIfReady, which drops the call
 * when SsgApplication.sActivityContext is null. loadStyleLensMain picks a permission set from the
 * request value and the SDK level. If any permission is missing, it asks for them and returns, and
 * the grant callback re-enters the delayed path so the whole check runs again before the fragment
 * is added.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.minolio.base.SsgApplication
import com.minolio.feature.search_old.presentation.style.fragment.StyleLenseMainFragment

object StyleLensLoader {

    /**
     * StyleLense 화면 로드
     */
    @JvmStatic
    fun postLoadStyleLens(mall: DisplayMall, request: Int) {
        // Waits 200 ms on the main looper; the mall and request are captured as they are, so the
        // retried call rebuilds its bundle and permission list from scratch.
        Handler(Looper.getMainLooper()).postDelayed({
            loadStyleLensIfReady(mall, request)
        }, 200)
    }

    @JvmStatic
    fun loadStyleLensIfReady(mall: DisplayMall, request: Int) {
        // Without an activity context there is nothing to add the screen to or request permissions
        // from, so the call ends quietly with no retry.
        SsgApplication.sActivityContext ?: return
        loadStyleLensMain(mall, request)
    }

    /**
     * StyleLense 화면 로드
     */
    @JvmStatic
    fun loadStyleLensMain(displayMall: DisplayMall, request: Int) {
        // The bundle is filled before the permission checks but only used once the screen is
        // added; an early return discards it.
        val bundle = Bundle()
        DisplayMallBundles.putDisplayMall(bundle, displayMall)

        // Only 0, 1 and 2 are gated, and any other value skips every check and goes straight to
        // adding the screen. Cases 0 and 1 build the same set, while case 2 adds RECORD_AUDIO at
        // every SDK level, e.g. request 2 on API 31 yields CAMERA and RECORD_AUDIO.
        when (request) {
            0 -> {
                // Tiers by SDK level: 33 and up asks for camera plus media image and video reads,
                // 30 to 32 only camera, below 30 camera plus external storage write.
                val permissionsList = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                        )
                    }
                    else -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }

                // Each case passes its own request code (1008, 1009, 1010), but the listener
                // ignores requestCode and perms and simply checks the whole list again.
                if(!PermissionUtils.hasPermissions(*permissionsList)){
                    PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                        override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String>) {
                            // Proceeds only if every listed permission is now held; a partial
                            // grant leaves the screen unopened with no further prompt.
                            if(PermissionUtils.hasPermissions(*permissionsList)) {
                                postLoadStyleLens(displayMall, request)
                            }
                        }
                    }, SsgApplication.sActivityContext, 1008, *permissionsList)
                    // Returning here keeps the screen from opening before the user answers.
                    return
                }
            }
            1 -> {
                val permissionsList = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                        )
                    }
                    else -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }

                if(!PermissionUtils.hasPermissions(*permissionsList)){
                    PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                        override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String>) {
                            if(PermissionUtils.hasPermissions(*permissionsList)) {
                                postLoadStyleLens(displayMall, request)
                            }
                        }
                    }, SsgApplication.sActivityContext, 1009, *permissionsList)
                    return
                }
            }
            2 -> {
                val permissionsList = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    }
                    else -> {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }

                if(!PermissionUtils.hasPermissions(*permissionsList)){
                    PermissionUtils.requestPermissions(object : PermissionRequester.PermissionListener() {
                        override fun onSsgSelfPermissionsGranted(requestCode: Int, perms: List<String>) {
                            if(PermissionUtils.hasPermissions(*permissionsList)) {
                                postLoadStyleLens(displayMall, request)
                            }
                        }
                    }, SsgApplication.sActivityContext, 1010, *permissionsList)
                    return
                }
            }
        }

        // Reached when permissions are already held or request is outside 0 to 2; the fragment
        // gets the bundle, the request value and null as its third argument.
        FragmentManagerUtils.addScreen(
            SsgApplication.sActivityContext,
            StyleLenseMainFragment.newInstance(bundle, request, null)
        )
    }
}
