/*
 * Shows a text field for entering a url above a list of earlier urls kept in WebHistorySettings.
 * Tapping a row copies that url into the field, the clear button empties the stored history, and a
 * placeholder row stands in when nothing is listed. After each change the adapter is reloaded from
 * storage through refreshRecent. When the view leaves the window, the current input is pushed onto
 * the front of the stored history. Callers read the entered text through getInputText and can
 * react to keyboard actions through setOnEditorActionListener.
 */
package com.minolio.base.infrastructure.admin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tool.component.ButtonComponent
import kotlin.math.roundToInt
import unnamed.DrawableIds
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.WebHistorySettings
import unnamed.safeGet
import unnamed.setRippleBackground

class AdminUrlLandingDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Runs before the property initializers below because Kotlin initializes in declaration
        // order; without the inflated layout those findViewById calls would find nothing and the
        // non-null fields would fail.
        inflate(context, LayoutIds.layout_admin_url_input, this)
    }

    private val inputEdit: AppCompatEditText = findViewById(ViewIds.etInput)
    private val recentList: RecyclerView = findViewById(ViewIds.rvRecent)
    private val clearButton: ButtonComponent = findViewById(ViewIds.btnClear)

    /**
     * Holds the urls to show and passes each tapped url back through onClick, switching between
     * url rows and a single placeholder row.
     */
    private class RecentUrlAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val urls = mutableListOf<String?>()

        private class RecentUrlViewHolder(parent: ViewGroup, private val onClick: (String) -> Unit) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.view_admin_recent_url, parent, false)
        ) {
            private val textView: TextView = itemView.findViewById(ViewIds.tvUrl)

            init {
                itemView.setRippleBackground()
                itemView.setOnClickListener {
                    // Reads the text currently bound to the row, so the callback receives exactly
                    // the url shown.
                    onClick(textView.text.toString())
                }
            }

            fun setData(data: String?) {
                textView.text = data
            }
        }

        private class EmptyUrlViewHolder(context: Context) : RecyclerView.ViewHolder(buildEmptyView(context))

        // True when there is no url to show, so a single placeholder row is displayed instead
        private val isEmptyState
            get() = urls.all { it == null }

        // An empty list still yields one item, the placeholder; with three urls the count is
        // three.
        override fun getItemCount() = if (isEmptyState) 1 else urls.size
        // View type 0 means the placeholder and 1 means a url row; onCreateViewHolder maps these
        // back to holder classes.
        override fun getItemViewType(position: Int) = if (isEmptyState) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            0 -> EmptyUrlViewHolder(parent.context)
            else -> RecentUrlViewHolder(parent, onClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Placeholder holders carry fixed text and need no binding.
            when (holder) {
                is RecentUrlViewHolder -> holder.setData(urls.safeGet(position))
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(dataList: List<String>) {
            urls.clear()
            urls.addAll(dataList)
            // A full refresh is used because both the item count and the view type can change, for
            // example from one placeholder row to several url rows.
            notifyDataSetChanged()
        }
    }

    init {
        inputEdit.hint = "Url 또는 Custom Url을 입력하세요."
        inputEdit.setHintTextColor(Color.GRAY)

        recentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Picking a recent url fills the field and hides the keyboard.
        recentList.adapter = RecentUrlAdapter {
            inputEdit.setText(it)
            KeyboardUtils.hide(context, inputEdit, null)
        }
        // Must follow the adapter assignment, since refreshRecent casts the current adapter and
        // does nothing when none is set.
        refreshRecent()

        KeyboardUtils.show(context, inputEdit, null)
        clearButton.setOnClickListener(::clearHistory)

        // Converts 10dp to pixels, for example 20px at density 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).roundToInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
    }

    private fun clearHistory(view: View) {
        // Stores an empty list and reloads, which switches the list to the placeholder row.
        WebHistorySettings.setUrlHistory(ArrayList())
        refreshRecent()
    }

    private fun refreshRecent() {
        (recentList.adapter as? RecentUrlAdapter)?.apply {
            setData(WebHistorySettings.getUrlHistory())
        }
    }

    fun getInputText() = inputEdit.text?.toString().orEmpty()

    override fun onDetachedFromWindow() {
        // Puts the current input at index 0 so it is listed first next time; the text is added
        // without checking whether it is blank or already present.
        WebHistorySettings.getUrlHistory().apply {
            add(0, getInputText())
            WebHistorySettings.setUrlHistory(this)
        }
        super.onDetachedFromWindow()
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputEdit.setOnEditorActionListener(listener)
    }
}

private fun buildEmptyView(context: Context): AppCompatTextView {
    return AppCompatTextView(context).apply {
        setTextColor(Color.BLACK)
        setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds.search_noresult_2, 0, 0)
        // Gives 15dp above and below and half that between icon and text, for example 30px and
        // 15px at density 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).roundToInt()
        setPadding(0, padding, 0, padding)
        text = "최근 조회하신 Url이 없습니다."
        gravity = Gravity.CENTER
        compoundDrawablePadding = padding / 2
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
