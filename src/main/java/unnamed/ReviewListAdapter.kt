/*
 * Adapts review sections to a section-based auto adapter. The caller builds holders for chosen
 * view types, and UI and model handles are attached as a shared property.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.HandleViewHolder.HandleProperty

class ReviewListAdapter(fragmentState: FragmentState, videoListener: VideoEventListener,
                        val createHolder: (ViewGroup, Int, HolderProperty)->ViewHolderBase?)
    : SectionAutoAdapter<ReviewTypes.ReviewTypeGroup>(fragmentState, videoListener) {

    /**
     * Defines the auto view holders and the section names at construction, before any holder is
     * created.
     */
    init{
        with(ReviewTypes) { defineAutoViewHolder() }
        sectionNames = ReviewTypes.getReviewTypeNameMap()
    }

    /**
     * View types 14 to 16 go to createHolder; every other type yields null here.
     */
    override fun interceptCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        commonProperty: HolderProperty
    )= when(viewType){
        // createHolder로 직접 생성하는 뷰 타입
        14, 15, 16 -> createHolder(parent, viewType, commonProperty)
        else -> null
    }

    /**
     * Wraps both handles in one HandleProperty and replaces customProperty, so calling it again
     * swaps the handles.
     */
    fun initProperty(uiHandle: ReviewUiHandle, modelHandle: FilterEventHandler) {
        customProperty = HandleProperty(AutoVHolder.Handle(uiHandle, modelHandle))
    }

}
