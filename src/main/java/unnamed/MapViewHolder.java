/*
 * All eight views are looked up once, in the constructor, and kept in public fields. One set of
 * layout, image, address and share button is for the other party's message, and a matching set is
 * for the user's own. Each field is null when the inflated layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of a location message (ChatMessageAdapter, talkchats_map_message): the map image, the
 * address and the share button on each side.
 */
public class MapViewHolder extends ChatBaseViewHolder {
    public View senderMapLayout;
    public SimpleDraweeView senderMapImage;
    public TextView senderMapAddr;
    public View senderBtnShare;

    public View myMapLayout;
    public SimpleDraweeView myMapImage;
    public TextView myMapAddr;
    public View myBtnShare;

    public MapViewHolder(View v) {
        super(v);
        senderMapLayout = v.findViewById(ViewIds2.sender_map_layout);
        senderMapImage = v.findViewById(ViewIds2.sender_map_image);
        senderMapAddr = v.findViewById(ViewIds2.sender_map_addr);
        senderBtnShare = v.findViewById(ViewIds2.sender_btn_share);

        myMapLayout = v.findViewById(ViewIds2.my_map_layout);
        myMapImage = v.findViewById(ViewIds2.my_map_image);
        myMapAddr = v.findViewById(ViewIds2.my_map_addr);
        myBtnShare = v.findViewById(ViewIds2.my_btn_share);
    }
}
