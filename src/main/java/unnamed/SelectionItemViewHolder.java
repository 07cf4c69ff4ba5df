/*
 * Holds the views of one selectable item row in a RecyclerView, including a horizontal nested list
 * of anchors driven by its own AnchorAdapter. The constructor finds the views, sets up the nested
 * list once and registers a click handler that passes the item held in the view's tag to the
 * bridge callback. setData refreshes image, number, sold-out overlay and anchors only when
 * ChangeChecker reports a change, then applies the selected or unselected state on every call. For
 * the selected row, applyAnchorData moves the adapter's current position and opens or collapses
 * the anchor list through updateAnchorWidth.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;

public class SelectionItemViewHolder extends BaseAdViewHolder {
    public final ConstraintLayout anchorLayout;
    public final RecyclerView anchorList;
    public final SimpleDraweeView itemImage;
    public final TextView itemNumText;
    public final View selectionView;

    /**
     * Created once per holder and kept across rebinds; setData replaces its anchors instead of
     * creating a new adapter.
     */
    public final AnchorAdapter anchorAdapter;

    public SelectionItemViewHolder(View itemView, BridgeCallback2 bridge, @NonNull AnchorPageListener anchorPageListener) {
        super(itemView);
        anchorLayout = itemView.findViewById(ViewIds2.clAnchor);
        anchorList = itemView.findViewById(ViewIds2.rvAnchor);
        itemImage = itemView.findViewById(ViewIds2.sdItemImg);
        itemNumText = itemView.findViewById(ViewIds2.tvItemNum);
        selectionView = itemView.findViewById(ViewIds2.vSelection);

        // Horizontal layout manager with normal item order; the nested list is configured only
        // here, so a rebind keeps the same manager and decoration.
        anchorList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        anchorList.addItemDecoration(new SpacingItemDecoration2(15, 15, 19));
        anchorAdapter = new AnchorAdapter(anchorPageListener);
        anchorList.setAdapter(anchorAdapter);

        // The bridge is captured when the holder is created, so every later click on this holder
        // reports to that same callback.
        itemView.setOnClickListener(view -> handleItemClick(bridge, view));
    }

    /**
     * Does nothing when there is no callback or the view's tag is not a DealCmptMergeItem;
     * getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
     */
    private void handleItemClick(@Nullable BridgeCallback2 callback, @NonNull View v) {
        if (callback == null) return;
        Object tag = v.getTag();
        if (tag instanceof DealCmptMergeItem) {
            callback.onItemClicked((DealCmptMergeItem) tag, getAdapterPosition());
        }
    }

    /**
     * A null anchorData leaves the position and width untouched, so the list keeps whatever
     * visibility it had from an earlier bind.
     */
    public final void applyAnchorData(@Nullable AnchorData anchorData) {
        if (anchorData == null) return;

        setCurPosition(anchorData.getAnchorPosition());
        updateAnchorWidth(anchorData.isOpen());
    }

    public final void updateAnchorWidth(boolean isAnchorFull) {
        Context context = SsgApplication.getContext();
        // Open uses the full display width; closed uses 60 dp converted to pixels by
        // DisplayUtils.dpToPx.
        int targetWidth = isAnchorFull ? DisplayUtils.getDisplayWidth(context) : DisplayUtils.dpToPx(context, 60);
        // Alpha is set back to 1 when opening so a list made transparent while closed is visible
        // again.
        anchorList.setAlpha(isAnchorFull ? 1.0f : 0.0f);
        anchorList.setVisibility(isAnchorFull ? View.VISIBLE : View.GONE);

        // The cast requires anchorList's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) anchorList.getLayoutParams();
        // Skipping an unchanged width avoids setLayoutParams, which would request a new layout
        // pass each time.
        if (param.matchConstraintMaxWidth == targetWidth) return;
        param.matchConstraintMaxWidth = targetWidth;
        anchorList.setLayoutParams(param);
    }

    public RecyclerView getAnchorRecyclerView() { return anchorList; }

    public void setCurPosition(int position) {
        anchorAdapter.setCurPosition(position);
    }

    /**
     * 데이터 세팅
     *
     * @param model 상품 조합 데이터
     */
    public void setData(DealCmptMergeItem model, int curItemIndex) {
        // Image, number, overlay and anchors are refreshed only when ChangeChecker.isChanged
        // returns true; the selection block below runs on every call regardless.
        if (ChangeChecker.isChanged(itemView, model)) {
            FrescoImageLoader.loadImage(
                    new ImageLoadTag(getClass(), "DealCmptSelectionAdapter"), 401,
                    itemImage, model.getCmptItemList().getImgUrl(),
                    null
            );
            itemNumText.setText(model.getItemNum());

            // Sold-out items get the white_alpha75 overlay and all others black_alpha3; one of the
            // two is always set, so a reused holder never keeps the previous item's overlay.
            if (model.getProductUnit().getRepMediaData().isSoldOut()) {
                itemImage.getHierarchy().setOverlayImage(ResourcesCompat.getDrawable(itemView.getContext().getResources(), DrawableIds2.white_alpha75, null));
            } else {
                itemImage.getHierarchy().setOverlayImage(ResourcesCompat.getDrawable(itemView.getContext().getResources(), DrawableIds2.black_alpha3, null));
            }

            anchorAdapter.setAnchorData(model.getAnchorData().getAnchors(), getLogData());
        }

        // Selected when the caller's current index equals this item's index; in that case anchor
        // visibility is decided by applyAnchorData rather than set here.
        if (curItemIndex == model.getItemIndex()) {
            selectionView.setVisibility(View.VISIBLE);
            anchorLayout.setVisibility(View.VISIBLE);
            itemView.setSelected(true);
            applyAnchorData(model.getAnchorData());
        } else {
            selectionView.setVisibility(View.INVISIBLE);
            anchorLayout.setVisibility(View.GONE);
            // The unselected branch hides anchorList directly as well as its layout, so the list
            // is hidden without going through updateAnchorWidth.
            anchorList.setVisibility(View.GONE);
            itemView.setSelected(false);
        }
    }
}
