/*
 * Caches the views of one event row so binding code can reach them without repeated lookups. The
 * constructor runs the superclass constructor first, then resolves each view from itemView once by
 * resource ID. Getters return those cached references, and setters swap them without touching the
 * view hierarchy. The fields are also public, so callers may read or replace them directly.
 * Because mallIcon is not looked up in the constructor, getMallIcon returns null until setMallIcon
 * assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class EventItemViewHolder extends SenderMessageViewHolder {

    public LinearLayout layoutItem;
    public SimpleDraweeView itemImg;
    public TextView mallIcon, name, period, subTitle1, subTitle2;
    public ImageView eventCategoryBadge;

    public RelativeLayout mEventListBottom, mEventListBottomSecond;
    public TextView mEventListTitle, mEventListTitleSecond;

    public RelativeLayout mEventTopBanner;
    public LinearLayout mEventBottomLayout;

    public EventItemViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when an ID is missing from the inflated layout, and the
        // matching field then stays null. A view of a different type throws ClassCastException
        // here, so layout edits must keep these view types.
        layoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
        itemImg = (SimpleDraweeView) itemView.findViewById(R.id.item_img);
        name = (TextView) itemView.findViewById(R.id.text_name);
        period = (TextView) itemView.findViewById(R.id.text_period);
        subTitle1 = (TextView) itemView.findViewById(R.id.text_sub1);
        subTitle2 = (TextView) itemView.findViewById(R.id.text_sub2);
        // The badge view is found under event_twin_badge even though its field is named
        // eventCategoryBadge; a rename must change both places.
        eventCategoryBadge = (ImageView) itemView.findViewById(R.id.event_twin_badge);

        // These are two parallel link rows, each a RelativeLayout container paired with the
        // TextView title inside it. The first row uses the 01 IDs and the second uses the 02 IDs.
        mEventListBottom = (RelativeLayout) itemView.findViewById(R.id.event_text_layout01);
        mEventListTitle = (TextView) itemView.findViewById(R.id.event_link_textview01);
        mEventListBottomSecond = (RelativeLayout) itemView.findViewById(R.id.event_text_layout02);
        mEventListTitleSecond = (TextView) itemView.findViewById(R.id.event_link_textview02);

        // The banner and bottom-link container come from csbot_ IDs. They stay null in any layout
        // that lacks them.
        mEventTopBanner = (RelativeLayout) itemView.findViewById(R.id.csbot_event_banner);
        mEventBottomLayout = (LinearLayout) itemView.findViewById(R.id.csbot_event_bottom_link);
    }

    public LinearLayout getEventBottomLayout() {
        return mEventBottomLayout;
    }

    public ImageView getEventCategoryBadge() {
        return eventCategoryBadge;
    }

    public RelativeLayout getEventListBottom() {
        return mEventListBottom;
    }

    public RelativeLayout getEventListBottomSecond() {
        return mEventListBottomSecond;
    }

    public TextView getEventListTitle() {
        return mEventListTitle;
    }

    public TextView getEventListTitleSecond() {
        return mEventListTitleSecond;
    }

    public RelativeLayout getEventTopBanner() {
        return mEventTopBanner;
    }

    public SimpleDraweeView getItemImg() {
        return itemImg;
    }

    public LinearLayout getLayoutItem() {
        return layoutItem;
    }

    public TextView getMallIcon() {
        return mallIcon;
    }

    public TextView getName() {
        return name;
    }

    public TextView getPeriod() {
        return period;
    }

    public TextView getSubTitle1() {
        return subTitle1;
    }

    public TextView getSubTitle2() {
        return subTitle2;
    }

    /**
     * Each setter replaces only the cached reference; the old view stays in the layout, and later
     * getters return the new object.
     */
    public void setEventBottomLayout(LinearLayout eventBottomLayout) {
        mEventBottomLayout = eventBottomLayout;
    }

    public void setEventCategoryBadge(ImageView eventCategoryBadge) {
        this.eventCategoryBadge = eventCategoryBadge;
    }

    public void setEventListBottom(RelativeLayout eventListBottom) {
        mEventListBottom = eventListBottom;
    }

    public void setEventListBottomSecond(RelativeLayout eventListBottomSecond) {
        mEventListBottomSecond = eventListBottomSecond;
    }

    public void setEventListTitle(TextView eventListTitle) {
        mEventListTitle = eventListTitle;
    }

    public void setEventListTitleSecond(TextView eventListTitleSecond) {
        mEventListTitleSecond = eventListTitleSecond;
    }

    public void setEventTopBanner(RelativeLayout eventTopBanner) {
        mEventTopBanner = eventTopBanner;
    }

    public void setItemImg(SimpleDraweeView itemImg) {
        this.itemImg = itemImg;
    }

    public void setLayoutItem(LinearLayout layoutItem) {
        this.layoutItem = layoutItem;
    }

    public void setMallIcon(TextView mallIcon) {
        this.mallIcon = mallIcon;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public void setPeriod(TextView period) {
        this.period = period;
    }

    public void setSubTitle1(TextView subTitle1) {
        this.subTitle1 = subTitle1;
    }

    public void setSubTitle2(TextView subTitle2) {
        this.subTitle2 = subTitle2;
    }
}
