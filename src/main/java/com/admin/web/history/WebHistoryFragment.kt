/*
 * Shows the shared URL history as a full-screen dialog that opens and closes with a circular
 * reveal centered on the X/Y arguments, while the window dim fades between 0 and 0.7. setData
 * flattens UrlHistory.getHistoryList() into one list of UrlUiData headers and MessageUiData rows.
 * It narrows that list by the spinner's FilterType and then by the case-sensitive search text, and
 * hands the result to HistoryAdapter. Every filter change, search edit and clear action rebuilds
 * the list from scratch. dismiss only plays the exit animation, and the real
 * DialogFragment.dismiss runs when that animation ends.
 */
package com.admin.web.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner

import unnamed.ColorRes2
import unnamed.FragmentWebHistoryBinding
import unnamed.KeyboardUtils
import unnamed.WebHistoryMessageBinding
import unnamed.UrlHistory
import unnamed.WebHistoryItemBinding
import unnamed.getInflater
import unnamed.isChanged
import unnamed.safeGet

class WebHistoryFragment : DialogFragment() {

    companion object {

        /**
         * Stores the reveal center in the arguments under "X" and "Y". createRevealAnimator reads
         * them back with 0 as the fallback, so a fragment built without this factory reveals from
         * the top-left corner.
         */
        fun newInstance(centerX: Int, centerY: Int): WebHistoryFragment {
            return WebHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("X", centerX)
                    putInt("Y", centerY)
                }
            }
        }

        /**
         * Sets the window dim from the animator's current float value, which runs from 0 to 0.7 on
         * enter.
         */
        private fun WebHistoryFragment.onEnterAnimatorUpdate(animation: ValueAnimator) {
            dialog?.window?.setDimAmount(animation.animatedValue as Float)
        }

        /**
         * Mirrors the enter update, fed by the 0.7 to 0 exit animator.
         */
        private fun WebHistoryFragment.onExitAnimatorUpdate(animation: ValueAnimator) {
            dialog?.window?.setDimAmount(animation.animatedValue as Float)
        }

        /**
         * Runs from the dialog's show listener, so the reveal starts only once the window's decor
         * view is attached and its height can serve as the end radius.
         */
        private fun WebHistoryFragment.onDialogShow(dialogInterface: DialogInterface) {
            this.createRevealAnimator(true).start()
        }

        /**
         * Empties the shared UrlHistory store and rebuilds the list through setData. It also drops
         * search focus, so the focus listener hides the keyboard.
         */
        private fun FragmentWebHistoryBinding.onClearClick(
            fragment: WebHistoryFragment,
            view: View
        ) {
            UrlHistory.clear()
            fragment.setData()
            etSearch.clearFocus()
        }

        /**
         * Goes through the overridden dismiss, so the back button also plays the exit reveal.
         */
        private fun onBackClick(fragment: WebHistoryFragment, view: View) {
            fragment.dismiss()
        }

        /**
         * Registered only on etSearch, which is why the view can be cast to EditText. Gaining
         * focus opens the soft keyboard and losing it closes it.
         */
        private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                KeyboardUtils.show(view.context, view as EditText, null)
            } else {
                KeyboardUtils.hide(view.context, view as EditText, null)
            }
        }

    }

    /**
     * Constant order matters: setData picks the filter by indexing values() with the spinner's
     * selected position, and FilterSpinnerAdapter lists the same values() in the same order.
     */
    enum class FilterType(val displayText: String?) : GlobalSpinner.DataItem {
        ALL("All"), WEB_MESSAGE("Web Message"), CUSTOM_URL("Custom Url"), WEB_URL("Web Url");

        override val dispTxt: String?
            get() = displayText
    }

    /**
     * isExpanded is declared in the body, so it is left out of the generated equals, hashCode and
     * copy; toggling it does not make two otherwise equal rows differ.
     */
    data class MessageUiData(val order: String, val data: UrlHistory.HistoryMessage) {
        var isExpanded: Boolean = false
        /**
         * Case-sensitive substring match. A UrlMessage matches on its url and returns false when
         * the url is null; a FunctionMessage matches on either its function name or its data.
         */
        fun onQuery(query: String): Boolean {
            return when (data) {
                is UrlHistory.HistoryMessage.UrlMessage -> {
                    data.url != null && data.url.contains(query)
                }

                is UrlHistory.HistoryMessage.FunctionMessage -> {
                    (data.functionNm?.contains(query) == true) || (data.data?.contains(query) == true)
                }
            }
        }
    }

    /**
     * Header row for one history URL; order is its badge text, such as "#2".
     */
    data class UrlUiData(val order: String, val url: String) {
        fun onQuery(query: String): Boolean {
            return url.contains(query)
        }
    }

    /**
     * Holds a mixed list of UrlUiData and MessageUiData and picks the row layout from each
     * element's type.
     */
    class HistoryAdapter : RecyclerView.Adapter<ViewHolder>() {

        private val items = ArrayList<Any>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // View type 0 gets the URL header layout and anything else gets the message layout;
            // getItemViewType returns only 0 or 1.
            return if (viewType == 0) {
                UrlViewHolder(WebHistoryItemBinding.inflate(parent.getInflater(), parent, false))
            } else {
                MessageViewHolder(WebHistoryMessageBinding.inflate(parent.getInflater(), parent, false))
            }
        }

        /**
         * setData returns Unit, which is non-null, so the elvis branch runs only when the holder
         * is not a UrlViewHolder. The item cast matches the holder because the view type was
         * chosen from the same item.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder as? UrlViewHolder)?.setData(items[position] as UrlUiData)
                ?: (holder as? MessageViewHolder)?.setData(items[position] as MessageUiData)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Only MessageUiData gets type 1; every other element gets 0.
            return if (items[position] is MessageUiData) 1 else 0
        }

        /**
         * Copies the elements into the adapter's own list and rebinds every row through
         * notifyDataSetChanged, without any diffing.
         */
        fun setData(dataList: ArrayList<Any>) {
            items.clear()
            items.addAll(dataList)
            notifyDataSetChanged()
        }

        class UrlViewHolder(vBinding: WebHistoryItemBinding) : ViewHolder(vBinding.root) {

            private val binding = vBinding

            fun setData(data: UrlUiData) {
                // The badge shows the header order, such as "#1".
                binding.lcBadge.setText(data.order)
                binding.tvUrl.setText(data.url)
            }

        }

        class MessageViewHolder(vBinding: WebHistoryMessageBinding) : ViewHolder(vBinding.root) {

            private val binding = vBinding

            fun setData(data: MessageUiData) {
                // Skips rebinding when itemView.isChanged(data) reports false. A UrlMessage row is
                // labelled Custom and a FunctionMessage row Message, through the two bind methods
                // below.
                if (itemView.isChanged(data)) {
                    when (val messageInfo = data.data) {
                        is UrlHistory.HistoryMessage.UrlMessage -> {
                            bindCustomMessage(data.order, messageInfo)
                        }

                        is UrlHistory.HistoryMessage.FunctionMessage -> {
                            bindUrlMessage(data.order, messageInfo, data.isExpanded)
                        }
                    }
                }
            }

            /**
             * Binds a FunctionMessage with its function name in tvUrl, gray when executed and red
             * when not. Only messages with data are expandable. When data is null, the root is
             * disabled so its click listener does not fire, and the data group and arrow are
             * hidden and reset.
             */
            fun bindUrlMessage(
                order: String,
                messageInfo: UrlHistory.HistoryMessage.FunctionMessage,
                isExpanded: Boolean
            ) {
                binding.lcType.setBackgroundColor(Color.parseColor("#50a800"))
                binding.lcType.setText("$order | Message")
                binding.tvUrl.setText(messageInfo.functionNm)
                binding.tvUrl.setTextColor(
                    if (messageInfo.isExecuted) ContextCompat.getColor(
                        binding.root.context,
                        ColorRes2.gray800
                    ) else Color.RED
                )
                if (messageInfo.data != null) {
                    binding.root.isEnabled = true
                    binding.btnArrow.visibility = View.VISIBLE
                    binding.tvData.setJsonString(messageInfo.data)
                    // Restores the expansion stored on the MessageUiData, with the arrow turned to
                    // 180° when open.
                    binding.gpData.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    binding.btnArrow.rotation = if (isExpanded) 180f else 0f
                } else {
                    binding.root.isEnabled = false
                    binding.btnArrow.visibility = View.GONE
                    binding.gpData.visibility = View.GONE
                    binding.btnArrow.rotation = 0f
                }
            }

            /**
             * Binds a UrlMessage with the same gray-or-red coloring. These rows never expand, so
             * the arrow and data group stay hidden and the root is disabled.
             */
            fun bindCustomMessage(
                order: String,
                messageInfo: UrlHistory.HistoryMessage.UrlMessage
            ) {
                binding.lcType.setBackgroundColor(Color.parseColor("#e24f39"))
                binding.lcType.setText("$order | Custom")
                binding.tvUrl.setText(messageInfo.url)
                binding.tvUrl.setTextColor(
                    if (messageInfo.isExecuted) ContextCompat.getColor(
                        binding.root.context,
                        ColorRes2.gray800
                    ) else Color.RED
                )
                binding.root.isEnabled = false
                binding.btnArrow.visibility = View.GONE
                binding.gpData.visibility = View.GONE
                binding.btnArrow.rotation = 0f
            }

            init {
                // One listener per holder; it reads the bound item from itemView.tag rather than
                // from the adapter position.
                binding.root.setOnClickListener { onItemClick(this, it) }
            }

            companion object {
                /**
                 * Does nothing unless the tag holds a MessageUiData. Otherwise it flips isExpanded
                 * on that object so a later bind shows the same state, shows or hides the data
                 * group at once, and animates the arrow to 180° or back to 0°.
                 */
                fun onItemClick(holder: MessageViewHolder, view: View) {
                    (holder.itemView.tag as? MessageUiData)?.apply {
                        isExpanded = !isExpanded
                        holder.binding.gpData.visibility = if (isExpanded) View.VISIBLE else View.GONE
                        holder.binding.btnArrow.animate().rotation(if (isExpanded) 180f else 0f)
                            .start()
                    }

                }
            }
        }
    }

    /**
     * Lists every FilterType in declaration order. Labels come from dispTxt, with an empty string
     * when getItem yields no item.
     */
    class FilterSpinnerAdapter : GlobalSpinner.Adapter<GlobalSpinner.DropDownViewHolder>() {

        private val items: List<FilterType> = FilterType.values().toList()

        override fun setDataList(dataList: ArrayList<out GlobalSpinner.DataItem>) {

        }

        override fun onBindSelectedView(itemView: TextView, position: Int) {
            itemView.setText(getItem(position)?.dispTxt ?: "")
        }


        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): GlobalSpinner.DataItem? {
            return items.safeGet(position)
        }

        override fun onBindDropDownViewHolder(
            holder: GlobalSpinner.DropDownViewHolder, position: Int
        ) {
            holder.setData(getItem(position)?.dispTxt ?: "")
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vBinding: FragmentWebHistoryBinding

    private val spinnerAdapter = FilterSpinnerAdapter()
    /**
     * Created with the fragment and reused for every rebuild; setData only swaps its contents.
     */
    private val listAdapter = HistoryAdapter()

    // Circular reveal from the X/Y arguments together with the background dim.
    fun createRevealAnimator(isEnterAnimation: Boolean): Animator {
        // Both directions run the reveal and the dim animator together. The radius grows from 0 to
        // the decor view height on enter and shrinks back to 0 on exit, falling back to 10000f
        // when the decor view is unavailable.
        val animator = if (isEnterAnimation) AnimatorSet() else AnimatorSet()
        if (isEnterAnimation) {

            animator.playTogether(
                ViewAnimationUtils.createCircularReveal(
                    dialog?.window?.decorView,
                    arguments?.getInt("X", 0) ?: 0,
                    arguments?.getInt("Y", 0) ?: 0,
                    0f,
                    dialog?.window?.decorView?.height?.toFloat() ?: 10000f
                ),
                ValueAnimator.ofFloat(0f, 0.7f).apply {
                    addUpdateListener { this@WebHistoryFragment.onEnterAnimatorUpdate(it) }
                }
            )
        } else {
            animator.playTogether(
                ViewAnimationUtils.createCircularReveal(
                    dialog?.window?.decorView,
                    arguments?.getInt("X", 0) ?: 0,
                    arguments?.getInt("Y", 0) ?: 0,
                    dialog?.window?.decorView?.height?.toFloat() ?: 10000f,
                    0f
                ),
                ValueAnimator.ofFloat(0.7f, 0f).apply {
                    addUpdateListener { this@WebHistoryFragment.onExitAnimatorUpdate(it) }
                }
            )
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super@WebHistoryFragment.dismiss()
                }
            })
        }

        return animator
    }

    override fun dismiss() {
        // Starts the exit reveal; the dialog goes away only when that animation ends.
        createRevealAnimator(false).start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog whose back press is routed to the animated dismiss instead of closing at
        // once.
        val dialog = object : Dialog(requireContext()) {
            override fun onBackPressed() {
                this@WebHistoryFragment.dismiss()
            }
        }

        // The enter reveal waits for this show callback.
        dialog.setOnShowListener { this@WebHistoryFragment.onDialogShow(it) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vBinding = FragmentWebHistoryBinding.inflate(inflater, container, false)
        return vBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: bindListeners sets the spinner adapter and selection before setData reads
        // spFilter.selectedItemPosition.
        super.onViewCreated(view, savedInstanceState)

        setFullScreenLayout()
        bindListeners()
        setData()

    }

    fun setFullScreenLayout() {
        // Copies the window's current attributes and overrides only size and margins, so the
        // dialog fills the screen. The dialog from onCreateDialog already exists by this point.
        dialog?.window?.apply {
            attributes = WindowManager.LayoutParams().apply {
                copyFrom(dialog?.window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                verticalMargin = 0f
                horizontalMargin = 0f
            }
        }
    }

    fun setData() {
        // Later history entries come first; each URL is followed by its messages in reverse order.
        val urlDataList = UrlHistory.getHistoryList().mapIndexed { urlIdx, histUrlData ->
            val urlOrder = "#${urlIdx + 1}"
            val urlUiData = UrlUiData(urlOrder, histUrlData.url)

            // Message orders pair the 1-based URL and message indices, such as "2-3" for the third
            // message of the second URL.
            val msgUiDataList = histUrlData.messages.mapIndexed { msgIdx, message ->
                MessageUiData("${urlIdx + 1}-${msgIdx + 1}", message)
            }.reversed()

            // The URL header goes in front of its reversed messages.
            return@mapIndexed ArrayList<Any>(msgUiDataList).also {
                it.add(0, urlUiData)
            }
        }.foldIndexed(ArrayList<Any>()) { idx, acc, nextList ->
            val newList = acc.apply {
                // Each URL's block is inserted at index 0, so later URLs come first. For example,
                // URL A with messages m1 and m2, plus URL B with m1, give [#2, 2-1, #1, 1-2, 1-1].
                addAll(0, nextList)
            }
            newList
        }

        // Requires the selected position to be a valid index into FilterType.values().
        val filterType = FilterType.values()[vBinding.spFilter.selectedItemPosition]

        when (filterType) {
            // ALL keeps the list as built.
            FilterType.ALL -> {}
            FilterType.WEB_MESSAGE -> {
                // Walks backwards so that a removal does not shift the indices still to be
                // visited. Keeps only FunctionMessage rows and drops URL headers and UrlMessage
                // rows.
                for (i in urlDataList.size - 1 downTo 0) {
                    val element = urlDataList.elementAt(i)
                    if (element is MessageUiData) {
                        if (element.data is UrlHistory.HistoryMessage.UrlMessage) {
                            urlDataList.remove(element)
                        }
                    } else if (element is UrlUiData) {
                        urlDataList.remove(element)
                    }
                }
            }

            FilterType.CUSTOM_URL -> {
                // Same backward walk, keeping only UrlMessage rows.
                for (i in urlDataList.size - 1 downTo 0) {
                    val element = urlDataList.elementAt(i)
                    if (element is MessageUiData) {
                        if (element.data is UrlHistory.HistoryMessage.FunctionMessage) {
                            urlDataList.remove(element)
                        }
                    } else if (element is UrlUiData) {
                        urlDataList.remove(element)
                    }
                }
            }

            FilterType.WEB_URL -> {
                // Keeps only the URL headers.
                for (i in urlDataList.size - 1 downTo 0) {
                    val element = urlDataList.elementAt(i)
                    if (element is MessageUiData) {
                        urlDataList.remove(element)
                    }
                }
            }
        }

        // The search runs after the type filter, so a row must pass both.
        val query = vBinding.etSearch.text?.toString()

        // A null or empty query skips this step. Otherwise rows of any other type are always
        // dropped, and each header and message is matched on its own, so a message can stay while
        // its URL header is removed.
        if (!query.isNullOrEmpty()) {
            for (i in urlDataList.size - 1 downTo 0) {
                val element = urlDataList.elementAt(i)
                val shouldRemove = when (element) {
                    is MessageUiData -> {
                        !element.onQuery(query)
                    }

                    is UrlUiData -> {
                        !element.onQuery(query)
                    }

                    else -> true
                }
                if (shouldRemove) {
                    urlDataList.remove(element)
                }
            }
        }

        // Hands the adapter freshly built MessageUiData objects, so any row expanded before the
        // rebuild comes back collapsed.
        listAdapter.setData(urlDataList)

    }

    fun bindListeners() {
        vBinding.btnBack.setOnClickListener { onBackClick(this@WebHistoryFragment, it) }

        vBinding.btnClear.setOnClickListener { vBinding.onClearClick(this@WebHistoryFragment, it) }

        vBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(v, hasFocus)
        }

        // Every edit rebuilds the whole list; only afterTextChanged does any work.
        vBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setData()
            }
        })

        vBinding.spFilter.setAdapter(spinnerAdapter)
        vBinding.spFilter.setSelection(0)
        // A new filter rebuilds the list and drops search focus, which hides the keyboard through
        // the focus listener.
        vBinding.spFilter.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                setData()
                vBinding.etSearch.clearFocus()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })

        // Lets a tap on the list take focus off the search box without consuming the touch.
        vBinding.rvHistory.addOnItemTouchListener(
            SearchFocusClearTouchListener(vBinding)
        )
        vBinding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vBinding.rvHistory.adapter = listAdapter
    }

}
