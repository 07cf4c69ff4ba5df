/*
 * Builds a DealReviewCmptViewHolder, gives it the selection callback passed to the constructor,
 * and keeps a weak reference to the latest holder built so callers can reach it without keeping it
 * alive.
 */
package unnamed;

import android.view.ViewGroup;

import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout;

import java.lang.ref.WeakReference;

public class CmptSelectionViewHolderFactory {
    public DealCmptSelectionLayout.SelectionCallback callback;
    public WeakReference<DealReviewCmptViewHolder> viewHolderRef;

    public CmptSelectionViewHolderFactory(DealCmptSelectionLayout.SelectionCallback selectionCallback) {
        this.callback = selectionCallback;
    }

    public DealReviewCmptViewHolder createViewHolder(ViewGroup viewGroup, AbstractReactingViewHolder.HolderProperty holderProperty) {
        DealReviewCmptViewHolder dealReviewCmptViewHolder = new DealReviewCmptViewHolder(viewGroup, holderProperty);
        dealReviewCmptViewHolder.setCallback(this.callback);
        // Replaces any earlier reference, so getViewHolder only sees the holder built most
        // recently.
        this.viewHolderRef = new WeakReference<>(dealReviewCmptViewHolder);
        return dealReviewCmptViewHolder;
    }

    public DealReviewCmptViewHolder getViewHolder() {
        WeakReference<DealReviewCmptViewHolder> weakReference = this.viewHolderRef;
        // The reference is null until createViewHolder runs; after that, get() returns null once
        // the holder has been garbage collected.
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }
}
