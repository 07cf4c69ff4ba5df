/*
 * Looks up each side's views once, in the constructor, and exposes them as public fields for the
 * adapter to fill. The views of both sides are found in the same row view.
 */
package unnamed;

import android.view.View;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaView;

/**
 * Holder of a photo message (ChatMessageAdapter, talkchats_photo_message): the photo and its share
 * button on each side, and on the user's side the upload progress.
 */
public class PhotoMessageViewHolder extends ChatBaseViewHolder {
    public TalkMediaView senderPhoto;
    public View senderShare;

    public TalkMediaView myPhoto;
    public TalkDownloadProgressView myProgressView;
    public View myShare;

    public PhotoMessageViewHolder(View v) {
        super(v);
        senderPhoto = v.findViewById(ViewIds2.sender_photo);
        senderShare = v.findViewById(ViewIds2.sender_share_layout);

        // Only this side has a progress view.
        myPhoto = v.findViewById(ViewIds2.my_photo);
        myProgressView = v.findViewById(ViewIds2.my_progress);
        myShare = v.findViewById(ViewIds2.my_share_layout);
    }
}
