/*
 * Coordinates the review list's filter rows with an option-picker dialog. createViewHolder builds
 * the attribute row for item type 16 and the main filter row for type 15. It keeps each row only
 * through a WeakReference, so the controller never keeps a holder alive. Each later call checks
 * that the reference is set and still resolves, and skips that row otherwise. Picks in the dialog
 * come back through the constructor's click listener, which notifies the handler or view and then
 * updates the main row.
 */
package unnamed;

import android.view.ViewGroup;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.CommonPopupData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewOptionListItem;
import com.minolio.feature.product.detail.presentation.common.review.collection.ReviewCollectionFilterOptionFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ReviewFilterController2 {

    public final ReviewCollectionFilterOptionFragment optionDialogFragment;    // 메인필터 - 옵션 필터 수정창
    /**
     * Replaced each time createViewHolder builds a type-15 holder, so it points at the latest one.
     */
    public WeakReference<ReviewFilterViewHolder> mainFilterRef;                     // 메인필터 객체
    public WeakReference<ReviewAttrViewHolder> attributeFilterRef;             // 속성필터 객체

    public ReviewFilterController2(
            final FilterEventHandler eventHandler,
            final ProductFilterView filterView,
            DisplayMall currentDisplayMall) {

        // The dialog is created once per controller, so resetMainFilter, setOptionDialogData and
        // showOptionDialog all act on the same dialog.
        this.optionDialogFragment = ReviewCollectionFilterOptionFragment.newInstance(SsgApplication.getContext(), currentDisplayMall, new PopupItemClickListener.EmptyPopupItemClickListener() {
            @Override
            public void onPopupItemClick(int position, CommonPopupData Data) {
                // Position 0 clears the filter. The handler hears first, then the main row and the
                // dialog reset and the option mark is removed.
                if (position == 0) {        // 필터초기화
                    eventHandler.onFilterCleared();
                    resetMainFilter();
                    setOptionFilterSelected(false);
                } else if (position > 0) {  // 옵션필터 항목 선택
                    filterView.applyRelativeFilter(Data.getDataId());
                    disableTypeFilter();
                    setOptionFilterSelected(true);
                }
            }
        });
    }

    /**
     * Resets both rows, and through resetMainFilter also resets the dialog.
     */
    public void reset() {
        resetMainFilter();
        resetAttributeFilter();
    }

    /**
     * 각 필터의 viewHolder를 생성하여 줌
     *
     * @param itemType              아이템타입
     * @param parent                뷰그룹
     * @param propertyContainer     프로퍼티 컨테이너
     * @return                      필터 뷰홀더
     */
    public ViewHolderBase createViewHolder(int itemType, ViewGroup parent, AbstractReactingViewHolder.HolderProperty propertyContainer) {
        ViewHolderBase viewHolder = null;

        // Any other item type returns null.
        switch (itemType) {
            case 16: {
                viewHolder = new ReviewAttrViewHolder(parent, propertyContainer);
                // A newer holder replaces the reference, so an older holder no longer receives
                // reset or revert calls.
                attributeFilterRef = new WeakReference<>((ReviewAttrViewHolder) viewHolder);
                break;
            }

            case 15: {
                viewHolder = new ReviewFilterViewHolder(parent, propertyContainer);
                mainFilterRef = new WeakReference<ReviewFilterViewHolder>((ReviewFilterViewHolder) viewHolder);
                break;
            }
        }

        return viewHolder;
    }

    public void resetAttributeFilter() {
        // Copied to a local so the null check and get() use the same reference.
        WeakReference<ReviewAttrViewHolder> ref = this.attributeFilterRef;
        if (ref != null) {
            ReviewAttrViewHolder viewHolder = ref.get();
            if (viewHolder != null) {
                viewHolder.resetFilter();
            }
        }
    }

    /**
     * 메인필터 필터링 상태를 리셋
     */
    public void resetMainFilter() {
        WeakReference<ReviewFilterViewHolder> ref = mainFilterRef;
        if (ref != null) {
            ReviewFilterViewHolder vh = ref.get();
            if (vh != null) {
                vh.resetFilter();
            }
        }
        // The dialog is reset even when the main row is gone.
        if (optionDialogFragment != null) {
            optionDialogFragment.reset();
        }
    }


    /**
     * 네트워크 에러 발생시 원복 처리 하기위해서
     */
    public void revertOnNetworkError() {
        // Reverts the main row first, then the attribute row. Each is skipped on its own if its
        // reference is unset or cleared.
        WeakReference<ReviewFilterViewHolder> mainRef = mainFilterRef;
        if (mainRef != null) {
            ReviewFilterViewHolder vh = mainRef.get();
            if (vh != null) {
                vh.revertOnNetworkError();
            }
        }

        WeakReference<ReviewAttrViewHolder> attrRef = attributeFilterRef;
        if (attrRef != null) {
            ReviewAttrViewHolder vh = attrRef.get();
            if (vh != null) {
                vh.revertOnNetworkError();
            }
        }
    }

    public void setOptionDialogData(ArrayList<ReviewOptionListItem> optionList) {
        optionDialogFragment.setData(optionList);
    }

    /**
     * 옵션 필터 선택바를 화면에 출력
     */
    public void showOptionDialog() {
        optionDialogFragment.show();
    }


    /**
     * 타입 필터를 비활성화
     */
    public final void disableTypeFilter() {
        // Touches only the type filter. disableMainFilter also disables the relative filter.
        WeakReference<ReviewFilterViewHolder> ref = mainFilterRef;
        if (ref != null) {
            ReviewFilterViewHolder vh = ref.get();
            if (vh != null) {
                vh.disableTypeFilter();
            }
        }
    }

    /**
     * 옵션필터가 선택됐음을 알려줌
     */
    public final void setOptionFilterSelected(boolean selected) {
        WeakReference<ReviewFilterViewHolder> ref = mainFilterRef;
        if (ref != null) {
            ReviewFilterViewHolder vh = ref.get();
            if (vh != null) {
                vh.setOptionFilterSelected(selected);
            }
        }
    }


    /**
     * 메인필터의 타입 필터와 연관 필터를 비활성화한다.
     */
    public void disableMainFilter() {
        WeakReference<ReviewFilterViewHolder> ref = mainFilterRef;
        if (ref != null){
            ReviewFilterViewHolder mainFilterViewHolder = ref.get();
            if (mainFilterViewHolder != null) {
                // Both filters are disabled on the same holder, and nothing is done if the holder
                // is gone.
                mainFilterViewHolder.disableTypeFilter();
                mainFilterViewHolder.disableRelativeFilter();
            }
        }
    }

}
