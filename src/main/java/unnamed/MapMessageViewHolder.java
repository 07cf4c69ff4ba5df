/*
 * Holds the views of a chat row that shows a shared map location. There is one set for the other
 * party and one for the local user, each with a layout, a map image, an address text and a share
 * button. The constructor finds them all once. It gives the map images and share buttons spoken
 * descriptions, since those image views carry no text of their own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MapMessageViewHolder extends ChatBaseViewHolder{
	public LinearLayout senderMapLayout, myMapLayout;
	public SimpleDraweeView senderMapImage, myMapImage;
	public TextView senderMapAddr, myMapAddr;
	public ImageView senderBtnShare, myBtnShare;

	public MapMessageViewHolder(View itemView) {
		super(itemView);
		senderMapLayout = itemView.findViewById(ViewIds.sender_map_layout);
		senderMapImage = itemView.findViewById(ViewIds.sender_map_image);
		senderMapAddr = itemView.findViewById(ViewIds.sender_map_addr);
		senderBtnShare = itemView.findViewById(ViewIds.sender_btn_share);
		myMapLayout = itemView.findViewById(ViewIds.my_map_layout);
		myMapImage = itemView.findViewById(ViewIds.my_map_image);
		myMapAddr = itemView.findViewById(ViewIds.my_map_addr);
		myBtnShare = itemView.findViewById(ViewIds.my_btn_share);

		ViewAccessibilityHelper.setContentDescription(senderMapImage, StringResources.accessibility_map);
		ViewAccessibilityHelper.setContentDescription(myMapImage, StringResources.accessibility_map);
		ViewAccessibilityHelper.setContentDescription(senderBtnShare, StringResources.accessibility_share);
		ViewAccessibilityHelper.setContentDescription(myBtnShare, StringResources.accessibility_share);
	}
}
