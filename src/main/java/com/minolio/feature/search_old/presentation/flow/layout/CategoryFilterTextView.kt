package com.minolio.feature.search_old.presentation.flow.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import unnamed.AppLogger
import unnamed.FilterItem4
import unnamed.ViewIds2

// 필터 selector 처리 class
// View wrapper
@SuppressLint("ViewConstructor")
class CategoryFilterTextView(
    context: Context?,
    private var filterTextView: View    // selector 되는 ui
) : BaseSearchFilerView(context), View.OnClickListener {
    /**
     * Set only in the init block below; the accessors below assert non-null, so they must not run
     * before it.
     */
    private var textView: TextView? = null

    init {
        // The label is looked up inside the wrapped filterTextView, not in this view's own
        // hierarchy.
        this.textView = filterTextView.findViewById(ViewIds2.text_name)
    }

    override fun inflateViews(context: Context?) { // View 세팅
        // Clicks are handled on this wrapper, not on filterTextView.
        this.setOnClickListener(this)
    }

    fun getText(): String? {
        return textView!!.text.toString()
    }

    override fun onClick(view: View) {
        AppLogger.debug("searchkth", "onClick")
    }


    fun setItem(name: String?) {
        setText(name)
    }

    override fun setItemTagObject(itemTagObject: FilterItem4) {
        super.setItemTagObject(itemTagObject)
    }

    /**
     * Selection is shown only by switching the label between bold and regular.
     */
    override fun setSelectedView(selected: Boolean) {
        textView!!.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }


    /**
     * Null or empty text is ignored, so the previous label stays rather than being cleared.
     */
    fun setText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        textView!!.text = text
    }
}
