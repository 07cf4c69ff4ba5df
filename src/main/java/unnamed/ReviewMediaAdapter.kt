/*
 * Adapter for the media review list: holder types are registered when it is built, and
 * initProperty hands every holder the same click listener and selection state.
 */
package unnamed

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.HandleViewHolder.HandleProperty
import unnamed.MediaViewHolderDefiner.MediaType

/**
 * Adapter of the media review list (ReviewMediaListFragment): one section of media rows
 * (MediaViewHolderDefiner.TYPE_MEDIA).
 */
class ReviewMediaAdapter(fragmentState: FragmentState, videoListener: VideoEventListener) :
    SectionAutoAdapter<MediaType>(fragmentState, videoListener) {

    init {
        // Runs during construction, so the holder definitions exist before the first bind.
        with(MediaViewHolderDefiner) { defineAutoViewHolder() }
    }

    /**
     * The screen's click handle and the presenter's selection state are shared with every holder
     * through one custom property.
     */
    fun initProperty(uiHandle: MediaActionListener, modelHandle: SelectionState) {
        val property = HandleProperty(AutoVHolder.Handle(uiHandle, modelHandle))
        // Each call builds a new property and replaces the previous one.
        customProperty = property
    }
}
