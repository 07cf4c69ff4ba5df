/*
 * Renders spinner items in two layouts: getView builds the collapsed header showing the selected
 * item's text, and getDropDownView builds each open-list row with text, an optional icon and a
 * divider. Each method inflates its layout only when no recycled view is passed in. It keeps the
 * found children in a holder set as the view's tag, and rebinds text through bindTextView on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.SsgApplication;

import java.util.List;

public class CategorySpinnerAdapter2<T> extends BaseSpinnerAdapter<T> {
    /**
     * Read only when a drop-down row is inflated. A row made while this was false keeps a null
     * icon, and bindIconView then receives null for that row.
     */
    public boolean showIcon = false;
    /**
     * Value 2 adds a sort drawable to the right of the header text. It is read only when the
     * header view is inflated.
     */
    public int headerType = 1;

    public class HeaderViewHolder {
        public TextView mCurrentCtgName;
    }

    public class DropDownViewHolder {
        public ViewGroup container;
        public TextView mCtgName;
        public ImageView icon;
        public View divider;
    }

    public CategorySpinnerAdapter2(Context context, List<T> data) {
        super(context, data);
    }

    //drop layout
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownViewHolder dropDownViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.view_spinner_common, parent, false);
            dropDownViewHolder = new DropDownViewHolder();
            dropDownViewHolder.container = convertView.findViewById(ViewIds2.bg);
            dropDownViewHolder.mCtgName = convertView.findViewById(ViewIds2.text_name);
            dropDownViewHolder.divider = convertView.findViewById(ViewIds2.v_divider);
            if (showIcon) {
                dropDownViewHolder.icon = convertView.findViewById(ViewIds2.image_icon);
                dropDownViewHolder.icon.setVisibility(View.VISIBLE);
            }
            // Runs once per newly inflated row and not on reuse, so per-position work done here is
            // not redone when the row is recycled for another position.
            bindItemView(convertView, position);
            convertView.setTag(dropDownViewHolder);
        } else {
            dropDownViewHolder = (DropDownViewHolder) convertView.getTag();
        }
        bindTextView(dropDownViewHolder.mCtgName, position);
        if (showIcon) {
            bindIconView(dropDownViewHolder.icon, position);
        }
        // The last row hides its divider. The else branch restores it because a recycled row may
        // have been the last one before.
        if (position == getCount() - 1) {
            dropDownViewHolder.divider.setVisibility(View.GONE);
        } else {
            dropDownViewHolder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    //Header, collapsed layout
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.view_spinner_common_header, parent, false);
            headerViewHolder = new HeaderViewHolder();
            headerViewHolder.mCurrentCtgName = convertView.findViewById(ViewIds2.text_title);
            if (headerType == 2) {
                headerViewHolder.mCurrentCtgName.setCompoundDrawablesWithIntrinsicBounds(null, null, SsgApplication.getContext().getResources().getDrawable(DrawableIds2.category_all_bt_ic_sort), null);
            }
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        bindTextView(headerViewHolder.mCurrentCtgName, position);
        return convertView;
    }

    public void bindItemView(View itemView, int position) {
    }

    /**
     * Empty hook that is called on every drop-down bind while showIcon is true.
     */
    public void bindIconView(ImageView imageView, int position) {
    }

    /**
     * Affects only header views inflated afterwards, because getView checks headerType only at
     * inflation.
     */
    public void setType(int type) {
        headerType = type;
    }
}
