/*
 * Maps each resource the page asks for to the app permission behind it and grants only the ones
 * the app already holds, without prompting the user.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat

/**
 * Answers a web page's request for the camera or microphone (WebChromeClient.onPermissionRequest
 * of the in-app browsers): the resources whose app permission is granted are granted to the page;
 * when none is, the request is denied.
 */
object WebPermissionHandler {

    @JvmStatic
    fun permissionRequest(context: Context?, request: PermissionRequest?) {
        // A null request has nothing to answer. Without a context no permission can be checked, so
        // the page is denied rather than left with a pending request.
        request ?: return
        if (context == null) {
            request.deny()
            return
        }
        // Resources other than video and audio capture map to no permission and are dropped. For
        // example, a request for video and audio capture with only CAMERA held grants video alone.
        val granted = request.resources.filter { resource ->
            val permission = when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
            permission != null &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (granted.isEmpty()) {
            request.deny()
        } else {
            request.grant(granted.toTypedArray())
        }
    }
}
