/*
 * Finds its three child views once, at construction, so binding a row only sets their image and
 * text; viewType keeps the row kind the adapter created the holder for.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One style label description row (StyleLabelDescAdapter.TYPE_STYLE_DESC): the label image, its
 * name and its description; StyleLabelDescAdapter binds them.
 */
public class StyleLabelDescViewHolder extends BaseAdViewHolder {
    public final int viewType;
    public ImageView imgLabel;
    public TextView textNm;
    public TextView textDesc;

    public StyleLabelDescViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // findViewById returns null when an id is absent from the inflated layout.
        imgLabel = itemView.findViewById(R.id.img_label);
        textNm = itemView.findViewById(R.id.text_name);
        textDesc = itemView.findViewById(R.id.text_desc);
    }
}
