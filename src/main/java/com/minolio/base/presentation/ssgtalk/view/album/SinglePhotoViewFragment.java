/*
 * Builds a full-screen viewer in code and drives it from the mode and paths read out of its
 * arguments. onCreate copies the argument values into public fields. onCreateView lays out an
 * image view, then, in the video modes, a hidden VideoView with a play label, then a top bar with
 * the sender text and the close button, and a bottom bar whose buttons depend on the mode.
 * onViewCreated loads the image with Glide. Every button sends its click to onClick, which tells
 * the buttons apart by their tag, or by identity for the play label. Saving runs one download task
 * at a time, and the task is cancelled when the fragment is destroyed.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

import java.io.File;
import java.util.Locale;

import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.StringResourceIds;
import unnamed.ToastManager;

/**
 * Full-screen viewer for one photo or video of the talk screens. The mode comes from "view_mode",
 * which TalkScreenNavigator.singlePhotoViewFragment puts into the arguments:
 * 1 a local photo to send, 2 a local video to send (both from the album, with a send button),
 * 3 a photo of a chat message and 4 a video of a chat message (both with share and save buttons,
 * and the sender's nickname and time when given). The bundles are built by the getBundleOfMode*
 * methods. The view has no layout resource: it is built in code.
 */
public class SinglePhotoViewFragment extends TalkBaseFragment implements View.OnClickListener {

    /**
     * Values read from KEY_VIEW_MODE; any other value is treated as neither a video mode nor a
     * downloader mode, the same as mode 1.
     */
    public static final int MODE_IMAGE_VIEWER = 1;
    public static final int MODE_VIDEO_VIEWER = 2;
    public static final int MODE_IMAGE_DOWNLOADER = 3;
    public static final int MODE_VIDEO_DOWNLOADER = 4;

    /**
     * The getBundleOfMode* methods fill these keys, all except KEY_VIEW_MODE.
     */
    public static final String KEY_VIEW_MODE = "view_mode";
    public static final String KEY_IMAGE_PATH = "image_path";
    public static final String KEY_VIDEO_PATH = "video_path";
    public static final String KEY_DOWNLOAD_PATH = "download_path";
    public static final String KEY_NICK_NAME = "nick_name";
    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_POSITION = "position";

    /**
     * Told when the send button of modes 1 and 2 is tapped; the caller closes the viewer.
     */
    public interface SendClickListener {
        void onSendClick();
    }

    /**
     * Told when the share button of modes 3 and 4 is tapped, with the shown image's height and
     * width in pixels (0 while it is not loaded).
     */
    public interface ShareClickListener {
        void onShareClick(int height, int width);
    }

    /**
     * Both listeners are optional: without a send listener, the send button closes the viewer, and
     * without a share listener, the share button does nothing.
     */
    public SendClickListener sendClickListener;
    public ShareClickListener shareClickListener;

    /**
     * Stays mode 1 when there are no arguments or the bundle has no mode.
     */
    public int viewMode = MODE_IMAGE_VIEWER;
    public String imagePath;
    public String videoPath;
    public String downloadPath;
    public String nickName;
    public String createdAt;
    /**
     * Kept as text and read by formatDuration as milliseconds.
     */
    public String duration;

    public ImageView imageView;
    public VideoView videoView;
    public TextView playButton;
    /**
     * The save in progress, or null when there is none; it also blocks a second save.
     */
    public AsyncTask downloadTask;

    // ------------------------------------------------------------------------------------------
    // argument bundles
    // ------------------------------------------------------------------------------------------

    /** Mode 1: a local photo, with a send button. */
    public static Bundle getBundleOfModeImageViewer(String path, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_PATH, path);
        bundle.putInt(KEY_POSITION, position);
        return bundle;
    }

    /** Mode 2: a local video, with a send button; duration in milliseconds. */
    public static Bundle getBundleOfModeVideoViewer(String path, long duration, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_PATH, path);
        // Stored as a string because onCreate reads KEY_DURATION with getString, the same as the
        // mode 4 bundle.
        bundle.putString(KEY_DURATION, String.valueOf(duration));
        bundle.putInt(KEY_POSITION, position);
        return bundle;
    }

    /** Mode 3: a photo on the server, saved under downloadPath. */
    public static Bundle getBundleOfModeImageDownloader(String url, String downloadPath, int position) {
        // Delegates with no nickname and no time, so the top bar text stays empty.
        return getBundleOfModeImageDownloader(url, downloadPath, null, null, position);
    }

    /** Mode 3 with the sender's nickname and the message time shown at the top. */
    public static Bundle getBundleOfModeImageDownloader(String url, String downloadPath, @Nullable String nickName, @Nullable String createdAt, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_PATH, url);
        bundle.putString(KEY_DOWNLOAD_PATH, downloadPath);
        bundle.putString(KEY_NICK_NAME, nickName);
        bundle.putString(KEY_CREATED_AT, createdAt);
        bundle.putInt(KEY_POSITION, position);
        return bundle;
    }

    /** Mode 4: a video on the server, its thumbnail shown until it plays; saved under downloadPath. */
    public static Bundle getBundleOfModeVideoDownloader(String imageUrl, String videoUrl, String downloadPath, @Nullable String nickName, @Nullable String createdAt, int position, @Nullable String duration) {
        // Built on the mode 3 bundle, so KEY_IMAGE_PATH holds the thumbnail URL that onViewCreated
        // loads.
        Bundle bundle = getBundleOfModeImageDownloader(imageUrl, downloadPath, nickName, createdAt, position);
        bundle.putString(KEY_VIDEO_PATH, videoUrl);
        bundle.putString(KEY_DURATION, duration);
        return bundle;
    }

    // ------------------------------------------------------------------------------------------
    // listeners
    // ------------------------------------------------------------------------------------------

    public void setOnSendButtonClickListener(@Nullable SendClickListener listener) {
        sendClickListener = listener;
    }

    public void setShareButtonClickListener(@Nullable ShareClickListener listener) {
        shareClickListener = listener;
    }

    // ------------------------------------------------------------------------------------------
    // lifecycle
    // ------------------------------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator sets the arguments directly (setArguments), not through the argument
        // bundle of TalkBaseFragment.
        Bundle args = getArguments() != null ? getArguments() : getArgumentBundle();
        if (args != null) {
            // The arguments are read only once, here; later changes to the bundle do not reach the
            // fields.
            viewMode = args.getInt(KEY_VIEW_MODE, MODE_IMAGE_VIEWER);
            imagePath = args.getString(KEY_IMAGE_PATH);
            videoPath = args.getString(KEY_VIDEO_PATH);
            downloadPath = args.getString(KEY_DOWNLOAD_PATH);
            nickName = args.getString(KEY_NICK_NAME);
            createdAt = args.getString(KEY_CREATED_AT);
            duration = args.getString(KEY_DURATION);
        }
    }

    public boolean isVideoMode() {
        return viewMode == MODE_VIDEO_VIEWER || viewMode == MODE_VIDEO_DOWNLOADER;
    }

    public boolean isDownloaderMode() {
        return viewMode == MODE_IMAGE_DOWNLOADER || viewMode == MODE_VIDEO_DOWNLOADER;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        // A clickable root takes taps on empty space, so they do not reach the views behind the
        // viewer.
        root.setClickable(true);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView = new ImageView(context);
        // FIT_CENTER shows the whole image, scaled to fit and centred.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (isVideoMode()) {
            videoView = new VideoView(context);
            // The video stays hidden until playVideo shows it.
            videoView.setVisibility(View.GONE);
            root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            playButton = new TextView(context);
            // With a readable duration, the duration is added after the fixed mark; for example,
            // "95000" gives 1:35.
            playButton.setText(formatDuration(duration) == null ? "\u25B6" : "\u25B6 " + formatDuration(duration));
            playButton.setTextColor(Color.WHITE);
            playButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            playButton.setGravity(Gravity.CENTER);
            // The padding widens the tap area around the label.
            int pad = dp(context, 16);
            playButton.setPadding(pad, pad, pad, pad);
            // The play label has no tag; onClick matches it by identity.
            playButton.setOnClickListener(this);
            root.addView(playButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        // Top bar: sender and time (downloader modes) and the close button.
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x80000000);
        int barPad = dp(context, 12);
        topBar.setPadding(barPad, barPad, barPad, barPad);
        TextView infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(nickName)) {
            info.append(nickName);
        }
        // The nickname and the time go on two lines when both are present, and either one alone
        // fills the text.
        if (!TextUtils.isEmpty(createdAt)) {
            if (info.length() > 0) {
                info.append('\n');
            }
            info.append(createdAt);
        }
        infoText.setText(info);
        // Zero width with weight 1 lets the text take all the room that the close button leaves.
        topBar.addView(infoText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(createButton(context, StringResourceIds.close, "close"));
        root.addView(topBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // Bottom bar: send (viewer modes) or share and save (downloader modes).
        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        // The buttons line up at the end of the bar.
        bottomBar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x80000000);
        bottomBar.setPadding(barPad, barPad, barPad, barPad);
        if (isDownloaderMode()) {
            bottomBar.addView(createButton(context, StringResourceIds.share, "share"));
            bottomBar.addView(createButton(context, StringResourceIds.save, "save"));
        } else {
            bottomBar.addView(createButton(context, StringResourceIds.send, "send"));
        }
        root.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the image path is loaded: in mode 4 it is the video's thumbnail, and mode 2 has
        // none, so the image view stays empty there.
        if (!TextUtils.isEmpty(imagePath)) {
            GlideImageLoader.getDrawableRequestBuilder(
                    new ImageLoadTag(SinglePhotoViewFragment.class, "onViewCreated"),
                    1000, view.getResources().getDisplayMetrics().widthPixels, imageView, imagePath, null
            ).into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            // Playback stops together with the view, so the player does not outlive the screen.
            videoView.stopPlayback();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A running download is cancelled, which deletes its partial file.
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }
        super.onDestroy();
    }

    // ------------------------------------------------------------------------------------------
    // actions
    // ------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // The tag decides the branch; the play label is checked first because it has no tag.
        Object tag = v.getTag();
        if (v == playButton) {
            playVideo();
        } else if ("close".equals(tag)) {
            onClose();
        } else if ("send".equals(tag)) {
            if (sendClickListener != null) {
                sendClickListener.onSendClick();
            } else {
                onClose();
            }
        } else if ("share".equals(tag)) {
            if (shareClickListener != null) {
                Drawable drawable = imageView != null ? imageView.getDrawable() : null;
                // getIntrinsicHeight and getIntrinsicWidth return -1 for a drawable without a
                // size, so the values are clamped to 0; with no drawable, both are 0 as well.
                int height = drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 0;
                int width = drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : 0;
                shareClickListener.onShareClick(height, width);
            }
        } else if ("save".equals(tag)) {
            download();
        }
    }

    /**
     * Plays the video in place of its thumbnail, with the platform's media controls.
     */
    public void playVideo() {
        // Returns in the image modes, which have no video view, and when there is no path, so the
        // play label does nothing then.
        if (videoView == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        imageView.setVisibility(View.INVISIBLE);
        // A new controller is made on each play and anchored to the video view.
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Network URLs go through setVideoURI; any other value is taken as a file path.
        if (videoPath.startsWith("http://") || videoPath.startsWith("https://")) {
            videoView.setVideoURI(Uri.parse(videoPath));
        } else {
            videoView.setVideoPath(videoPath);
        }
        // At the end of playback, the thumbnail and the play label come back so the video can be
        // played again.
        videoView.setOnCompletionListener(mp -> {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        });
        videoView.start();
    }

    /**
     * Saves the photo (mode 3) or the video (mode 4) under the download path, then lets the media
     * scanner add it to the gallery. A second tap while saving is ignored.
     */
    public void download() {
        if (downloadTask != null) {
            return;
        }
        // Mode 4 saves the video itself, not its thumbnail; the save button exists only in modes 3
        // and 4.
        final String url = viewMode == MODE_VIDEO_DOWNLOADER ? videoPath : imagePath;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadPath)) {
            return;
        }
        // The file name comes from the URL: a URL whose path ends in /a/clip.mp4 and that has a
        // query is saved as clip.mp4 under downloadPath.
        final File file = new File(downloadPath, fileNameOf(url));
        downloadTask = TalkNetUtil.downloadFile(url, file, new TalkNetUtil.DownloadCallback() {
            @Override
            public void onDownloadFinish(boolean result) {
                // Cleared first, so a new save can start whether or not this one worked.
                downloadTask = null;
                // The scan and the toast happen only on success and while an activity context
                // exists; a failure is silent.
                if (result && SsgApplication.sActivityContext != null) {
                    MediaScannerConnection.scanFile(SsgApplication.getContext(), new String[]{file.getAbsolutePath()}, null, null);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, StringResourceIds.album_download_complete, 3000);
                }
            }

            @Override
            public void onProgressUpdate(long downloadedBytes, long totalBytes) {
                // The viewer shows no progress; the toast reports the end.
            }
        });
    }

    /**
     * The last path segment of the URL without its query; a time stamp when there is none.
     */
    public static String fileNameOf(String url) {
        // Uri.parse separates the query and the fragment from the path, so only the path's last
        // segment remains.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            // A URL with no path segment, such as one that ends at the host, gets the current time
            // in milliseconds as its name.
            name = String.valueOf(System.currentTimeMillis());
        }
        return name;
    }

    /**
     * "m:ss" for a duration in milliseconds, null when it is missing or not a number.
     */
    @Nullable
    public static String formatDuration(@Nullable String durationMs) {
        if (TextUtils.isEmpty(durationMs)) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed and the sub-second part is dropped: "61999" is 61
            // seconds, shown as 1:01; minutes do not roll over into hours, so 3600000 gives 60:00.
            long seconds = Long.parseLong(durationMs.trim()) / 1000;
            return String.format(Locale.KOREA, "%d:%02d", seconds / 60, seconds % 60);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final Button createButton(Context context, int textResId, String tag) {
        Button button = new Button(context);
        button.setText(textResId);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        // The tag string is how onClick tells these buttons apart.
        button.setTag(tag);
        button.setOnClickListener(this);
        return button;
    }

    public static int dp(Context context, int dp) {
        // Converts dp to pixels and truncates the result; for example, 16 dp at a density of 2.75
        // gives 44 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
