package unnamed

/**
 * The holders' name for the video item that a playback event is about: the same class as
 * [VideoItemConfig], which VideoPlayerCallback, VideoEventListener and VideoEventHelper take.
 */
typealias VideoEvent = VideoItemConfig
