/*
 * Shows one logged reacting entry as a yellow-on-black text row in a list, and opens a JSON editor
 * for that entry when the row is tapped. The holder builds its own TextView in the constructor and
 * styles it once in init. setData rewrites the text only when ChangeChecker reports a change for
 * this view. The click path does not use setData: it reads the entry back from the view's tag and
 * shows JsonEditorFragment over the current activity context. Video callbacks are passed to
 * VideoEventHelper unchanged.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minolio.base.SsgApplication
import com.minolio.net.capture.JsonEditorFragment

internal class JsonItemViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    AbstractReactingViewHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }, property) {

    init {
        val textView = itemView as TextView
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setTextColor(Color.YELLOW)
        textView.setBackgroundColor(Color.BLACK)
        // Converts 5dip to pixels and rounds the result, so a density of 3.0 gives 15 pixels on
        // each of the four sides.
        val padding = MathUtils2.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f,
                textView.resources.displayMetrics
            )
        )
        textView.setPadding(padding, padding, padding, padding)

        textView.setOnClickListener { v: View -> onItemClicked(v) }
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        // When no change is reported, or the data is not a ReactingLogData2, the text from the
        // previous bind stays in place.
        if (ChangeChecker.isChanged(itemView, holderInfo.data)) {
            (holderInfo.data as? ReactingLogData2)?.let {
                val textView = itemView as TextView
                textView.text = it.toString()
            }
        }
    }

    companion object {
        fun onItemClicked(v: View) {
            (v.tag as? ReactingLogData2)?.let {
                // A null json is passed as an empty string.
                JsonEditorFragment.newInstance(
                    it.unitType, it.json ?: "",
                    SsgApplication.sActivityContext, true, true
                )
                    .show(SsgApplication.sActivityContext.supportFragmentManager, true)
            }
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
