/*
 * The two modes the try-on camera screens switch between around a capture.
 */
package unnamed

/**
 * Screen mode of the try-on cameras (MakeUpCameraFragmentPresenter, HairTryOnPresenter): NORMAL
 * shows the engine controls, SAVE the save group for the captured image.
 */
enum class CaptureState {
    NORMAL,
    SAVE
}
