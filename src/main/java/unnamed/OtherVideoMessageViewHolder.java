/*
 * Looks up the video views of a received message once, in the constructor, and gives the media
 * view and play button spoken descriptions for screen readers. Binding code then reads the views
 * through the public fields or getters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaView;

/**
 * Received CS-bot video message: thumbnail with duration and play button, plus the sender header.
 */
public class OtherVideoMessageViewHolder extends SenderMessageViewHolder {

    public View senderVideoLayout;
    public TalkMediaView senderVideo;
    public TextView senderVideoDuration;
    public ImageView senderVideoPlay;

    public OtherVideoMessageViewHolder(View itemView) {
        super(itemView);
        senderVideoLayout = itemView.findViewById(ViewIds2.sender_video_layout);
        senderVideo = itemView.findViewById(ViewIds2.sender_video);
        senderVideoDuration = itemView.findViewById(ViewIds2.sender_video_time);
        senderVideoPlay = itemView.findViewById(ViewIds2.sender_btn_videoplay);

        // Descriptions are set once per holder, not per bind, because they do not depend on the
        // message.
        ViewAccessibilityHelper.setContentDescription(senderVideo, StringIds.accessibility_ssgtalk_csbot_message_video);
        ViewAccessibilityHelper.setContentDescription(senderVideoPlay, StringIds.accessibility_video_play);
    }

    public View getSenderVideoLayout() {
        return senderVideoLayout;
    }

    public TalkMediaView getSenderVideo() {
        return senderVideo;
    }

    public TextView getSenderVideoDuration() {
        return senderVideoDuration;
    }

    public ImageView getSenderVideoPlay() {
        return senderVideoPlay;
    }
}
