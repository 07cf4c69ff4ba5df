/*
 * Lays out a set of selectable gift tags plus a free-text tag field for a review, and reports the
 * chosen value to handleModel under the info's giftTagType. setTagData must run first, because it
 * stores the ReviewGiftInfo that every other member reads and fills the displayed list from its
 * tagLists. Choosing a preset tag clears the typed text, and focusing the text field clears the
 * preset selection, so the two inputs reset each other. Each change goes through
 * handleModel.update, and nothing is sent when giftTagType fails StringUtils4.isValid. Selection
 * is kept both in giftData.select and in each tag's "true"/"false" selected string.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.keyboard.SsgEditText
import com.minolio.feature.product.review.data.entity.ReviewGiftTag

class ReviewGiftTagAdapter(
    private val handleModel: DataUpdater?,
    private val keyboardDetector: KeyboardDetector?,
    private val keyboardVisibilityCallback: KeyboardVisibilityCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the items of the last setTagData call, so after that call its positions match the
     * indices of giftData.tagLists, which the clear methods use when notifying rows.
     */
    private val justViewingList: ArrayList<ListItem2> = arrayListOf()
    /**
     * Assigned only in setTagData; reading it earlier throws UninitializedPropertyAccessException,
     * so clicks, text changes and the clear methods all need data set first.
     */
    private lateinit var giftData: ReviewGiftInfo

    override fun getItemCount(): Int {
        return justViewingList.size
    }

    override fun getItemViewType(position: Int): Int {
        return justViewingList[position].viewType
    }

    /**
     * Refreshes only the first user-input row: the return inside the inline forEachIndexed leaves
     * the whole method once that row is found. The row then rebinds through setInputTag with the
     * emptied text.
     */
    fun clearInputTag() {
        giftData.txtGiftTag = ""
        giftData.tagLists?.forEachIndexed { index, item ->
            if (item.viewType == VIEW_TYPE_USER_REG_TAG) {
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Unlike clearInputTag, walks the whole list, resetting every preset tag to "false" and
     * notifying each one, so any tag that was highlighted is repainted.
     */
    fun clearSelectTag() {
        giftData.select = null
        giftData.tagLists?.forEachIndexed { index, item ->
            if (item.viewType == VIEW_TYPE_TAG) {
                (item.item as ReviewGiftTag).selected = "false"
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Puts a separate color span over each half of the joined hint; for example a 4-character
     * first part and a 6-character second part give spans over [0,4) and [4,10).
     */
    fun createHintText(): SpannableString {
        val firstString = SsgApplication.getContext().getString(StringIds.product_review_user_tag_hint_1)
        val secondString = SsgApplication.getContext().getString(StringIds.product_review_user_tag_hint_2)
        val finalString = "$firstString$secondString"
        val spannableString = SpannableString(finalString)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            0,
            firstString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#969696")),
            firstString.length,
            firstString.length + secondString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Unknown view types get an empty placeholder View, and onBindViewHolder leaves them unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TAG -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.list_item_review_tag_list_grp_child, parent, false)
                TagViewHolder(v)
            }
            VIEW_TYPE_USER_REG_TAG -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.list_item_review_tag_list_grp_child_edit, parent, false)
                InputTagViewHolder(v, handleModel, keyboardDetector, keyboardVisibilityCallback)
            }
            else -> RootViewHolder(View(parent.context))
        }
    }

    fun getItem(position: Int): ListItem2 {
        return justViewingList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TAG -> {
                (holder as TagViewHolder).setGiftTag(getItem(position).item as ReviewGiftTag)
            }
            VIEW_TYPE_USER_REG_TAG -> {
                (holder as InputTagViewHolder).setInputTag(giftData.txtGiftTag)
            }
        }
    }

    /**
     * Replaces the data wholesale; a null or empty tagLists leaves the list empty.
     * notifyDataSetChanged rebinds every row, which also lets setGiftTag restore giftData.select
     * from tags marked "true".
     */
    fun setTagData(reviewTag: ReviewGiftInfo) {
        AppLogger.debug("DEV_CEHCK_1 : setGiftTagData")

        this.giftData = reviewTag
        justViewingList.clear()

        reviewTag.tagLists?.let {
            if (it.size > 0) {
                justViewingList.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    inner class TagViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Its view tag holds the bound ReviewGiftTag, which the click handler compares with and
         * selects.
         */
        private val tagView = rootView.findViewById<TextView>(ViewIds2.tvTag)

        init {
            tagView.setOnClickListener { view: View ->
                onTagClick(this, this@ReviewGiftTagAdapter, view)
            }
        }

        private fun onTagClick(
            holder: TagViewHolder,
            adapter: ReviewGiftTagAdapter,
            view: View
        ) {
            // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
            val layoutPosition = getBindingAdapterPosition()
            if (layoutPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Identity comparison: tapping the very tag object held in select counts as
            // deselecting it, which clears every preset flag and sends an empty value.
            val hasSelected = adapter.giftData.select === view.tag as ReviewGiftTag
            if (hasSelected) {
                adapter.clearSelectTag()

                adapter.giftData.run {
                    if (StringUtils4.isValid(giftTagType)) {
                        handleModel?.update(
                            giftTagType,
                            ""
                        )
                    }
                }
            } else {
                // 입력 -> 선택 시에 입력 초기화
                adapter.clearInputTag()
                // Resets all preset flags before marking the tapped one, so only that tag stays
                // "true".
                adapter.clearSelectTag()

                adapter.giftData.select = view.tag as ReviewGiftTag
                adapter.giftData.select?.selected = "true"
                adapter.giftData.select?.let {
                    adapter.giftData.run {
                        if (StringUtils4.isValid(giftTagType)) {
                            handleModel?.update(
                                giftTagType,
                                it.tagName ?: ""
                            )
                        }
                    }
                    // Rebinds the tapped row so it shows the selected style; the other tag rows
                    // were already notified by clearSelectTag.
                    adapter.notifyItemChanged(layoutPosition)
                }
            }
        }

        fun setGiftTag(reviewGiftTag: ReviewGiftTag) {
            tagView.tag = reviewGiftTag
            // Case-insensitive match on "true"; binding a selected tag also records it in
            // giftData.select, so the selection survives a full rebind.
            if (reviewGiftTag.selected.equals("true", true)) {
                tagView.isSelected = true
                this@ReviewGiftTagAdapter.giftData.select = reviewGiftTag
            } else {
                tagView.isSelected = false
            }
            tagView.text = "#${reviewGiftTag.tagName}"
        }
    }

    inner class InputTagViewHolder(
        rootView: View,
        handleModel: DataUpdater?,
        keyboardDetector: KeyboardDetector?,
        keyboardVisibilityCallback: KeyboardVisibilityCallback?
    ) :
        RecyclerView.ViewHolder(rootView) {
        private val editText = rootView.findViewById<SsgEditText>(ViewIds2.setRegTag)
        /**
         * Runs for user edits only, because setInputTag detaches it while filling the field.
         * Typing "  gift " stores and sends "gift" and marks the field selected; all-blank input
         * stores "" and clears that state.
         */
        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val inputText = s.toString().trim()
                editText.isSelected = inputText.isNotEmpty()
                giftData.txtGiftTag = inputText

                with(giftData) {
                    if (StringUtils4.isValid(giftTagType)) {
                        AppLogger.debug("DEV_CEHCK_1 : update >> item >> $giftTagType >> $inputText")
                        handleModel?.update(giftTagType, inputText)
                    }
                }
            }
        }

        init {
            editText.setKeyboardDetector(keyboardDetector)
            editText.setKeyboardCallback(keyboardVisibilityCallback)
            editText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
                onFocusChanged(this, this@ReviewGiftTagAdapter, handleModel, view, hasFocus)
            }
            editText.hint = createHintText()
        }

        /**
         * Gaining focus clears the preset selection and the hint and re-sends the stored typed
         * text as the value; losing focus restores the hint and hides the keyboard without sending
         * anything.
         */
        private fun onFocusChanged(
            holder: InputTagViewHolder,
            adapter: ReviewGiftTagAdapter,
            handleModel: DataUpdater?,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                holder.editText.hint = adapter.createHintText()
                holder.editText.hideKeyboard()
            } else {
                adapter.clearSelectTag()
                holder.editText.hint = ""

                with(adapter.giftData) {
                    if (StringUtils4.isValid(giftTagType)) {
                        AppLogger.debug("DEV_CEHCK_1 : update >> item >> ${giftTagType} >> ${adapter.giftData}.txtGiftTag")
                        handleModel?.update(
                            giftTagType,
                            adapter.giftData.txtGiftTag ?: ""
                        )
                    }
                }
            }
        }

        fun setInputTag(inputTag: String?) {
            // Detached during setText so filling the field from stored data neither calls
            // handleModel.update nor rewrites txtGiftTag.
            editText.removeTextChangedListener(textWatcher)
            // Null or text failing StringUtils4.isValid falls to the run branch, which empties the
            // field and clears its selected state.
            inputTag?.takeIf { StringUtils4.isValid(it) }?.let {
                editText.isSelected = true
                editText.setText(it)
            } ?: run {
                editText.isSelected = false
                editText.setText("")
            }
            editText.addTextChangedListener(textWatcher)
        }
    }

    companion object {
        /**
         * Compared with each ListItem2.viewType to choose between the preset-tag row and the
         * free-text row.
         */
        const val VIEW_TYPE_TAG = 12
        const val VIEW_TYPE_USER_REG_TAG = 13
    }
}
