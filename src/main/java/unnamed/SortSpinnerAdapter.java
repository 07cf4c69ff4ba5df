/*
 * Spinner adapter for sort options whose drop-down rows show a name, an info icon and a divider.
 * getDropDownView inflates or reuses a row, binds the text and icon, and hides the divider on the
 * last row. bindIconView tags the icon with a SortList's code and shows it only for "recommend" or
 * "dcrt". A click opens one of two dialogs chosen by that tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.data.entity.SortList;

import java.util.List;

public class SortSpinnerAdapter<T> extends CategorySpinnerAdapter2<T> implements View.OnClickListener {
    /**
     * Written while rows are bound, so it holds the last "recommend" or "dcrt" code seen. It
     * starts empty. onClick reads the code stored on the clicked icon instead.
     */
    public String sortCd = "";

    public SortSpinnerAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public void bindIconView(ImageView iconImage, int position) {
        // Items that are neither SortList nor String leave the icon's tag and visibility as a
        // reused row last had them.
        T item = getItem(position);

        if (item instanceof SortList) {
            SortList sortList = (SortList) item;
            iconImage.setTag(sortList.getSortCd());
            if ("recommend".equals(sortList.getSortCd()) || "dcrt".equals(sortList.getSortCd())) {
                sortCd = sortList.getSortCd();
            }
            setVisibilityForSort(iconImage, sortList.getSortCd());

        } else if (item instanceof String) {
            setViewVisibility(iconImage, View.GONE);
        }
    }

    public final void setViewVisibility(ImageView image, int visible) {
        image.setVisibility(visible);
    }

    /**
     * A null id falls to the else branch and hides the icon, since equals is called on the
     * literals.
     */
    public final void setVisibilityForSort(ImageView image, String id) {
        if ("recommend".equals(id) || "dcrt".equals(id)) {
            setViewVisibility(image, View.VISIBLE);
        } else {
            setViewVisibility(image, View.GONE);
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.view_spinner_sort, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.textName = (TextView) convertView.findViewById(ViewIds2.text_name);
            viewHolder.infoImage = (ImageView) convertView.findViewById(ViewIds2.img_info);
            // A single listener, this adapter, serves every row; onClick tells rows apart by the
            // sort code stored as the icon's tag.
            viewHolder.infoImage.setOnClickListener(this);
            viewHolder.divider = convertView.findViewById(ViewIds2.v_divider);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindTextView(viewHolder.textName, position);
        bindIconView(viewHolder.infoImage, position);
        // Clears compound drawables on every bind, so none carry over when a row view is reused.
        viewHolder.textName.setCompoundDrawables(null, null, null, null);

        // Example: with 4 items, position 3 hides its divider and positions 0 to 2 show theirs.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.img_info) {
            // A null tag, a non-String tag and "recommend" all take the else branch and show the
            // other dialog.
            if ("dcrt".equals(v.getTag())) {
                new AlertDialogBuilder(v.getContext())
                        .setTitle(StringResourceIds.sort_dcrt)
                        .setMessage(StringResourceIds.sort_dcrt_info_msg)
                        .setPositiveButton(StringResourceIds.ok, null)
                        .show();

            } else {
                new AlertDialogBuilder(v.getContext())
                        .setTitle(StringResourceIds.sort_best)
                        .setMessage(StringResourceIds.sort_best_info_msg)
                        .setPositiveButton(StringResourceIds.ok, null)
                        .show();
            }
        }
    }

    /**
     * Caches a row's child views; getDropDownView stores it as the row's tag so reused rows skip
     * the findViewById lookups.
     */
    public class ViewHolder {
        public TextView textName;
        public ImageView infoImage;
        public View divider;

    }
}
