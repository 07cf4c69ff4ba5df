/*
 * Shows a full-screen dialog that lists web storage entries and lets the user narrow them by
 * storage type and by search text. The dialog opens and closes with a circular reveal centred on
 * the X and Y arguments from newInstance, while the window dim is animated at the same time.
 * onViewCreated sizes the window, wires the back button, search field, type filter and list,
 * starts observing the view model's dataList, and only then asks the view model for its first
 * load. Both the filter sheet and the search field go through viewModel.loadFilteredData, and each
 * new list is handed to the RecyclerView adapter.
 */
package com.minolio.base.infrastructure.admin.fragment.webstorage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.minolio.base.infrastructure.admin.fragment.webstorage.vm.WebDataStorageViewModel

import kotlin.math.roundToInt

import unnamed.BottomSheetIds
import unnamed.ColorRes2
import unnamed.DrawableIds
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.MixedListAdapter
import unnamed.ViewIds
import unnamed.WebDataStorageBinding
import unnamed.WebStorageManager
import unnamed.toPx

class WebDataStorageFragment : DialogFragment() {

    // 인자 없는 생성자로 ViewModel 생성
    private val viewModel by viewModels<WebDataStorageViewModel> {
        // This factory ignores the requested class and always builds a WebDataStorageViewModel, so
        // the unchecked cast only holds while viewModels asks for that type.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T = WebDataStorageViewModel() as T
        }
    }
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var vBinding: WebDataStorageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext()) {
            /**
             * Routes the back key through the overridden dismiss so closing also plays the reverse
             * reveal.
             */
            override fun onBackPressed() = this@WebDataStorageFragment.dismiss()
        }.apply { setOnShowListener { _ -> createRevealAnimator(true).start() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vBinding = WebDataStorageBinding.inflate(inflater, container, false)
        return vBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureWindow()
        setupViews()
        observeData()
        viewModel.loadInit()
    }

    override fun dismiss() {
        createRevealAnimator(false).start()
    }

    /**
     * With show true, the decor view grows from radius 0 to the decor view height while the dim
     * rises from 0 to 0.7. With show false, the same values run backwards. Without arguments the
     * centre falls back to (0, 0), and without a window the radius falls back to 10000.
     */
    private fun createRevealAnimator(show: Boolean): Animator {
        val decorView = dialog?.window?.decorView

        val cx = arguments?.getInt("X") ?: 0
        val cy = arguments?.getInt("Y") ?: 0

        val initialRadius = 0f
        val maxRadius = dialog?.window?.decorView?.height ?: 10000

        return AnimatorSet().apply {
            if (show) {
                val reveal = ViewAnimationUtils.createCircularReveal(
                    decorView, cx, cy, initialRadius, maxRadius.toFloat()
                )
                val dim = ValueAnimator.ofFloat(0f, 0.7f).apply {
                    addUpdateListener { dialog?.window?.setDimAmount(it.animatedValue as Float) }
                }
                playTogether(reveal, dim)
            } else {
                val reveal = ViewAnimationUtils.createCircularReveal(
                    decorView, cx, cy, maxRadius.toFloat(), initialRadius
                )
                val dim = ValueAnimator.ofFloat(0.7f, 0f).apply {
                    addUpdateListener { dialog?.window?.setDimAmount(it.animatedValue as Float) }
                }
                playTogether(reveal, dim)
                // The real dismissal waits for the hide animation to end, so the view stays
                // attached while it shrinks.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Calls DialogFragment.dismiss directly; calling the overridden dismiss
                        // here would start another hide animation instead of closing.
                        super@WebDataStorageFragment.dismiss()
                    }
                })
            }
        }
    }

    private fun setupViews() {
        setupBackButton()
        setupSearch()
        setupTypeFilter()
        setupRecyclerView()
    }

    private fun setupBackButton() {
        vBinding.btnBack.setOnClickListener { dismiss() }
    }

    /**
     * Copies the current attributes before forcing MATCH_PARENT width and height with zero
     * margins, so other window settings are kept.
     */
    private fun configureWindow() {
        dialog?.window?.let { window ->
            val params = WindowManager.LayoutParams().apply {
                copyFrom(dialog?.window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                verticalMargin = 0f
                horizontalMargin = 0f
            }
            window.attributes = params
        }
    }

    private fun setupTypeFilter() {
        // Starts on the first filter label, which matches position 0, the no-type choice in the
        // sheet.
        vBinding.gcTypeFilter.text = "전체"
        vBinding.gcTypeFilter.setOnClickListener { showTypeFilterSheet(it) }
    }

    private fun showTypeFilterSheet(anchorView: View) {
        val sheet = BottomSheetDialog(anchorView.context)
        val listView = ListView(anchorView.context).apply {
            setBackgroundResource(DrawableIds.shape_admin_web_data_storage_filter_bg)
            choiceMode = ListView.CHOICE_MODE_SINGLE
        }
        val adapter = ArrayAdapter(
            listView.context,
            LayoutIds.admin_test_web_storage_filter, ViewIds.tvFilter,
            arrayOf("전체", "Local", "Session")
        )
        listView.adapter = adapter
        // Maps the tapped row to a storage type; for example, position 2 gives SESSION, sets the
        // label to "Session", marks it selected and makes it bold. Position 0 clears the type. The
        // current search text is reapplied, so both filters stay combined.
        listView.setOnItemClickListener { _, _, position, _ ->
            viewModel.filterData.type = when (position) {
                1 -> WebStorageManager.StorageType.LOCAL
                2 -> WebStorageManager.StorageType.SESSION
                else -> null
            }
            viewModel.loadFilteredData(vBinding.etSearch.text?.toString())
            vBinding.gcTypeFilter.text = adapter.getItem(position)
            vBinding.gcTypeFilter.isSelected = position != 0
            vBinding.gcTypeFilter.typeface = if (position != 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            sheet.dismiss()
        }
        // Posted so the rows exist after layout; each row whose text equals the current label is
        // marked selected and bold, highlighting the active choice.
        listView.post {
            listView.children.forEach { child ->
                if (child is TextView) {
                    child.isSelected = child.text == vBinding.gcTypeFilter.text
                    child.typeface = if (child.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        sheet.setContentView(listView, ViewGroup.LayoutParams(-1, -2))
        // Clears the sheet container's background so only the list's own shape background shows.
        sheet.findViewById<View?>(BottomSheetIds.design_bottom_sheet)?.setBackgroundResource(DrawableIds.transparent)
        sheet.show()
    }

    private fun setupSearch() {
        // 초기 상태: 아이콘 숨김
        vBinding.ivQueryClear.visibility = View.GONE

        vBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every keystroke triggers a new filtered load, and the clear icon is shown only while
            // the text is non-empty.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // 텍스트가 바뀔 때 초기화 아이콘 가시성 처리
                vBinding.ivQueryClear.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE

                viewModel.loadFilteredData(s.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // 키보드 검색 키 처리
        vBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 키보드 숨김
                KeyboardUtils.hide(activity, vBinding.etSearch)
                return@setOnEditorActionListener true
            }
            false
        }
        vBinding.ivQueryClear.setOnClickListener {
            // setText(null) 또는 setText("") 호출 시 addTextChangedListener의 onTextChanged가 작동하여
            // ivQueryClear의 visibility를 GONE으로 변경합니다.
            vBinding.etSearch.setText(null)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        with(vBinding.rvItem) {
            // Any touch on the list hides the keyboard; returning false leaves the event for
            // normal scrolling and clicks.
            setOnTouchListener { _, _ ->
                KeyboardUtils.hide(activity, vBinding.etSearch)
                false
            }
            // Removing the item animator means list updates from submitList show without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The divider is a 1dp-converted shape tinted gray200; SRC mode replaces the
                // shape's colour with that tint.
                setDrawable(ShapeDrawable().apply {
                    colorFilter = PorterDuffColorFilter(
                        ResourcesCompat.getColor(context.resources, ColorRes2.gray200, null),
                        PorterDuff.Mode.SRC
                    )
                    intrinsicHeight = 1.toPx().roundToInt()
                })
            })
            adapter = MixedListAdapter()
        }
    }

    private fun observeData() {
        // Bound to the view lifecycle so updates stop when the view is destroyed. The safe cast
        // skips the update if the list has a different adapter.
        viewModel.dataList.observe(viewLifecycleOwner) { list ->
            val adapter = vBinding.rvItem.adapter as? MixedListAdapter
            adapter?.submitList(list)
        }
    }

    companion object {
        /**
         * Stores the reveal centre under the keys read in createRevealAnimator; an instance
         * created without this has its reveal start at (0, 0).
         */
        fun newInstance(centerX: Int, centerY: Int): WebDataStorageFragment {
            return WebDataStorageFragment().apply {
                arguments = Bundle().apply {
                    putInt("X", centerX)
                    putInt("Y", centerY)
                }
            }
        }
    }

}
