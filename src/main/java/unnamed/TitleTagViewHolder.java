/*
 * Holds the two title TextViews and the tag flow layout of an ad item view, found once by ID when
 * the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.minolio.base.presentation.common.widget.CenterFlowLayout;

public class TitleTagViewHolder extends BaseAdViewHolder {
    public TextView mainTitle1;
    public TextView mainTitle2;
    public CenterFlowLayout tagList;

    public TitleTagViewHolder(View itemView) {
        super(itemView);
        mainTitle1 = (TextView) itemView.findViewById(R.id.text_title1);
        mainTitle2 = (TextView) itemView.findViewById(R.id.text_title2);
        tagList = (CenterFlowLayout) itemView.findViewById(R.id.tag_list_layout);
    }
}
