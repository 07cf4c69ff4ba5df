/*
 * View holder for a chat video message. It finds the video view, duration label, play button,
 * progress dim, progress view and play layout in the item view. It sets content descriptions on
 * three of them and exposes all six through getters. showUploadProgress turns an upload state code
 * into which of these views, and the base holder's sending icon, are visible.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaView;

public class VideoMessageViewHolder extends BaseViewHolder2 {

    public TalkMediaView myVideo;
    public TextView myVideoDuration;
    public ImageView myVideoPlay;
    public View myProgressDim;
    public TalkDownloadProgressView myProgressView;
    public LinearLayout myVideoPlayLayout;

    public VideoMessageViewHolder(View itemView) {
        super(itemView);
        myVideo = itemView.findViewById(ViewIds2.my_video);
        myVideoDuration = itemView.findViewById(ViewIds2.my_video_time);
        myVideoPlay = itemView.findViewById(ViewIds2.my_btn_videoplay);
        myProgressDim = itemView.findViewById(ViewIds2.my_progress_dim);
        myProgressView = itemView.findViewById(ViewIds2.my_progress);
        myVideoPlayLayout = itemView.findViewById(ViewIds2.my_video_play);

        // Content descriptions are set once here and are not changed when the upload state
        // changes.
        ViewAccessibilityHelper.setContentDescription(myVideo, StringIds.accessibility_ssgtalk_csbot_message_video);
        ViewAccessibilityHelper.setContentDescription(myVideoPlay, StringIds.accessibility_video_play);
        ViewAccessibilityHelper.setContentDescription(myProgressView, StringIds.accessibility_ssgtalk_chatroom_sending);
    }

    public View getMyProgressDim() {
        return myProgressDim;
    }

    public TalkDownloadProgressView getMyProgressView() {
        return myProgressView;
    }

    public TalkMediaView getMyVideo() {
        return myVideo;
    }

    public TextView getMyVideoDuration() {
        return myVideoDuration;
    }

    public ImageView getMyVideoPlay() {
        return myVideoPlay;
    }

    public LinearLayout getMyVideoPlayLayout() {
        return myVideoPlayLayout;
    }

    public void setProgressDimVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden dim takes up no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        myProgressDim.setVisibility(visibility);
    }

    /**
     * 업로드 진행상태에 따라 다른 UI 보여줌.
     */
    public void showUploadProgress(int progress) {
        // 2: progress shown, 0: play button shown, 1: retake shown
        if (progress == 2) {
            // The sending icon is left as it is in this state. The progress view is reset before
            // progress mode is shown, so progress from an earlier upload is cleared.
            setProgressDimVisible(true);
            myProgressView.reset();
            myProgressView.setVisibleProgress();
            myProgressView.setVisibility(View.VISIBLE);
            myVideoPlayLayout.setVisibility(View.GONE);

        } else if (progress == 0) {
            // The finished state hides the dim, the progress view and the sending icon, and shows
            // the play layout.
            setProgressDimVisible(false);
            myVideoPlayLayout.setVisibility(View.VISIBLE);
            myProgressView.setVisibility(View.GONE);
            getSendingIconImageView().setVisibility(View.GONE);

        } else if (progress == 1) {
            // The dim stays shown, and the progress view switches to its retake look in place of
            // the play layout. Codes other than 0, 1 and 2 change no views.
            setProgressDimVisible(true);
            myVideoPlayLayout.setVisibility(View.GONE);
            myProgressView.setVisibleRetake();
            myProgressView.setVisibility(View.VISIBLE);
            getSendingIconImageView().setVisibility(View.GONE);
        }
    }

}
