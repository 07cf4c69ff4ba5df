/*
 * Being sealed, every request can be handled by an exhaustive when; requests without data are
 * single objects, and the others are data classes compared by value, whose uri or media may be
 * null.
 */
package unnamed

import android.net.Uri

/**
 * What the review writing screen's holders ask the screen to do: select a posting-type tab or a
 * special step, show the guide, play a video, take or pick photos or a video, or edit a photo.
 */
sealed class MediaAction {
    data class TabSelect(val selectPos: Int, val selectPosingType: String) : MediaAction()
    data class SpecialStepSelect(val selectPos: Int) : MediaAction()
    object GuideClick : MediaAction()
    data class OpenUri(val uri: Uri?) : MediaAction()
    object CameraClick : MediaAction()
    object AlbumClick : MediaAction()
    object VideoClick : MediaAction()
    data class EditMedia(val mediaUiData: UploadMedia?) : MediaAction()
}
