package com.minolio.feature.filter.detail.presentation.unit.button

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayoutController
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel
import com.tool.component.ButtonComponent
import java.lang.ref.WeakReference
import unnamed.AppFlavorChecker
import unnamed.ReactingLogData
import unnamed.UnitTextInfo
import unnamed.BridgeCallback
import unnamed.ChangeTransition
import unnamed.CornerType
import unnamed.FilterSelectionHolder
import unnamed.ReactBuilderFactory
import unnamed.R
import unnamed.ReactingLogger.sendReacting
import unnamed.toCommaFormat

// 적용개수 버튼 컨트롤러
class FilterDetailButtonController(
    bridgeCallback: BridgeCallback, // 상위 콜백
    private val status: FilterSelectionHolder, // 상태
    private val viewModel: FilterDetailViewModel, // 상품개수 갱신에 이용
    private val tabLayoutController: FilterDetailTabLayoutController, // 초기화에 이용
    private val logProvider: ReactBuilderFactory // 로그
) {

    // callback =======================================================================
    private val bridgeCallbackRef: WeakReference<BridgeCallback> = WeakReference(bridgeCallback)

    // 상태변경
    private val historyCallback: FilterSelectionHolder.Callback = object: FilterSelectionHolder.Callback {
        // Reset button is refreshed first from local state, then the item count is reloaded
        // through the view model.
        override fun onChanged() {
            // 초기화 버튼 1차 갱신
            resetButton?.isEnabled = status.getHistoryList().isNotEmpty()

            // 상품개수 2차 갱신
            reloadItemCount()
        }
    }

    /**
     * Listener is removed on the screen's onDestroy so the status does not keep calling into a
     * destroyed screen.
     */
    init {
        // 상태변경시 callback 설정
        status.addCallback(historyCallback)

        // 수명주기에 따른 callback 설정
        bridgeCallback.screen.lifecycle.addObserver(object : LifecycleEventObserverAdapter() {

            // onDestroy
            override fun onDestroy(source: LifecycleOwner) {
                // 수명주기에 따른 callback 해지
                source.lifecycle.removeObserver(this)

                // 상태변경시 callback 해지
                status.removeCallback(historyCallback)
            }
        })
    }



    // reset button =======================================================================
    private var resetButton: ButtonComponent? = null

    // 초기화 버튼 데이터 설정
    private fun bindResetButton(btnReset: ButtonComponent) {

        // 초기화 버튼 1회 설정
        resetButton = btnReset


        // corner setting
        btnReset.cornerType= if (AppFlavorChecker.isGroceryApp) CornerType.RADIUS
        else CornerType.RECT


        // text bold setting
        btnReset.setTextStyle(if (AppFlavorChecker.isGroceryApp) Typeface.BOLD
        else Typeface.NORMAL)


        // text color setting
        ContextCompat.getColorStateList(btnReset.context,
            if (AppFlavorChecker.isGroceryApp) R.color.selector_filter_detail_reset_button_em_txt_color
            else R.color.selector_filter_detail_reset_button_ssg_txt_color)?.let {
            // Applied only when the color state list resolves; otherwise the button keeps its
            // current text color.
            btnReset.setTextColor(it)
        }


        // 적용조건이 있을 때만 활성화
        btnReset.isEnabled = status.getHistoryList().isNotEmpty()


        // 초기화 버튼 클릭
        btnReset.setOnClickListener { itView ->

            // [타겟로그 : 무조건, PV로그 : 없음] 초기화하기를 클릭한다.
            sendReacting("t00060", logProvider.getReactBuilder(
                ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "\uc804\uccb4\ucd08\uae30\ud654"))
            )?.get())


            // status 초기화 호출
            status.resetAndNotify()

            // retained fragment 가 있는 경우 reload
            tabLayoutController.reloadRetainedFragments()
        }
    }




    // showitem button =======================================================================
    private var showItemButton: ButtonComponent? = null

    // 상품보기 버튼 데이터 설정
    private fun bindShowItemButton(btnShowItem: ButtonComponent) {

        // 상품보기 버튼 1회 설정
        showItemButton = btnShowItem


        // grocery 한정 설정
        if (AppFlavorChecker.isGroceryApp) {
            btnShowItem.cornerType = CornerType.RADIUS
            btnShowItem.setTextStyle(Typeface.BOLD)
            btnShowItem.setBackgroundColor(ContextCompat.getColor(btnShowItem.context, R.color.primary))
        }

        else {
            btnShowItem.cornerType = CornerType.RECT
            btnShowItem.setTextStyle(Typeface.NORMAL)

            // mall 별 색 설정
            val malNo = bridgeCallbackRef.get()?.displayMall?.siteNo
            // Mall colors apply only outside the grocery app; an unknown site number or a
            // collected callback leaves the default background.
            malNo?.let {
                when (it) {
                    "6004" -> {
                        btnShowItem.setBackgroundColor(ContextCompat.getColor(btnShowItem.context, R.color.shinsegaemall_primary))
                    }

                    "6005" -> {
                        btnShowItem.setBackgroundColor(ContextCompat.getColor(btnShowItem.context, R.color.primary))
                    }

                    "6009" -> {
                        btnShowItem.setBackgroundColor(ContextCompat.getColor(btnShowItem.context, R.color.gray900))
                    }
                }
            }
        }


        // 상품보기 버튼 클릭
        btnShowItem.setOnClickListener {
            // [타겟로그 : 무조건, PV로그 : 없음] 상품보기 버튼을 클릭한다.
            sendReacting("t00060", logProvider.getReactBuilder(
                ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "\uc0c1\ud488\ubcf4\uae30"))
            )?.get())

            // 창닫기
            bridgeCallbackRef.get()?.screen?.onBackPressed()
        }
    }




    // business logic =======================================================================
    // 상품개수 api 호출
    private fun reloadItemCount() {
        // Runs on every status change, so each filter edit triggers a new item count request.
        viewModel.loadItemCountApi()
    }


    // 초기 세팅 ( init 메소드 )
    fun initView(
        btnReset: ButtonComponent, // 초기화 버튼
        btnShowItem: ButtonComponent // 상품보기
    ) {
        // Reset must be bound before the first status change, otherwise onChanged finds
        // resetButton null and skips enabling it.
        bindResetButton(btnReset)
        bindShowItemButton(btnShowItem)
    }


    // 상품개수 설정
    fun setData(itemCount: Int?) {
        // Does nothing until initView has bound the show item button.
        showItemButton?.let { showItem ->

            // COMMENT (레이아웃 변경 처리)
            // 이전 값과 다를 때만 애니메이션을 작동시킨다.
            if (showItem.tag as? Int != itemCount) {
                TransitionManager.beginDelayedTransition(showItem, ChangeTransition().apply {
                    setChangeBehavior(2)
                    duration = 180L
                })
            }

            // 최종 내부 버튼 텍스트 변경
            showItem.setText(StringBuilder().apply {

                // COMMENT (옵션 : 개수 = 99,999+)
                append(
                    if (itemCount ?: 0 > 99999) {
                        "99,999+"
                    }

                    // 3자리마다 , 표시
                    else {
                        (itemCount ?: 0).toCommaFormat()
                    }
                )


                // COMMENT (옵션 : 개 = "" 또는 "개")
                if (isNotEmpty()) {
                    append(showItem.context.getString(R.string.filter_detail_count))
                }


                // 상품 보기
                append(showItem.context.getString(R.string.filter_detail_show_item))
            }.toString())

            // COMMENT (레이아웃 변경 처리)
            // 마지막 개수를 tag 에 저장해 다음 비교에 이용
            showItem.tag = itemCount

        }
    }
}
