/*
 * Shows a titled list of recommended words with an optional help message panel. The constructor
 * wires the title click, the word list and the message panel, and later binds only refresh text
 * and adapter data. Tapping the title shows the panel when the bound item has a non-empty help
 * message. Tapping the panel hides it again. Clicks read the bound item back from the item view's
 * tag.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.minolio.base.presentation.common.widget.mxcut.MaxCutFlexLayoutManager

class HelpMessageViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<HelpMessageBinding, RecomWordUiData>(HelpMessageBinding.inflate(parent.getInflater(), parent, false), property) {
    /**
     * Created once per holder and reused, and each bind replaces its option and its data.
     */
    val wordAdapter: KeywordListAdapter = KeywordListAdapter(property)

    init {
        val basicSet = BridgeFeatures.isBasicSet(property.bridgeCallback)
        setupTitleClick()
        setupRecommendList()
        setupMessageView(basicSet)
    }

    fun setupMessageView(basicSet: Boolean) {
        // Only in basic mode does the panel get 8 dp rounded corners with the black_alpha95 color;
        // otherwise its background is left as inflated.
        if (basicSet)
            vBinding.clMsg.setRoundCorner(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, itemView.resources.displayMetrics),
                ContextCompat.getColor(itemView.context, ColorRes2.black_alpha95)
            )
        vBinding.clMsg.setOnClickListener { hideMessage(it) }
    }

    fun setupRecommendList() {
        with(vBinding.rvRecom) {
            layoutManager = MaxCutFlexLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
                // Words wrap left to right, and the wrapped rows are limited to two.
                maxLine = 2
            }
            adapter = wordAdapter
            addItemDecoration(getDecoration(context, 6, 0))
            addItemDecoration(getDecoration(context, 6, 1))
        }
    }

    fun setupTitleClick() {
        vBinding.tvMainTitle.setOnClickListener {
            showMessage(it)
        }
    }

    fun bindHelpMessage(data: RecomWordUiData) {
        vBinding.tvMsg.text = data.helpMsg
        val helpMsg = data.helpMsg
        // With no message, the title drops its compound drawables, matching showMessage, which
        // refuses to open an empty panel.
        if (helpMsg.isNullOrEmpty()) {
            vBinding.tvMainTitle.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun showMessage(view: View) {
        // A missing tag or a tag of another type leaves the panel hidden.
        val data = itemView.tag as? RecomWordUiData ?: return
        val helpMsg = data.helpMsg
        if (helpMsg.isNullOrEmpty()) return
        val clMsg = vBinding.clMsg
        clMsg.isVisible = true
    }

    private fun hideMessage(view: View) {
        val clMsg = vBinding.clMsg
        clMsg.isVisible = false
    }

    override fun onDataChanged(data: RecomWordUiData, position: Int) {
        bindHelpMessage(data)
        vBinding.tvMainTitle.text = data.title
        wordAdapter.setHolderUiOption(data.option)
        wordAdapter.setData(data.wordList)
    }


}
