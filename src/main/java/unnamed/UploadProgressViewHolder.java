/*
 * View holder for a sent image message: the constructor finds the photo, share button, dim overlay
 * and progress view, then sets an accessibility description on three of them. showUploadProgress
 * switches the overlay, the progress view and the inherited sending icon between three upload
 * states, and the getters expose the views it found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaImageView;

/**
 * 이미지 전송 뷰
 */
public class UploadProgressViewHolder extends BaseViewHolder2 {

    public TalkMediaImageView myPhoto;
    public ImageView myShare;
    public View myProgressDim;
    public TalkDownloadProgressView myProgressView;

    public UploadProgressViewHolder(View view) {
        super(view);

        // findViewById returns null for an ID not under view, and later calls on that field would
        // then throw a NullPointerException.
        myPhoto = (TalkMediaImageView)view.findViewById(ViewIds2.my_photo);
        myShare = (ImageView)view.findViewById(ViewIds2.my_btn_share);
        myProgressDim = view.findViewById(ViewIds2.my_progress_dim);
        myProgressView = (TalkDownloadProgressView)view.findViewById(ViewIds2.my_progress);

        ViewAccessibilityHelper.setContentDescription(myShare, StringResourceIds.accessibility_share);
        ViewAccessibilityHelper.setContentDescription(myPhoto, StringResourceIds.accessibility_ssgtalk_csbot_message_picture);
        ViewAccessibilityHelper.setContentDescription(myProgressView, StringResourceIds.accessibility_ssgtalk_chatroom_sending);

    }

    public TalkMediaImageView getMyPhoto() {
        return myPhoto;
    }

    public View getMyProgressDim() {
        return myProgressDim;
    }

    public TalkDownloadProgressView getMyProgressView() {
        return myProgressView;
    }

    public ImageView getMyShare() {
        return myShare;
    }

    public void setProgressDimVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
        myProgressDim.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * State codes: 2 shows the dim and a reset progress indicator; 1 shows the dim with the retake
     * control and hides the sending icon; 0 hides the dim, progress view and sending icon. Any
     * other value changes nothing.
     */
    public void showUploadProgress(int i) {

        if(i == 2) {
            setProgressDimVisible(true);

            myProgressView.reset();
            myProgressView.setVisibleProgress();
            myProgressView.setVisibility(View.VISIBLE);
        } else if(i == 0) {
            setProgressDimVisible(false);
            myProgressView.setVisibility(View.GONE);
            getSendingIconImageView().setVisibility(View.GONE);
        } else if(i == 1) {
            setProgressDimVisible(true);
            myProgressView.setVisibleRetake();
            myProgressView.setVisibility(View.VISIBLE);
            getSendingIconImageView().setVisibility(View.GONE);
        }
    }

}
