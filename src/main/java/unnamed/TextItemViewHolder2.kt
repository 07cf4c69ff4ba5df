/*
 * Shows one name in the holder's text_name view and reads the displayed text back as a string.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView

class TextItemViewHolder2(rootView : View) : BaseAdViewHolder(rootView) {

    private var nameText : TextView = rootView.findViewById(R.id.text_name)

    fun getText() : String? {
        return nameText.text.toString()
    }

    fun setItem(name: String? ) {
        setText(name)
    }

    fun setText(text: String?) {
        // Null or empty input is ignored, so the view keeps its earlier text, and a reused holder
        // still shows its old name.
        if ( !TextUtils.isEmpty(text) ) {
            nameText.text = text
        }
    }
}
