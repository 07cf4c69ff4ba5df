package unnamed

import java.io.File

/**
 * Keeps the file that the camera writes a photo to while the camera runs (CSChatFragment): its
 * path locates the captured image in onActivityResult, and the file is deleted when the screen
 * goes away.
 */
class TempCameraFileHolder {

    private var tempCameraFile: File? = null

    val tempCameraFilePath: String?
        get() = tempCameraFile?.absolutePath

    fun setTempCameraFileData(file: File) {
        tempCameraFile = file
    }

    fun clearTempCameraFileData() {
        tempCameraFile?.let { file ->
            if (file.exists()) {
                file.delete()
            }
        }
        tempCameraFile = null
    }
}
