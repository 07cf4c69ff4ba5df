/*
 * Draws the line under the memo title by filling a RecyclerView with the numbers 1 to n, where n
 * comes from the display width in dp. Each constructor calls initView, which inflates the binding,
 * creates the adapter and submits the first list. onConfigurationChanged submits a fresh list so
 * the item count follows width changes. The list is rebuilt from the current width each time it is
 * read.
 */
package com.minolio.base.presentation.memo.unit.title.bottomline

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import kotlin.math.roundToInt

import unnamed.AppLogger
import unnamed.DisplayUtils
import unnamed.MemoTitleBottomAdapter
import unnamed.MemoTitleBottomLineBinding

/**
 * 메모타이틀 하단의 선을 그려주는 뷰
 */
class MemoTitleBottomLineView : LinearLayout {
    private lateinit var binding: MemoTitleBottomLineBinding
    private lateinit var adapter: MemoTitleBottomAdapter

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }


    /**
     * The binding must be set before the list is read, because listCount reads
     * binding.root.context.
     */
    fun initView() {
        binding =
            MemoTitleBottomLineBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = MemoTitleBottomAdapter()
        // A null item animator disables item animations when a new list is submitted.
        binding.rv.itemAnimator = null
        // Returning true consumes every touch event, so the row can neither scroll nor react to
        // touches.
        binding.rv.setOnTouchListener { v: View?, event: MotionEvent? ->   //스크롤 막기위해서
            return@setOnTouchListener true
        }
        binding.rv.adapter = adapter
        adapter.submitList(list)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        AppLogger.d(
            TAG,
            "onConfigurationChanged"
        )
        adapter.submitList(list)
    }

    private val displayWidth: Int
        get() = DisplayUtils.getDisplayWidth(binding.root.context)
    /**
     * One item per 10 dp, plus one. For example, 364 dp gives 36.4, which rounds to 36, so the row
     * has 37 items.
     */
    private val listCount: Int
        get() {
            val count = DisplayUtils.pxToDp(
                binding.root.context, displayWidth
            ) / 10f
            AppLogger.d(
                TAG,
                "getListCount " + (count.roundToInt() + 1)
            )
            return count.roundToInt() + 1
        }

    /**
     * Builds the numbers 1 to count, which gives at least one item for any non-negative width.
     */
    private val list: List<Int>
        get() {
            val numbers: MutableList<Int> = ArrayList()
            val count = listCount
            for (i in 1..count) {
                numbers.add(i)
            }
            return numbers
        }

    companion object {
        private const val TAG = "testMemoTitleBottomView"
    }
}
