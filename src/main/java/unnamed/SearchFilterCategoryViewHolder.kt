/*
 * Binds the category row of a search filter list: the selected filter, a total count line and an
 * optional tutorial bubble. The first constructor inflates the row layout and delegates to the
 * second, which looks up all views and wires the tutorial close button. setData applies the base
 * binding and then the count and tutorial. Closing the tutorial hides the arrows, records the
 * choice in AppPreferences2, and fades the text before the whole group disappears.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import unnamed.FilterHelper as SearchFilterManager3
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.minolio.base.SsgApplication

/**
 * LNB카테고리뷰홀더
 * DataSet에서 LNB 카테고리뷰를 표시하고, 클릭처리를 한다.
 */
class SearchFilterCategoryViewHolder : FilterViewHolder2 {

    /**
     * Inflates the row without attaching it to parent, leaving attachment to the caller.
     */
    constructor(
        context: Context, parent: ViewGroup?, filterHelper: SearchFilterManager3,
        lnbOpenButtonListener: ((View) -> Unit)?,
        lnbSubOpenListener: ((View, Int) -> Unit)?,
    ) : this(
        LayoutInflater.from(context)
            .inflate(LayoutIds.list_item_search_result_product_filter_category, parent, false),
        filterHelper,
        lnbOpenButtonListener,
        lnbSubOpenListener
    )

    /**
     * Every view field is assigned here from rootView, so the layout passed in must contain each
     * id looked up below.
     */
    constructor(
        rootView: View,
        filterHelper: SearchFilterManager3,
        lnbOpenButtonListener: ((View) -> Unit)?,
        lnbSubOpenListener: ((View, Int) -> Unit)?,
    ) : super(rootView, filterHelper) {
        _lnbOpenButtonListener = lnbOpenButtonListener
        _lnbSubOpenListener = lnbSubOpenListener
        groupTutorial = rootView.findViewById(ViewIds.group_tutorial)
        tutorialView = rootView.findViewById(ViewIds.tv_tutorial)
        tutorialClose = rootView.findViewById(ViewIds.iv_tutorial_close)
        tutorialArrowDown = rootView.findViewById(ViewIds.iv_tutorial_arrow_down)
        tutorialArrowUp = rootView.findViewById(ViewIds.iv_tutorial_arrow_up)

        tutorialClose.setOnClickListener { v -> hideTutorial(v) }

        tvCountInfo = rootView.findViewById(ViewIds.tv_count_info)
    }

    private var _lnbOpenButtonListener: ((View) -> Unit)?
    private val _lnbSubOpenListener: ((View, Int) -> Unit)?

    val groupTutorial: Group

    val tutorialView: TextView
    val tutorialArrowUp: ImageView
    val tutorialArrowDown: ImageView
    val tutorialClose: ImageView

    val tvCountInfo: TextView


    /**
     * 튜토리얼 닫기 버튼 클릭 시 화살표를 숨기고, 노출 여부를 저장한 뒤 안내 문구를 페이드아웃한다.
     */
    private fun hideTutorial(v: View) {
        // Repeated taps in quick succession are dropped before any state changes.
        if (DoubleClickGuard.checkDoubleClick()) return

        tutorialArrowUp.visibility = View.GONE
        tutorialArrowDown.visibility = View.GONE
        // The flag is stored at tap time, not when the fade ends.
        AppPreferences2.setShowedSearchFilterCategoryOptionTutorial(true)

        fadeOutView(tutorialView)
    }


    private fun refreshLnbGroup(filterItem: FilterItem4) {
        filterItem.sendTracking = false
        filterHelper.lnbFilterEventListener?.onRefreshLNBGroup(filterItem.queryType, filterItem)
        filterItem.sendTracking = true
    }


    /**
     * Starts from full opacity and animates alpha to 0 over 500 ms. Only when the animation ends
     * is the whole tutorial group hidden, so the arrows already set to GONE stay gone.
     */
    private fun fadeOutView(view: View?) {
        if (null == view) return
        view.alpha = 1.0f
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofFloat("alpha", 0.0f)
        )
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                groupTutorial.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun setCountInfo(totalCount: String?) {
        // Shown only for counts that parse as a positive Int. For example, null, "0", "abc" or a
        // value with commas such as "1,200" hide the line, while "1200" shows it.
        if ((totalCount?.toIntOrNull() ?: 0) > 0) {
            tvCountInfo.text = HtmlUtils2.fromHtml(SsgApplication.getContext()
                .getString(StringResourceIds.lnb_filter_count, StringUtils2.convertCommaString(totalCount))
            )
            tvCountInfo.visibility = View.VISIBLE
        } else {
            tvCountInfo.visibility = View.GONE
        }
    }


    private fun updateCategoryTutorial(showCategoryTutorial: Boolean, categoryTutorialText: String?, categoryTutorialColor: String?) {
        if (showCategoryTutorial) {
            // Tutorial 노출
            groupTutorial.visibility = View.VISIBLE
            // A null text keeps whatever the view held before, such as text from a previous bind.
            categoryTutorialText?.let {
                tutorialView.text = it
            }
            // A colour string switches the tutorial to the down arrow and tints both bubble and
            // arrow with it; an empty or malformed value keeps the up arrow.
            val tutorialColor = categoryTutorialColor?.takeIf { it.isNotEmpty() }?.let {
                // Color.parseColor throws IllegalArgumentException for values it cannot read;
                // catching it turns a value such as "#12" into null.
                try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null }
            }
            if (null != tutorialColor) {
                tutorialArrowUp.visibility = View.GONE
                tutorialArrowDown.visibility = View.VISIBLE
                tutorialView.setBackgroundColor(tutorialColor)
                tutorialArrowDown.background.setTintMutate(tutorialColor)
            } else {
                tutorialArrowUp.visibility = View.VISIBLE
                tutorialArrowDown.visibility = View.GONE
            }

            // Increments the stored counter by one on every bind that shows the tutorial,
            // including rebinds of the same row.
            AppPreferences2.setShowCategoryFilterTutorial(
                AppPreferences2.getShowedCategoryFilterTutorial() + 1
            )

        } else {
            groupTutorial.visibility = View.GONE
            tutorialArrowUp.visibility = View.GONE
            tutorialArrowDown.visibility = View.GONE
        }
    }

    override fun setData(data: FilterViewData) {
        // Base binding runs first, then the selected filter from filterHelper, the count line and
        // the tutorial state.
        super.setData(data)
        setSelectedFilterView(filterHelper.getSelectedFilter())
        setCountInfo(data.itemCount)
        updateCategoryTutorial(data.showCategoryTutorial, data.categoryTutorialText, data.categoryTutorialColor)
    }
}
