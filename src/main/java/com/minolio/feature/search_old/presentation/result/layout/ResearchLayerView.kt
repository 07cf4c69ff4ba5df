/*
 * An in-results re-search overlay: the view inflates its own layout and sends every button and
 * radio click to onClick, and the keyboard's search action to submitResearch. It passes the query
 * and the include/exclude choice to a ResearchLayerListener. showLayer and hideLayer toggle
 * visibility together with the soft keyboard, and hideLayer also calls closeLayer, so a successful
 * submit reaches the listener as research followed by closeLayer. Close, submit and filter clicks
 * each send a reacting log that carries the current text.
 */
package com.minolio.feature.search_old.presentation.result.layout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.SsgApplication
import unnamed.KeyboardUtils
import unnamed.ReactingLogSender
import unnamed.ReactingParam
import unnamed.SearchResearchPopBinding
import unnamed.ViewIds2

/**
 * 재검색 레이어
 *
 */
class ResearchLayerView : ConstraintLayout, View.OnClickListener {

    /**
     * 리스너
     */
    interface ResearchLayerListener {
        /**
         * 레이어 닫힘
         */
        fun closeLayer()

        /**
         * 재검색 전송
         */
        fun research(query: String, isExclude: Boolean)
    }

    /** 컨텍스트 */
    constructor(context: Context) : this(context, null)

    /** 컨텍스트, 어트리*/
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** 컨텍스트, 어트리, 데프 */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attachToRoot true, so the popup layout becomes this view's child; binding
        // is lateinit because it is first assigned here in the constructor body.
        binding = SearchResearchPopBinding.inflate(LayoutInflater.from(context), this, true).apply {
            btnResearchClose.setOnClickListener(this@ResearchLayerView)
            layoutInputResearch.setOnClickListener(this@ResearchLayerView)
            btnResearch.setOnClickListener(this@ResearchLayerView)
            btnDeleteWord.setOnClickListener(this@ResearchLayerView)
            radioInclude.setOnClickListener(this@ResearchLayerView)
            radioExclude.setOnClickListener(this@ResearchLayerView)

            // 에디트: 액션 처리
            editResearch.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        submitResearch()
                        return@setOnEditorActionListener true
                    }
                    else -> {
                        return@setOnEditorActionListener false
                    }
                }
            }

            // 에디트: 텍스트 리스너
            editResearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text gives length 0 and hides the button; INVISIBLE keeps its
                    // space in the layout, and setText("") from reset also passes through here.
                    binding.btnDeleteWord.visibility = if((s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                }
            })
        }
    }

    /** 바인딩 */
    private lateinit var binding: SearchResearchPopBinding

    /** 리스너 */
    private var listener: ResearchLayerListener? = null

    /**
     * 리스너 등록
     */
    fun setListener(listener: ResearchLayerListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener
    }

    /**
     * 레이어 표시
     */
    fun showLayer() {
        // The keyboard is shown through the application-wide activity context before the field
        // takes focus.
        KeyboardUtils.show(SsgApplication.sActivityContext)
        visibility = VISIBLE
        // 포커스 지정
        binding.editResearch.requestFocus()
    }

    /**
     * 레이어 닫기
     */
    fun hideLayer() {
        KeyboardUtils.hide(SsgApplication.sActivityContext)
        // The listener is told before visibility changes; this runs both for the close click and
        // after every successful submit.
        listener?.closeLayer()
        visibility = GONE
    }

    /**
     * 초기화
     */
    fun reset() {
        // "포함" 선택
        selectIncludeOption()
        // 텍스트 초기화
        binding.editResearch.setText("")
        // 삭제 버튼 비표시
        binding.btnDeleteWord.visibility = View.INVISIBLE
    }

    /**
     * "포함"을 선택한다.
     */
    fun selectIncludeOption() {
        // Both radios are set explicitly, so neither has to depend on a radio group to clear the
        // other.
        binding.radioInclude.isChecked = true
        binding.radioExclude.isChecked = false
    }

    /**
     * 재검색 수행
     */
    fun submitResearch() {
        // Whitespace-only input such as "   " returns here with no log, no callback and the layer
        // left open.
        val query = binding.editResearch.text?.toString()
        // 공백은 처리 안함
        if (query == null || query.isBlank()) {
            return
        }
        // Read before hideLayer runs, so the choice the user saw is the one reported.
        val isExclude = binding.radioExclude.isChecked

        // 검색결과|결과내_재검색_레이어|검색_클릭|검색어
        val reactingDepth2 = String.format("검색결과|결과내_재검색_레이어|검색_클릭|%s", query)
        // For query "abc" this sends "검색결과|결과내_재검색_레이어|검색_클릭|abc" with the same query in the
        // params.
        ReactingLogSender.send(reactingDepth2, ReactingParam.Builder().setQuery(query).toParam())

        // 재검색 전송
        listener?.research(query, isExclude)
        // 레이어 닫기
        hideLayer()
    }

    /**
     * 클릭 이벤트 처리
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        // 닫기 버튼 / 레이아웃
        if (id == ViewIds2.btn_research_close || id == ViewIds2.layoutInputResearch) {
            // 검색결과|결과내_재검색_레이어|닫기_클릭
            ReactingLogSender.send(
                "검색결과|결과내_재검색_레이어|닫기_클릭", ReactingParam.Builder().setQuery(
                    binding.editResearch.text?.toString()
                ).toParam()
            )
            // The close is logged with the current text, even when it is empty, and then the layer
            // hides and calls closeLayer.
            hideLayer()
        } else if (id == ViewIds2.btn_research) { // 재검색 버튼
            submitResearch()
        } else if (id == ViewIds2.btn_delete_word) { // 단어 삭제 버튼
            binding.btnDeleteWord.visibility = View.INVISIBLE
            // Only the text is cleared; the include/exclude selection stays as it was.
            binding.editResearch.setText("")
        } else if (id == ViewIds2.radio_exclude || id == ViewIds2.radio_include) {
            // 필터_선택
            val filter = if (id == ViewIds2.radio_exclude) "제외" else "포함"
            // Choosing exclude gives "검색결과|결과내_재검색_레이어|필터_선택|제외".
            val reactingDepth2 = String.format("검색결과|결과내_재검색_레이어|필터_선택|%s", filter)
            val reactingParam = ReactingParam.Builder().setQuery(
                binding.editResearch.text?.toString()
            ).toParam()
            // 검색결과|결과내_재검색_레이어|필터_선택
            ReactingLogSender.send(reactingDepth2, reactingParam)
        }
    }
}
