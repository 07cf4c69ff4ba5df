/*
 * Holds the sender and own-message views of a coupon chat row, and setCouponIcon fills a coupon
 * view with a coupon's title, subtitle, optional date and note, link text and target-mall area.
 * Each optional field is shown only when its text is non-empty. Visibility is set in both
 * branches, so a reused view does not keep the previous coupon's state. The mall area shows the
 * all icon in a highlight color when no specific mall is targeted, and otherwise shows the other
 * icon with a label built from a string resource.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import org.apache.commons.lang.StringUtils;

/**
 * 쿠폰 메시지의 ViewHolder
 */
public class MessageCouponViewHolder extends ChatBaseViewHolder {

    /**
     * These are looked up once from itemView in the constructor; setCouponIcon does not use them
     * and works on the convertView passed in.
     */
    public LinearLayout senderCouponLayout, myCouponLayout;
    public TextView senderMessage, myMessage;

    public MessageCouponViewHolder(View itemView) {
        super(itemView);
        senderMessage = (TextView) itemView.findViewById(ViewIds2.sender_message);
        senderCouponLayout = (LinearLayout) itemView.findViewById(ViewIds2.sender_coupon_layout);
        myMessage = (TextView) itemView.findViewById(ViewIds2.my_message);
        myCouponLayout = (LinearLayout) itemView.findViewById(ViewIds2.my_coupon_layout);
    }

    public void setCouponIcon(View convertView, MessageData.Coupon resultData) {
        TextView percentTotal = (TextView) convertView.findViewById(ViewIds2.coupon_percent);
        percentTotal.setText(resultData.getTitle());
        TextView couponTitle = (TextView) convertView.findViewById(ViewIds2.coupon_name);
        couponTitle.setText(resultData.getSubTitle());

        if (StringUtils2.isEmpty(resultData.getDate())) {
            convertView.findViewById(ViewIds2.coupon_date).setVisibility(View.GONE);
        } else {
            convertView.findViewById(ViewIds2.coupon_date).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(ViewIds2.coupon_date)).setText(resultData.getDate());
        }

        if (StringUtils2.isEmpty(resultData.getNote())) {
            convertView.findViewById(ViewIds2.coupon_desc).setVisibility(View.GONE);
        } else {
            convertView.findViewById(ViewIds2.coupon_desc).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(ViewIds2.coupon_desc)).setText(resultData.getNote());
        }

        TextView couponTarget = (TextView) convertView.findViewById(ViewIds2.coupon_link);
        couponTarget.setText(resultData.getLinkText());

        // The icons are looked up inside the mall layout; only one branch below makes one of them
        // visible, and none is hidden here.
        LinearLayout discountAllLayout = (LinearLayout) convertView
                .findViewById(ViewIds2.mall_icon_layout);
        TextView couponTargetMall = (TextView) convertView.findViewById(ViewIds2.mall_text);
        ImageView allIcon = (ImageView) discountAllLayout.findViewById(ViewIds2.icon_all);
        ImageView ssgIcon = (ImageView) discountAllLayout.findViewById(ViewIds2.icon_ssg);
        ImageView smIcon = (ImageView) discountAllLayout.findViewById(ViewIds2.icon_sm);
        StringBuffer targetMallString = new StringBuffer();
        // targetmall이 없는 경우
        if (StringUtils.isEmpty(resultData.getTargetMalls())
                // "0" 인 경우
                || resultData.getTargetMalls().equals("0")
                // 함께 할인 설정인 경우
                || resultData.isDiscountTogether()) {
            // Title and subtitle share the highlight color, and both the label and the all icon's
            // content description come from string resources.
            Context context = SsgApplication.getContext();
            percentTotal.setTextColor(
                    ContextCompat.getColor(context, R.color.color_6ebdf5));
            couponTitle.setTextColor(
                    ContextCompat.getColor(SsgApplication.getContext(), R.color.color_6ebdf5));
            allIcon.setVisibility(View.VISIBLE);
            couponTargetMall.setText(StringResourceIds.coupon_msg_all);
            ViewAccessibilityHelper.setContentDescription(allIcon, StringResourceIds.coupon_msg_at_ssg);
        } else {
            ssgIcon.setVisibility(View.VISIBLE);

            // The buffer was created empty above, so this appends the slash string resource and
            // sets the content description on smIcon.
            if (TextUtils.isEmpty(targetMallString)) {
                ViewAccessibilityHelper.setContentDescription(smIcon, StringResourceIds.coupon_msg_at_ssg);
                targetMallString.append(SsgApplication.getContext().getString(StringResourceIds.coupon_msg_slash_ssg));
            }
            try {
                // substring(1) drops the buffer's first character; if the buffer were empty, the
                // exception is caught and the label keeps its previous text.
                couponTargetMall.setText(targetMallString.substring(1));
            } catch (StringIndexOutOfBoundsException ignore) {
            }
        }
    }
}
