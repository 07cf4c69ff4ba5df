/*
 * Gives video holders static entry points for error and completion events, each taking the holder
 * and its item. Every entry point returns at once, ignores both arguments and accepts nulls, so
 * calling any of them, in any order, has no effect.
 */
package unnamed

/**
 * The default error and completion handling of a video holder ([VideoPlayerCallback]): holders
 * pass themselves and the item here from onErrorVideo and onVideoCompleted, and a holder may also
 * implement this type to take that default.
 *
 * The default does nothing: the video view (AutoVideoView) reports completion and errors to its
 * VideoEventListener itself, so the holder has nothing more to do. The names below are the same
 * two events under the names that the holders use.
 */
interface VideoEventHelper {

    /**
     * Members of the companion are called through the type name; a class that implements the
     * interface gains none of them as its own members.
     */
    companion object {
        @JvmStatic
        fun onErrorVideo(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun onVideoCompleted(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        /**
         * The handle, on, send and report variants below have the same signature as onErrorVideo
         * and onVideoCompleted and likewise do nothing, so switching a holder between these names
         * changes nothing.
         */
        @JvmStatic
        fun handleErrorVideo(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun handleVideoCompleted(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun handleVideoError(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun handleError(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun handleCompleted(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun onError(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun onCompleted(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun onVideoError(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun sendErrorEvent(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun sendCompletedEvent(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun reportError(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }

        @JvmStatic
        fun reportCompleted(viewHolder: VideoPlayerCallback?, videoData: VideoItemConfig?) {
        }
    }
}
