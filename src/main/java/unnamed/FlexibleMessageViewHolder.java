/*
 * Holds the views of one chat row that can show a flexible message, either from the other party
 * (the sender fields) or from the local user (the my fields). The constructor looks up each view
 * once from the inflated row, so binding code can reach them as public fields. It also gives the
 * video and image views spoken descriptions. Both sides are looked up in every row, and the holder
 * itself changes no visibility.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FlexibleMessageViewHolder extends ChatBaseViewHolder {
	/**
	 * Each sender-side view has a my-side twin with a matching id, so a change to the row layout
	 * must keep both sets of ids in step.
	 */
	public TextView senderTitle, senderVideoDuration, senderNote, senderLink;
	public TextView myTitle, myVideoDuration, myNote, myLink;
	public SimpleDraweeView senderFlexVideo;
	public SimpleDraweeView myFlexVideo;
	public SimpleDraweeView senderFlexImage;
	public SimpleDraweeView myFlexImage;
	public LinearLayout senderFlexLayout, senderCouponLayout;
	public LinearLayout myFlexLayout, myCouponLayout;
	public FrameLayout senderVideoLayout, myVideoLayout;
	public RelativeLayout senderLinkLayout, myLinkLayout;
	public RelativeLayout senderMsgLayout, myMsgLayout;
	public TextView senderMsg, myMsg;

	public FlexibleMessageViewHolder(View itemView) {
		super(itemView);

		// findViewById returns null for an id that is not in the inflated layout, so any of these
		// fields can be null if the layout lacks that view.
		senderMsg = itemView.findViewById(ViewIds.sender_message);
		senderFlexLayout = itemView.findViewById(ViewIds.sender_flexible_layout);
		senderTitle = itemView.findViewById(ViewIds.sender_title);
		senderVideoLayout = itemView.findViewById(ViewIds.sender_flexible_video_layout);
		senderFlexVideo = itemView.findViewById(ViewIds.sender_flexible_video);
		senderVideoDuration = itemView.findViewById(ViewIds.sender_video_time);
		senderFlexImage = itemView.findViewById(ViewIds.sender_flexible_image);
		senderNote = itemView.findViewById(ViewIds.sender_flexible_note);
		senderLinkLayout = itemView.findViewById(ViewIds.sender_link_layout);
		senderLink = itemView.findViewById(ViewIds.sender_flexible_link);
		senderCouponLayout = itemView.findViewById(ViewIds.sender_coupon_message_layout);
		senderMsgLayout = itemView.findViewById(ViewIds.sender_message_layout);

		// The local user's views mirror the sender block above, one for one, in the same order.
		myMsg = itemView.findViewById(ViewIds.my_message);
		myFlexLayout = itemView.findViewById(ViewIds.my_flexible_layout);
		myTitle =itemView.findViewById(ViewIds.my_title);
		myVideoLayout = itemView.findViewById(ViewIds.my_flexible_video_layout);
		myFlexVideo = itemView.findViewById(ViewIds.my_flexible_video);
		myVideoDuration = itemView.findViewById(ViewIds.my_video_time);
		myFlexImage = itemView.findViewById(ViewIds.my_flexible_image);
		myNote = itemView.findViewById(ViewIds.my_flexible_note);
		myLinkLayout = itemView.findViewById(ViewIds.my_link_layout);
		myLink = itemView.findViewById(ViewIds.my_flexible_link);
		myCouponLayout = itemView.findViewById(ViewIds.my_coupon_message_layout);
		myMsgLayout = itemView.findViewById(ViewIds.my_message_layout);

		// Only the media views get content descriptions, because accessibility services can read
		// the text views' own text but have nothing to say for an image.
		ViewAccessibilityHelper.setContentDescription(senderFlexVideo, StringResources.accessibility_video);
		ViewAccessibilityHelper.setContentDescription(myFlexVideo, StringResources.accessibility_video);
		ViewAccessibilityHelper.setContentDescription(senderFlexImage, StringResources.accessibility_photo);
		ViewAccessibilityHelper.setContentDescription(myFlexImage, StringResources.accessibility_photo);
	}
}
