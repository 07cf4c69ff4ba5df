/*
 * Binds a string into a plain text view and passes video error and completion events, with this
 * holder, to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class TextViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<TextBinding, String>(TextBinding.inflate(parent.getInflater(), parent, false), property) {
    override fun onDataChanged(data: String, position: Int) {
        // The layout root is the text view itself, so the string goes straight onto it.
        binding.root.text = data
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleError(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleCompleted(this, event)
    }
}
