/*
 * Category title bar showing the parent and current category as two buttons in an inflated layout.
 * That layout sits between the back arrow and the button container. setCtgInfo and updateCtgNames
 * set the names, and the parent name is applied only after a post so widths are measured first.
 * adjustParentWidth then hides the parent button unless more than 28dp is left for it. setCtgList
 * copies the sibling and prior lists and converts them through JSON into display items, which a
 * tap on the current button hands to CategorySelectionFragment. A tap on the parent button opens
 * the prior category stored in its tag.
 */
package com.minolio.base.presentation.titlebar

import unnamed.CloseEventListener
import unnamed.getCategorySelectionInitialUiData

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.category.PriorCtgInfo
import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.specialstore.CurrentCtg
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.RippleButton
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment
import java.util.ArrayList
import unnamed.CategoryModuleLauncher
import unnamed.DisplayMallProvider
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.MathUtils2
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.FilterHelper as SearchFilterManager3
import unnamed.StringUtils4
import unnamed.ViewIds2
import unnamed.WebLauncher
import unnamed.findViewTreeBridgeCallback

/**
 * 카테고리 타이틀 바 뷰
 */
open class CategoryTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GlobalTitleBarView(context, attrs, defStyleAttr) {

    /**
     * Public and never reassigned; setCtgList replaces the contents of this same list instance.
     */
    val priorCtgList = ArrayList<PriorCtgInfo>()
    val siblingCtgList = ArrayList<SiblingCtg>()
    /**
     * Starts at "1" and changes only when setCtgInfo receives a non-null level.
     */
    private var dispCtgLvl: String = "1"
    private val parentCtgButton: RippleButton
    private val currentCtgButton: RippleButton
    private val rootLayout: ViewGroup
    /**
     * Set through setIReacting and null until then; read only by the two click handlers.
     */
    private var iReacting: IReacting? = null
    /**
     * Set with categorySiteNo through extraSetting; when null, the parent click skips clearing
     * filter details.
     */
    private var filterHelper: SearchFilterManager3? = null
    private var categorySiteNo: String? = null

    /**
     * 필터 세팅
     * @param filterHelper
     * @param categorySiteNo
     */
    fun extraSetting(filterHelper: SearchFilterManager3?, categorySiteNo: String? = null) {
        this.filterHelper = filterHelper
        this.categorySiteNo = categorySiteNo
    }

    fun setIReacting(iReacting: IReacting) {
        this.iReacting = iReacting
    }

    /**
     * 현재/상위 카테고리 설정
     * @param currentCtg   현재 카테고리 정보
     * @param priorCtgInfo 상위 카테고리 정보
     */
    fun setCtgInfo(currentCtg: CurrentCtg?, priorCtgInfo: PriorCtgInfo? = null) {
        // This tag is what the parent click handler reads, so a null priorCtgInfo makes parent
        // clicks do nothing.
        parentCtgButton.tag = priorCtgInfo
        currentCtg?.dispCtgLvl?.let { dispCtgLvl = it }
        // Names change only for a level that toIntDef turns into more than 0 (default 0), so a
        // null level leaves the old names shown.
        if (StringUtils4.toIntDef(currentCtg?.dispCtgLvl, 0) > 0) {
            val currentCtgNm = if (currentCtg != null) currentCtg.dispCtgNm else null
            val parentCtgNm = priorCtgInfo?.dispCtgNm
            updateCtgNames(currentCtgNm, parentCtgNm)
        }
    }

    /**
     * 카테고리 명 설정
     * @param currentCategoryName
     * @param parentCategoryName
     */
    fun updateCtgNames(currentCategoryName: String?, parentCategoryName: String?) {
        // 현재 카테고리 명 설정
        if (currentCategoryName != null && currentCategoryName.isNotEmpty()) {
            currentCtgButton.text = currentCategoryName
            currentCtgButton.visibility = VISIBLE
        } else {
            currentCtgButton.visibility = GONE
        }
        // 상위 카테고리 명 설정
        if (parentCategoryName != null && parentCategoryName.isNotEmpty()) {
            // Posting lets the new current name lay out first, so adjustParentWidth reads the
            // updated button width.
            currentCtgButton.post { setParentCtgText(parentCategoryName) }
        } else {
            parentCtgButton.text = ""
            parentCtgButton.visibility = GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Root width changes with orientation, so the parent button's room is recomputed whenever
        // it has text.
        if (!parentCtgButton.text.isNullOrEmpty()) {
            adjustParentWidth()
        }
    }


    /**
     * Filled by setCtgList and null until it runs; passed as is when the selection screen opens.
     */
    private var priorDisplayItems: ArrayList<DisplayCategoryItemDiData>? = null
    private var siblingDisplayItems: ArrayList<DisplayCategoryItemDiData>? = null

    /**
     * 형제/상위 카테고리 목록 설정
     *
     * @param siblingCtgList 형제 카테고리 목록
     * @param priorCtgList   상위 카테고리 목록
     */
    fun setCtgList(
        siblingCtgList: ArrayList<SiblingCtg>,
        priorCtgList: ArrayList<PriorCtgInfo>
    ) {
        // Contents are copied, so later edits to the caller's lists don't reach this view.
        this.siblingCtgList.clear()
        this.siblingCtgList.addAll(siblingCtgList)
        this.priorCtgList.clear()
        this.priorCtgList.addAll(priorCtgList)

        // CategorySelectionFragment 연동
        val priorCtgListJson = Gson().toJson(this.priorCtgList)
        val priorDisplayItemsType = object : TypeToken<ArrayList<DisplayCategoryItemDiData>>() {}.type
        priorDisplayItems = GsonBuilder().setLenient().registerTypeAdapterFactory(
            SsgCastingSkipTypeAdapterFactory()).create().fromJson(
            priorCtgListJson, priorDisplayItemsType
        )

        val siblingDisplayItemsJson = Gson().toJson(this.siblingCtgList)
        val siblingDisplayItemsType = object : TypeToken<ArrayList<DisplayCategoryItemDiData>>() {}.type
        siblingDisplayItems = GsonBuilder().setLenient().registerTypeAdapterFactory(
            SsgCastingSkipTypeAdapterFactory()).create().fromJson(
            siblingDisplayItemsJson, siblingDisplayItemsType
        )
    }

    /**
     * 상위 카테고리 정보 설정
     *
     * @param categoryName
     */
    private fun setParentCtgText(categoryName: String?) {
        // 상위 카테고리 명 텍스트 변경
        adjustParentWidth()
        // adjustParentWidth may have just hidden the button; in that case the new name is not
        // stored.
        if (parentCtgButton.visibility == VISIBLE) {
            parentCtgButton.text = categoryName
        }
    }

    /**
     * 상위 카테고리와 현재 카테고리 사이의 여유 공간을 이용해서 상위 카테고리 버튼의 너비를 설정한다.
     */
    private fun adjustParentWidth() {
        // With no text in either button there is nothing to fit.
        if ((parentCtgButton.text == null || parentCtgButton.text.isEmpty()) &&
            (currentCtgButton.text == null || currentCtgButton.text.isEmpty())
        ) {
            return
        }
        // 28dp in pixels, e.g. 84px at density 3.
        val parentCtgVisibleLimitWidth = MathUtils2.roundToInt(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, context.resources.displayMetrics)
        )
        // Example: root 1000, current button 400, left margin 20, padding 16+16 gives
        // 1000-400-20-32 = 548. That exceeds 84, so maxWidth becomes 548 and the button is shown;
        // a result of 60 would hide it.
        val titleLayoutWidth = rootLayout.width - currentCtgButton.width

        // 상위 카테고리와 현재 카테고리 사이에 여유공간 계산
        val parentCtgMarginWidth = titleLayoutWidth -
                ((currentCtgButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                rootLayout.paddingLeft - rootLayout.paddingRight

        // 여유 공간이 상위 카테고리 제한 넓이보다 작을 때  -> 상위 카테고리 숨김
        if (parentCtgMarginWidth <= 0 || parentCtgMarginWidth <= parentCtgVisibleLimitWidth) {
            parentCtgButton.visibility = GONE
        } else {
            parentCtgButton.maxWidth = parentCtgMarginWidth
            parentCtgButton.visibility = VISIBLE
        }
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        rootLayout = layoutInflater.inflate(
            LayoutIds.view_global_titlebar_ctg_title,
            this, false
        ) as ViewGroup
        parentCtgButton = rootLayout.findViewById(ViewIds2.btnParentCtg)
        currentCtgButton = rootLayout.findViewById(ViewIds2.btnCurrentCtg)
        // 0x0 with constraints on both sides makes the layout fill the space between the back
        // arrow and the button container at full height.
        val layoutParams = ConstraintLayout.LayoutParams(
            0, 0
        )
        layoutParams.leftToRight = btnArrowBack.id
        layoutParams.rightToLeft = lyBtnContainer.id
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        addView(rootLayout, layoutParams)
        parentCtgButton.visibility = GONE
        currentCtgButton.visibility = GONE

        currentCtgButton.isSelected = false

        parentCtgButton.setOnClickListener(OnClickListener{
            // Only a PriorCtgInfo tag from setCtgInfo triggers anything.
            if (it.tag != null && it.tag is PriorCtgInfo) {
                filterHelper?.dtlInfo?.clearAll()
                ReactingLogger.sendReactingOld(
                    iReacting?.reactingDepth1,
                    iReacting?.reactingDepth2,"상위카테고리_보기","")
                val priorCtgInfo = it.tag as PriorCtgInfo
                // A link URL takes precedence; otherwise the module opens only when both an id and
                // an activity context exist, and with neither nothing opens.
                if (!TextUtils.isEmpty(priorCtgInfo.linkUrl)) {
                    WebLauncher.get().loadUrl(priorCtgInfo.linkUrl)
                } else if (priorCtgInfo.dispCtgId != null && SsgApplication.sActivityContext != null) {
                    CategoryModuleLauncher.Companion.addCategoryModuleFragment(
                        bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall(),
                        CategoryModuleInfo(priorCtgInfo.dispCtgId)
                    )
                }


            }
        })

        currentCtgButton.setOnClickListener(OnClickListener {
            // The button stays selected while the selection screen is open; the close listener
            // below resets it.
            it.isSelected = !it.isSelected
            val rect = Rect()
            val screen = this@CategoryTitleBarView.findViewTreeBridgeCallback()?.screen?.view as? ViewGroup
            // Bottom edge of this bar in the screen view's coordinates, or 0 when no screen view
            // is found; it is passed to newInstance.
            val bottom = if (screen == null) 0 else getDrawingRect(rect).run {
                screen.offsetDescendantRectToMyCoords(this@CategoryTitleBarView, rect)
                rect.bottom
            }
            val con = SsgApplication.sActivityContext

            val categorySelectionFragment: BaseFragment = CategorySelectionFragment.newInstance(displayMall,
                getCategorySelectionInitialUiData(
                    priorDisplayItems, siblingDisplayItems), iReacting,
                null, bottom)

            // clearSelectedState resets whichever view the close listener hands over.
            categorySelectionFragment.onCloseEventListener = CloseEventListener { clearSelectedState(it) }

            ScreenStack.addScreen(con, categorySelectionFragment)
        })

    }

    private fun clearSelectedState(view: View) {
        view.isSelected = false
    }
}
