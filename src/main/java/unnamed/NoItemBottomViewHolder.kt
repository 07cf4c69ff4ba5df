/*
 * Binds the footer shown under an empty result list. It shows an optional first title, a second
 * title that falls back to a string resource, an optional bottom divider, and a 'more' link that
 * appears only when a click listener is given.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.minolio.base.SsgApplication

class NoItemBottomViewHolder(view: View) : BaseAdViewHolder(view) {

    val title1: TextView = view.findViewById(R.id.text_line_1)
    val title2: TextView = view.findViewById(R.id.text_line_2)
    val more: TextView = view.findViewById(R.id.text_more)
    val bottomline: View = view.findViewById(R.id.bottom_line)

    fun setMoreClickListener(onClickListener: View.OnClickListener?){
        if(onClickListener==null){
            more.visibility = View.GONE
        }else{
            more.visibility = View.VISIBLE
            more.setOnClickListener(onClickListener)
        }
    }

    fun setData(data: NoItemBottomData?) {
        // Null data returns early, so the views keep whatever a previous binding set.
        if (data == null) {
            return
        }
        data.title1?.let {
            title1.text = data.title1
            title1.visibility = View.VISIBLE
        }?:kotlin.run {
            title1.visibility = View.GONE
        }
        title2.text =  data.title2 ?: SsgApplication.sActivityContext.getString(R.string.search_no_item_bottom_title_sub)
        bottomline.visibility = if(data.hasBottomLine) View.VISIBLE else View.GONE
        setMoreClickListener(data.onClickListener)
    }
}
