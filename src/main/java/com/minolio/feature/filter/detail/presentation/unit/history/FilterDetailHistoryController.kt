/*
 * Keeps a horizontal RecyclerView of applied filter conditions in step with a
 * FilterSelectionHolder. Each holder change calls refreshItems, which maps the history to UI items
 * with log data attached, submits them to the adapter, hides the list when it is empty, and
 * scrolls to the end when the list did not shrink. The holder callback is added at construction
 * and removed when the screen's lifecycle reaches onDestroy. initView attaches the RecyclerView;
 * until then, refreshes build items but submit nothing. DividerDecoration draws one thin line
 * across the top of the list.
 */
package com.minolio.feature.filter.detail.presentation.unit.history

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayoutController
import kotlin.math.roundToInt
import unnamed.ReactingLogData
import unnamed.BridgeCallback
import unnamed.FilterDetailAdapter
import unnamed.FilterSelectionHolder
import unnamed.ReactBuilderFactory
import unnamed.R
import unnamed.getFilterDetailHistoryItemUiData
import unnamed.getUnitTexts
import unnamed.toPx

// 적용조건 리스트 컨트롤러
class FilterDetailHistoryController(
    bridgeCallback: BridgeCallback, // 상위 콜백
    private val status: FilterSelectionHolder, // 상태
    tabLayoutController: FilterDetailTabLayoutController, // 어댑터에 전달
    private val logProvider: ReactBuilderFactory, // 로그
) {

    // COMMENT (적용조건 리스트 관련)
    // 적용조건 리스트 어댑터
    private val adapter: FilterDetailAdapter = FilterDetailAdapter(status, tabLayoutController, bridgeCallback)


    // callback =======================================================================
    // 적용조건 리스트
    private var recyclerView: RecyclerView? = null

    // 상태변경
    private val historyCallback: FilterSelectionHolder.Callback = object:
        FilterSelectionHolder.Callback {
        // Every change rebuilds the whole item list from the holder's current history.
        override fun onChanged() {
            refreshItems()
        }
    }

    /**
     * Removing the callback on onDestroy stops the holder from calling into this controller after
     * the screen is gone, and the observer removes itself so this runs once.
     */
    init {
        // 상태변경시 callback 설정
        status.addCallback(historyCallback)

        // 수명주기에 따른 callback 설정
        bridgeCallback.screen.lifecycle.addObserver(object :
            LifecycleEventObserverAdapter() {

            // onDestroy
            override fun onDestroy(source: LifecycleOwner) {
                // 수명주기에 따른 callback 해지
                source.lifecycle.removeObserver(this)

                // 상태변경시 callback 해지
                status.removeCallback(historyCallback)
            }
        })
    }


    // recycler view =======================================================================
    private fun refreshItems() {
        // Mapping keeps the history order, so the newest entry ends up at the last position, which
        // is where the scroll below goes: with 3 entries, that is position 2.
        val items = status.getHistoryList().map{ data ->

            // COMMENT (ui 데이터 변환)
            val uiData = getFilterDetailHistoryItemUiData(data)


            // (target log)
            uiData.logData = logProvider.getReactBuilder(
                ReactingLogData.DtlInfo("text").setUnitTexts(data.getUnitTexts())
            )?.get()
            // logData stays null when getReactBuilder yields no builder.
            uiData
        }.toCollection(ArrayList())

        // Before initView, recyclerView is null, so the built list is discarded.
        recyclerView?.let { recyclerView ->
            // empty check
            recyclerView.isVisible = items.isNullOrEmpty().not()



            // is update
            val isUpdate = adapter.itemCount <= items.size



            // isUpdate compares the old count with the new size: 2 shown and 3 new gives true, so
            // it scrolls; 3 shown and 2 new gives false; equal sizes also scroll.
            adapter.submitList(items) { // submit 이후 처리

                // COMMENT (특수처리)
                // 목록 마지막으로 이동 (리스트 갱신 후 =item list set finish=)
                recyclerView.post {

                    // 항목이 줄지 않은 경우
                    if (isUpdate) {

                        // 마지막 위치 (갯수 - 1)
                        (adapter.itemCount - 1).let { lastPosi ->
                            if (-1 < lastPosi) {

                                // 마지막 위치로 스크롤
                                this.recyclerView?.post {
                                    // lastPosi was taken after the submit finished, so it matches
                                    // the new list; the field is read again at run time, not the
                                    // captured view.
                                    this.recyclerView?.smoothScrollToPosition(lastPosi)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // initView
    fun initView(recyclerView: RecyclerView) {

        // 리스트 설정
        this.recyclerView = recyclerView


        // padding
        recyclerView.setPadding(16.toPx().roundToInt(),
            recyclerView.paddingTop, 10.toPx().roundToInt(),
            recyclerView.paddingBottom)

        // Items scroll into the 16dp start and 10dp end padding instead of being clipped at it.
        recyclerView.clipToPadding = false


        // layout manager (가로 방향)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false)


        // animator
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            // Items whose content changes do not cross-fade; add, remove and move animations still
            // run.
            supportsChangeAnimations = false
        }


        // decoration
        recyclerView.addItemDecoration(DividerDecoration(recyclerView.context))


        // adapter
        recyclerView.adapter = adapter


        // Fills the list at once from the current state, because the holder callback fires only on
        // later changes.
        refreshItems()
    }

    // 목록 갱신
    fun onRefresh() {
        // Takes the same path as the holder callback, without needing a state change.
        refreshItems()
    }




    // custom decorations =======================================================================
    // divider View
    class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

        /**
         * One drawable is reused for every frame; its bounds are reset on each draw.
         */
        private val divider: ShapeDrawable

        init {
            divider = ShapeDrawable()
            divider.paint.color = ContextCompat.getColor(context, R.color.gray200)
            // 1dp converted to pixels and rounded; this is also the drawn line's thickness.
            divider.intrinsicHeight = 1.toPx().roundToInt()
        }

        /**
         * onDrawOver paints after the items, so the line lies on top of them. It is drawn once per
         * frame, not once per item.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Bounds start at the view's top-left and ignore padding, so the line spans the full
            // width, including the 16dp and 10dp padding.
            divider.setBounds(0, 0, parent.width, divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
