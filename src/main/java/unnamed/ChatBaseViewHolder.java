/*
 * Looks up the chat row views that both message sides share, once in the constructor, and keeps
 * them in public fields for the adapter to fill. Each field is null when the row layout lacks its
 * id. showUploadProgress acts on the holder it is passed, not on this one, and finds the dim and
 * progress views again on every call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;

/**
 * Base holder of the talk chat rows (ChatMessageAdapter): the views both sides of a message share,
 * the sender's on the left and the user's own on the right. findViewById leaves a view null when the
 * row's layout lacks it.
 */
public class ChatBaseViewHolder extends RecyclerView.ViewHolder {

    // Sender
    public View leftContainer;
    public View senderThumbnailContainer;
    public ImageView senderThumbnail;
    public View senderLoginStatus;
    public TextView senderName;
    public TextView senderTime;
    public TextView senderReadCnt;

    // Mine
    public View rightContainer;
    public TextView myTime;
    public TextView myReadCnt;
    public View mySendingIcon;
    public View myResend;

    public ChatBaseViewHolder(View v) {
        super(v);

        // Each side has its own container, so the adapter can show one side and hide the other
        // within the same holder.
        leftContainer = v.findViewById(ViewIds2.left_container);
        senderThumbnailContainer = v.findViewById(ViewIds2.sender_thumbnail_container);
        senderThumbnail = v.findViewById(ViewIds2.sender_thumbnail);
        senderLoginStatus = v.findViewById(ViewIds2.login_status);
        senderName = v.findViewById(ViewIds2.sender_name);
        senderTime = v.findViewById(ViewIds2.sender_time);
        senderReadCnt = v.findViewById(ViewIds2.sender_read_count);

        rightContainer = v.findViewById(ViewIds2.right_container);
        myTime = v.findViewById(ViewIds2.my_time);
        myReadCnt = v.findViewById(ViewIds2.my_read_count);
        mySendingIcon = v.findViewById(ViewIds2.my_sending_icon);
        myResend = v.findViewById(ViewIds2.my_resend);
    }

    /**
     * Upload state of a photo or video row: 2 resets and shows the sending progress, 1 shows the
     * retake control, 0 hides the dim and progress; rows without these views are left unchanged.
     */
    public void showUploadProgress(int status, ChatBaseViewHolder holder) {
        // The receiver holder's fields are not used; only the passed holder's itemView is
        // searched.
        View row = holder.itemView;
        View dim = row.findViewById(ViewIds2.my_progress_dim);
        View progress = row.findViewById(ViewIds2.my_progress);
        // instanceof is also false for null, so a row with no progress view returns here before
        // its dim is touched.
        if (!(progress instanceof TalkDownloadProgressView)) {
            return;
        }
        TalkDownloadProgressView progressView = (TalkDownloadProgressView) progress;
        // reset runs before the view is made visible, so a reused row's progress view is reset
        // before it appears.
        if (status == 2) {
            // The dim is optional and checked on its own, so the progress view can show on rows
            // that have no dim.
            if (dim != null) {
                dim.setVisibility(View.VISIBLE);
            }
            progressView.reset();
            progressView.setVisibleProgress();
            progressView.setVisibility(View.VISIBLE);
        } else if (status == 0) {
            if (dim != null) {
                dim.setVisibility(View.GONE);
            }
            progressView.setVisibility(View.GONE);
        } else if (status == 1) {
            if (dim != null) {
                dim.setVisibility(View.VISIBLE);
            }
            progressView.setVisibleRetake();
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
