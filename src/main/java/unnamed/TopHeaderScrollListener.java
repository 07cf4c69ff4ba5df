/*
 * Keeps a scrolling list's header and an anchor list inside the selected item of a selection list
 * in step with scrolling. onScrolled first lets ScrollTranslationListener move the header, then
 * walks the visible children. updateTopHeaderSection maps the section under the header to anchor
 * position 0, 1 or 2, or hides the anchor. animateShow and animateHide grow or shrink the anchor
 * list's maximum width and alpha, while the isShowing and isHiding flags keep a second animation
 * of the same kind from starting. The space under the header is recomputed on each use from the
 * header's current translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout;
import com.minolio.feature.product.detail.presentation.common.livemsg.layout.LiveMsgMidLayout;

import java.lang.ref.WeakReference;

public class TopHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollTranslationListener headerTranslator;
    public final WeakReference<RecyclerView> recyclerViewRef;
    public final WeakReference<LiveMsgMidLayout> liveMsgLayoutRef;
    public final DealSelectionAdapter adapter;
    /**
     * Width in pixels, from 60 dp, that the anchor list shrinks to when hiding and grows from when
     * showing.
     */
    public final int collapsedWidth;
    /**
     * Left offset used to place the selected item while the anchor list grows.
     */
    public final int marginLeft;
    public final int headerHeight;
    /**
     * True from the start to the end of a show animation; while it is set, animateShow returns at
     * once.
     */
    public boolean isShowing = false;

    public boolean isHiding = false;

    /**
     * Adapter position of the last visible child of type TYPE_DETAIL_DESC. At -1 the check
     * adapterPosition >= -2 holds for every child, so the first non-detail child updates the
     * header and ends the walk.
     */
    public int lastDetailPosition = -1;

    public TopHeaderScrollListener(View header, DealCmptSelectionLayout cmptSelectionLayout, LiveMsgMidLayout liveMsgLayout) {
        liveMsgLayoutRef = new WeakReference<>(liveMsgLayout);
        // The live message layout starts hidden until a section at or after DETAIL_INFO reaches
        // the header.
        liveMsgLayout.onVisibleChange(View.GONE);
        recyclerViewRef = new WeakReference<>(cmptSelectionLayout.getCmptRecyclerView());
        adapter = cmptSelectionLayout.getCmptAdapter();
        collapsedWidth = DisplayUtils.dpToPx(SsgApplication.getContext(), 60);
        marginLeft = SsgApplication.getContext().getResources().getDimensionPixelSize(R.dimen.pd_margin_left);
        headerHeight = SsgApplication.getContext().getResources().getDimensionPixelSize(R.dimen.cmpt_layer_header_height);
        // The header translator gets the header view and minus 40 dp converted to pixels.
        headerTranslator = new ScrollTranslationListener(header, -DisplayUtils.dpToPx(SsgApplication.getContext(), 40));
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
        headerTranslator.onScrolled(recyclerView, i, i1);
        RecyclerView cmptRecyclerView = recyclerViewRef.get();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int selectedPosition = adapter.getSelectedPosition();
        // The selected item's holder is only present while that item is laid out; otherwise
        // viewHolder stays null and later updates fall back to notifyItemChanged().
        RecyclerView.ViewHolder selectionVH = cmptRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
        SelectionItemViewHolder viewHolder = null;
        if (selectionVH instanceof SelectionItemViewHolder) {
            viewHolder = (SelectionItemViewHolder) selectionVH;
        }
        int totalHeight = 0;
        int childCount = layoutManager.getChildCount();
        // Children are walked in layout order. Each detail-description child updates the header
        // and records its position. Children before lastDetailPosition - 1 add up their heights,
        // and once the total passes the header space the anchor is hidden.
        for (int index = 0 ; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null){
                int itemViewType = layoutManager.getItemViewType(child);
                int adapterPosition = layoutManager.getPosition(child);
                if ((itemViewType == ComponentTypes.TYPE_DETAIL_DESC)) {
                    lastDetailPosition = adapterPosition;
                    updateTopHeaderSection(recyclerView, adapterPosition, selectedPosition, viewHolder);
                    continue;
                }else if(adapterPosition >= lastDetailPosition - 1){
                    updateTopHeaderSection(recyclerView, adapterPosition, selectedPosition, viewHolder);
                    return;
                }
                totalHeight += child.getHeight();
                if (totalHeight <= getTopHeaderSpace())
                    continue;

                adapter.updateAnchorData(false);
                animateHide(viewHolder);
                break;
            }
        }
    }

    public final void updateTopHeaderSection(@NonNull RecyclerView recyclerView, int childPosition, int selectedPosition, SelectionItemViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // The section of this child is the first candidate anchor; neighbouring rows decide
        // whether it is replaced.
        RecyclerView.ViewHolder firstVisibleHolder = recyclerView.findViewHolderForAdapterPosition(childPosition);
        RecyclerView.ViewHolder secondVisibleHolder = null;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = glm.getSpanSizeLookup();
            int spanCount = glm.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(childPosition);
            // In a grid, when this child shares its row, positions advance until span index 0, the
            // start of the next row. With 2 spans, position 5 at index 0 and 6 at index 1 give 7.
            if (spanCount >= 2 && spanSize < spanCount) {
                int spanIndex = -1;
                while (spanIndex != 0) {
                    childPosition++;
                    spanIndex = spanSizeLookup.getSpanIndex(childPosition, spanCount);
                }
                secondVisibleHolder = recyclerView.findViewHolderForAdapterPosition(childPosition);
            }
        }
        if (secondVisibleHolder == null) {
            // Falls back to the next position. After the grid loop childPosition may already have
            // been advanced, so this is the position after that row start.
            secondVisibleHolder = recyclerView.findViewHolderForAdapterPosition(childPosition + 1);
        }

        if (firstVisibleHolder instanceof ViewHolderBase) {
            ComponentTypes.SectionGroup anchor = ((ComponentTypes.SectionGroup) ((ViewHolderBase) firstVisibleHolder).getSection());
            ComponentTypes.SectionGroup second = null;
            if (secondVisibleHolder instanceof ViewHolderBase) {
                second = ((ComponentTypes.SectionGroup) ((ViewHolderBase) secondVisibleHolder).getSection());
            }
            if (second != null) {
                if (anchor != second) {
                    // Two different sections: the second becomes the anchor once the first child's
                    // decorated bottom is at or above the header space, meaning the header covers
                    // it.
                    if (layoutManager.getDecoratedBottom(firstVisibleHolder.itemView) <= getTopHeaderSpace()) {
                        anchor = second;
                    }
                }
                else {
                    // Same section in both: if the first child's bottom plus the second's height
                    // still fits in the header space, the child at childPosition + 2 supplies the
                    // anchor.
                    if (getTopHeaderSpace() - (layoutManager.getDecoratedBottom(firstVisibleHolder.itemView) + secondVisibleHolder.itemView.getHeight()) >= 0) {
                        RecyclerView.ViewHolder thridVisibleHolder = recyclerView.findViewHolderForAdapterPosition(childPosition + 2);
                        if (thridVisibleHolder instanceof ViewHolderBase)
                            anchor = ((ComponentTypes.SectionGroup) ((ViewHolderBase) thridVisibleHolder).getSection());
                    }
                }
            }
            int anchorType = anchor.ordinal();
            // Sections ordered before DETAIL_INFO hide the anchor and the live message layout.
            if (anchorType < ComponentTypes.SectionGroup.DETAIL_INFO.ordinal()) {
                adapter.updateAnchorData(false);
                if(viewHolder != null)
                    animateHide(viewHolder);
                else
                    adapter.notifyItemChanged();

                LiveMsgMidLayout liveMsgMidLayout = getLiveMsgLayout();
                if(liveMsgMidLayout != null)
                    liveMsgMidLayout.onVisibleChange(View.GONE);
            }
            else {
                int position;
                // Sections from DETAIL_INFO up to before REVIEW give 0, from REVIEW up to before
                // QNA_TITLE give 1, and later ones give 2.
                if (anchorType < ComponentTypes.SectionGroup.REVIEW.ordinal())
                    position = 0;
                else
                    position = anchorType < ComponentTypes.SectionGroup.QNA_TITLE.ordinal() ? 1 : 2;

                adapter.updateAnchorData(true, position);
                if(viewHolder != null) {
                    // The holder is updated before animating, so it already carries the new
                    // position when it is shown.
                    viewHolder.setCurPosition(position);
                    animateShow(viewHolder, selectedPosition);
                }
                else
                    adapter.notifyItemChanged();

                LiveMsgMidLayout liveMsgMidLayout = getLiveMsgLayout();
                if(liveMsgMidLayout != null)
                    liveMsgMidLayout.onVisibleChange(View.VISIBLE);
            }
        }
    }

    public final LiveMsgMidLayout getLiveMsgLayout() {
        // The weak reference may have been cleared, in which case callers skip the live message
        // layout.
        return liveMsgLayoutRef == null ? null : liveMsgLayoutRef.get();
    }

    public final void animateHide(SelectionItemViewHolder holder) {
        // Returns early when no holder is laid out, a hide is already running, or the anchor is
        // already gone.
        if(holder == null || isHiding) return;

        RecyclerView recyclerView = recyclerViewRef.get();
        RecyclerView anchorView = holder.getAnchorRecyclerView();
        if (anchorView.getVisibility() == View.GONE) return;

        AnimatorSet animatorSet = new AnimatorSet();

        // Width shrinks from the selection list's current width to collapsedWidth, together with a
        // fade from 1 to 0.
        ValueAnimator hideAnimator = ValueAnimator.ofInt(recyclerView.getWidth(), collapsedWidth);
        hideAnimator.addUpdateListener(animation -> applyHideWidth(anchorView, animation));

        ValueAnimator hideAlphaAnim = ValueAnimator.ofFloat(1f, 0f);
        hideAlphaAnim.addUpdateListener(animation -> applyHideAlpha(anchorView, animation));

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setHiding(TopHeaderScrollListener.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The anchor is set to GONE only at the end, so its shrinking stays visible while
                // it runs.
                anchorView.setVisibility(View.GONE);
                setHiding(TopHeaderScrollListener.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(
                hideAnimator,
                hideAlphaAnim
        );
        animatorSet.start();
    }

    public static void applyHideWidth(RecyclerView recyclerView, ValueAnimator animation) {
        int width = (Integer) animation.getAnimatedValue();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // The animated width is applied as the maximum match-constraint width, so the anchor's
        // layout params must be ConstraintLayout.LayoutParams. Setting the params again makes the
        // change take effect.
        params.matchConstraintMaxWidth = width;
        recyclerView.setLayoutParams(params);
    }

    public static void applyHideAlpha(RecyclerView recyclerView, ValueAnimator animation) {
        recyclerView.setAlpha((Float) animation.getAnimatedValue());
    }


    public final void animateShow(SelectionItemViewHolder holder, int position) {
        if(holder == null || isShowing) return;

        RecyclerView recyclerView = recyclerViewRef.get();
        RecyclerView anchorView = holder.getAnchorRecyclerView();
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Returns when the anchor is already visible, so a running or finished show is not
        // restarted.
        if (anchorView.getVisibility() == View.VISIBLE) return;

        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator showAnimator = ValueAnimator.ofInt(collapsedWidth, recyclerView.getWidth());
        showAnimator.addUpdateListener(animation -> applyShowWidthAndScroll(anchorView, layoutManager, position, animation));

        ValueAnimator showAlphaAnim = ValueAnimator.ofFloat(0f, 1f);
        showAlphaAnim.addUpdateListener(animation -> applyShowAlpha(anchorView, animation));

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setShowing(TopHeaderScrollListener.this, true);
                // The anchor is made visible at the start, so growing from collapsedWidth can be
                // seen.
                anchorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setShowing(TopHeaderScrollListener.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(
                showAnimator,
                showAlphaAnim
        );
        animatorSet.start();
    }

    private void applyShowWidthAndScroll(RecyclerView recyclerView,
                                         RecyclerView.LayoutManager layoutManager,
                                         int position,
                                         ValueAnimator animation
    ) {
        int width = (Integer) animation.getAnimatedValue();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // Widening is paired with scrolling the selection list on every frame, so the item at
        // position stays marginLeft pixels from the left edge.
        params.matchConstraintMaxWidth = width;
        recyclerView.setLayoutParams(params);

        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, marginLeft);
        }
    }

    public static void applyShowAlpha(RecyclerView recyclerView, ValueAnimator animation) {
        recyclerView.setAlpha((Float) animation.getAnimatedValue());
    }

    /**
     * Static setters, so the anonymous animator listeners can set the flags and get the value
     * back.
     */
    public static boolean setShowing(TopHeaderScrollListener listener, boolean flag) {
        listener.isShowing = flag;
        return flag;
    }

    public static boolean setHiding(TopHeaderScrollListener listener, boolean flag) {
        listener.isHiding = flag;
        return flag;
    }

    public int getTopHeaderOffset() {
        return headerTranslator.getOffset();
    }

    public int getTopHeaderSpace() {
        // Header height plus its current translation: a 120-pixel header translated by -30 leaves
        // 90 pixels. onScrolled and updateTopHeaderSection both measure against this.
        return headerHeight + headerTranslator.getTranslationY();
    }

    public int getTopHeaderTranslationY(){
        return headerTranslator.getTranslationY();
    }
}
