/*
 * Shows one entry of a selectable strip: either the "all" label or an item's image and number,
 * together with a selection marker. The constructor looks up the views and installs a click
 * listener that forwards the item held in the clicked view's tag to a BridgeCallback2. setData
 * redraws the content only when ChangeChecker reports a change, but refreshes the selection state
 * on every call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;

public class DealCmptItemViewHolder extends BaseAdViewHolder {

    public final View vSelection;
    public final TextView tvItemAll;
    public final Group gpItem;
    public final SimpleDraweeView sdItemImg;
    public final TextView tvItemNum;

    public DealCmptItemViewHolder(View itemView, BridgeCallback2 adapterBridge) {
        super(itemView);
        tvItemAll = itemView.findViewById(ViewIds2.tvItemAll);
        gpItem = itemView.findViewById(ViewIds2.gpItem);
        sdItemImg = itemView.findViewById(ViewIds2.sdItemImg);
        tvItemNum = itemView.findViewById(ViewIds2.tvItemNum);
        vSelection = itemView.findViewById(ViewIds2.vSelection);

        // The "all" label text is set once here, because setData only toggles its visibility.
        tvItemAll.setText(SpannableUtils.getMediumString(itemView.getContext().getString(StringResourceIds.pd_cmpt_tab_item_all)));

        itemView.setOnClickListener(view -> dispatchItemClick(adapterBridge, view));
    }

    private void dispatchItemClick(BridgeCallback2 adapterBridge, View view){
        if (adapterBridge == null) return;
        Object tag = view.getTag();
        // The click is dropped when no bridge was given or when the view's tag is not a
        // DealCmptMergeItem.
        if (!(tag instanceof DealCmptMergeItem)) return;

        adapterBridge.onItemClicked((DealCmptMergeItem)tag, getAdapterPosition());
    }

    public void setData(DealCmptMergeItem cmptMergeItem, int selked){
        int itemIdx = cmptMergeItem.getItemIndex();
        if (ChangeChecker.isChanged(itemView, cmptMergeItem)) {
            // An item index of -1 shows the "all" label and hides the item group.
            if (itemIdx == -1){
                tvItemAll.setVisibility(View.VISIBLE);
                gpItem.setVisibility(View.GONE);
            }else{
                tvItemAll.setVisibility(View.GONE);
                gpItem.setVisibility(View.VISIBLE);

                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "DealCmptSelectionAdapter"), 401, sdItemImg, cmptMergeItem.getCmptItemList().getImgUrl(), null);

                tvItemNum.setText(cmptMergeItem.getItemNum());
                // Sold-out items get the white_alpha75 overlay over their image; all others get
                // black_alpha3.
                if( cmptMergeItem.getProductUnit().getRepMediaData().isSoldOut()){
                    sdItemImg.getHierarchy().setOverlayImage(ResourcesCompat.getDrawable(itemView.getContext().getResources(), DrawableIds2.white_alpha75,null));
                }else {
                    sdItemImg.getHierarchy().setOverlayImage(ResourcesCompat.getDrawable(itemView.getContext().getResources(), DrawableIds2.black_alpha3,null));
                }
            }
        }

        // This runs even when the content was not redrawn, so moving the selection only needs a
        // new selked. For example, selked -1 marks the "all" entry, whose index is -1.
        if (selked == itemIdx) {
            vSelection.setVisibility(View.VISIBLE);
            itemView.setSelected(true);
        }else{
            vSelection.setVisibility(View.INVISIBLE);
            itemView.setSelected(false);
        }
    }

}
