/*
 * Extends BaseDisplayAdapter with one extra row type, 15, for style label descriptions, and leaves
 * every other type to the base class. For that type, onCreateViewHolder inflates the description
 * layout and onBindVHolder casts the item to StyleLabelDesc, then fills its image, name and
 * description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.style.StyleLabelDesc;

public class StyleLabelDescAdapter extends BaseDisplayAdapter{

    public static final int TYPE_STYLE_DESC = 15;

    public StyleLabelDescAdapter(DisplayMall displayMall) {
        super(displayMall);
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type and the item come from the same position; if type 15 is reported for an
        // item that is not a StyleLabelDesc, the cast throws ClassCastException.
        int viewtype = getItemViewType(position);
        Object object = getItem(position);

        switch (viewtype) {
            case TYPE_STYLE_DESC:
                StyleLabelDesc data = (StyleLabelDesc)object;
                StyleLabelDescViewHolder viewHolder = (StyleLabelDescViewHolder)holder;

                // With no URL the loader is skipped and the image view is left untouched.
                if (data.getLabelDescImgUrl() != null) {
                    GlideImageLoader.loadImage(new ImageLoadTag(getClass(), "StyleLabelDesc"), 0, viewHolder.imgLabel, data.getLabelDescImgUrl());
                }
                viewHolder.textNm.setText(data.getLabelDtlNm());
                viewHolder.textDesc.setText(data.getLabelDesc());

                break;

            default:
                super.onBindVHolder(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_STYLE_DESC: {
                // Inflates without attaching, since RecyclerView adds the item view to the parent
                // itself.
                return new StyleLabelDescViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_style_label_desc, parent, false), viewType);
            }
            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

}
