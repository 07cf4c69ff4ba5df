package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaView;

/**
 * Holder of a video message in the talk chat (ChatMessageAdapter, talkchats_video_message): the
 * video, its length and share button on each side, and on the user's side the play control and the
 * upload progress. (The cs bot's video row is VideoMessageViewHolder.)
 */
public class TalkVideoMessageViewHolder extends ChatBaseViewHolder {
    public TalkMediaView senderVideo;
    public TextView senderVideoDuration;
    public View senderShare;

    public TalkMediaView myVideo;
    public TextView myVideoDuration;
    public ImageView myVideoPlay;
    public TalkDownloadProgressView myProgressView;
    public View myShare;

    public TalkVideoMessageViewHolder(View v) {
        super(v);
        senderVideo = v.findViewById(R.id.sender_video);
        senderVideoDuration = v.findViewById(R.id.sender_video_time);
        senderShare = v.findViewById(R.id.sender_share_layout);

        myVideo = v.findViewById(R.id.my_video);
        myVideoDuration = v.findViewById(R.id.my_video_time);
        myVideoPlay = v.findViewById(R.id.my_btn_videoplay);
        myProgressView = v.findViewById(R.id.my_progress);
        myShare = v.findViewById(R.id.my_share_layout);
    }
}
