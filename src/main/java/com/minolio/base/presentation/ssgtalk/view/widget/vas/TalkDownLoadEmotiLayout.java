/*
 * Shows one downloadable emoticon pack as a looping pager of its images, or a download panel when
 * the pack is not on disk yet. setTabData picks between the two by checking for the pack's parent
 * image file. A click on download hides the button, shows a progress bar and requests the pack's
 * image list. DownloadResultCallback then starts EmoticonDownloader over that list, and
 * DownloadProgressListener fills the bar. On success the panel is hidden and updateAdapter
 * rebuilds the pager from the files now in the pack's folder. On failure or a request error the
 * download button comes back.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkEmoticon;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.EmoticonDataList;
import com.minolio.base.data.entity.ssgtalk.EmoticonImage;
import com.minolio.base.data.entity.ssgtalk.EmoticonTabData;
import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import unnamed.DisplayMallProvider;
import unnamed.EmotiPagerAdapter;
import unnamed.FrescoImageLoader;
import unnamed.ImageLoadTag;
import unnamed.InfinitePagerAdapter;
import unnamed.LayoutIds;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class TalkDownLoadEmotiLayout extends TalkInfinitePagerCommonLayout {

    /**
     * Wraps emoticonAdapter so the pager can loop; positions it reports must go through
     * getVirtualPosition.
     */
    public InfinitePagerAdapter pagerAdapter;
    public EmotiPagerAdapter emoticonAdapter;
    /**
     * The download panel; it stays null until setDownLoadView inflates it.
     */
    public View downloadView;

    public TalkDownLoadEmotiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public TalkDownLoadEmotiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TalkDownLoadEmotiLayout(Context context) {
        super(context);
    }

    @Override
    public PagerAdapter getAdapter() {
        return emoticonAdapter;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Re-applied on each layout pass so the adapter uses the click listener currently held by
        // the base layout.
        emoticonAdapter.setOnVasClickListener(mOnVasClickListener);
    }

    /**
     * Turns downloader progress events into progress-bar steps and restores or hides the panel at
     * the end.
     */
    private class DownloadProgressListener implements EmoticonDownloader.DownloadCallback {
        private final DownloadResultCallback resultCallback;

        DownloadProgressListener(DownloadResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        public void onProgressing(long length) {
            // Each call adds 100 times the reported length. The max was set to the image count
            // times 100, so if each image reports 1, four images fill a max of 400 exactly.
            resultCallback.progressBar.setProgress(resultCallback.progressBar.getProgress() + (int) (100 * length));
        }

        @Override
        public void onFail() {
            // Puts the download button back and hides the progress area so the user can retry.
            resultCallback.restoreButtons();
        }
        @Override
        public void onSuccess() {
            downloadView.setVisibility(GONE);
            // Rebuilds the pager from the files just written to disk, using the tab data captured
            // by the click.
            resultCallback.clickListener.layout.updateAdapter(resultCallback.clickListener.data);
        }
    }

    /**
     * Holds the views of one download attempt and passes request outcomes on to the wrapped
     * callback, the parent fragment.
     */
    private class DownloadResultCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
        private final DownloadClickListener clickListener;
        private final ProgressBar progressBar;
        private final View button;
        private final View progressView;

        DownloadResultCallback(DownloadClickListener clickListener, ResultCallback callback, ProgressBar progressBar, View button, View progressView) {
            super(callback);
            this.clickListener = clickListener;
            this.progressBar = progressBar;
            this.button = button;
            this.progressView = progressView;
        }

        private void restoreButtons() {
            button.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
        }

        @Override
        public boolean onResultError(BaseNetRequest req, IResult result) {
            // Shows the button again before the wrapped callback handles the error.
            restoreButtons();
            return super.onResultError(req, result);
        }

        @Override
        public void onResultSuccess(boolean success, BaseNetRequest req, IResult result) {
            super.onResultSuccess(success, req, result);

            // Expects the result to be an EmoticonDataList; any other result type fails this cast.
            ArrayList<EmoticonImage> list = ((EmoticonDataList)result).getData().getEmoticonImageList();

            // Replaces the placeholder max of 100 from onClick with 100 per image, matching the
            // step size used in onProgressing.
            progressBar.setMax(list.size() * 100);
            EmoticonDownloader.getInstance().asyncStartImageDownloads(clickListener.layout.getContext(),
                    clickListener.data.getEmoticonId(),
                    list,
                    new DownloadProgressListener(this)
            );
        }
    }

    /**
     * Holds the layout and tab data that the result callback and the success path need later.
     */
    private class DownloadClickListener implements View.OnClickListener {
        final TalkDownLoadEmotiLayout layout;
        final EmoticonTabData data;
        DownloadClickListener(TalkDownLoadEmotiLayout layout, EmoticonTabData data) {
            this.layout = layout;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            // Hides the clicked download button at once so a second tap can't start another
            // request.
            v.setVisibility(GONE);
            View p = findViewById(ViewIds2.download_progress);
            ProgressBar bar = (ProgressBar)findViewById(ViewIds2.download_progressbar);
            p.setVisibility(VISIBLE);
            // Resets the bar for a new attempt; the real max is set once the image list arrives.
            bar.setMax(100);
            bar.setProgress(0);

            ReqTalkEmoticon api = new ReqTalkEmoticon(data);
            // Sends the request for the site of the current top display mall.
            BaseNetRequest.ViewSiteParam viewSiteParam = new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo());

            // Reads the parent fragment from this layout's tag; TalkEmotiMainLayout copies its own
            // tag here, and the cast needs it to be a TalkBaseFragment.
            TalkBaseFragment parentFragment = (TalkBaseFragment) layout.getTag();

            api.send(viewSiteParam, new DownloadResultCallback(this, parentFragment, bar, v, p));
        }
    }

    @Override
    public void setAdapter() {
        // Starts with no data; updateAdapter fills it once the pack's files exist.
        emoticonAdapter = new EmotiPagerAdapter(getContext(), null);
        pagerAdapter = new InfinitePagerAdapter(emoticonAdapter);
        mPager.setAdapter(pagerAdapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the looping pager's raw position into the real page index for the
                // indicator.
                int virtualPosition = pagerAdapter.getVirtualPosition(position);
                setCurrentIndicator(virtualPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * With null data it only hides an existing panel. Otherwise it inflates and wires the panel
     * the first time, and on later calls just shows it again.
     */
    public void setDownLoadView(EmoticonTabData emoticonTabData) {

        downloadView = findViewById(ViewIds2.download_layout);
        if(emoticonTabData != null) {
            if (downloadView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(LayoutIds.layout_emoticon_download, this, false);
                addView(view);

                // Looked up again because the inflated view is only found by id after addView has
                // attached it.
                downloadView = findViewById(ViewIds2.download_layout);

                ((TextView) view.findViewById(ViewIds2.emoticon_txt)).setText(emoticonTabData.getEmoticonTitle());
                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "instantiateItem")
                        , 600
                        , (SimpleDraweeView) view.findViewById(ViewIds2.emoticon_img)
                        , emoticonTabData.getEmoticonTitleUrl()
                        , null);

                Date d = new Date();
                // getDisplayEndAt must hold a numeric epoch-millisecond string, or parseLong
                // throws NumberFormatException.
                d.setTime(Long.parseLong(emoticonTabData.getDisplayEndAt()));
                ((TextView) view.findViewById(ViewIds2.emoticon_expired)).setText(String.format(getContext().getString(StringResourceIds.talk_emoticon_expired_date), new SimpleDateFormat("yyyy.MM.dd").format(d)));
                view.findViewById(ViewIds2.download_cancel_btn).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels the downloader's current transfer; the panel's buttons change
                        // when onFail or onSuccess runs.
                        EmoticonDownloader.getInstance().cancelDownLoad();
                    }
                });
                view.findViewById(ViewIds2.download_btn).setOnClickListener(new DownloadClickListener(this, emoticonTabData));
            } else {
                downloadView.setVisibility(VISIBLE);
            }
        } else {
            if(downloadView != null) {
                downloadView.setVisibility(GONE);
            }
        }
    }

    public void setTabData(EmoticonTabData tabData) {

        // A present parent image file counts as "already downloaded", so the pager is shown
        // without the panel.
        if (EmoticonDownloader.getInstance().isEmoticonParentImageFile(getContext(), tabData.getEmoticonId())) {
            updateAdapter(tabData);
            return;
        }
        setDownLoadView(tabData);
    }

    public void updateAdapter(EmoticonTabData emoticonTabData) {

        // Lists every file in the pack's folder; each file that is not .webp becomes one pager
        // item.
        String emoticonParentImageFilePath = EmoticonDownloader.getInstance().getEmoticonParentImageFilePath(getContext(), emoticonTabData.getEmoticonId());
        File dir = new File(emoticonParentImageFilePath);
        File[] list = dir.listFiles();

        // An empty folder means nothing usable is on disk, so the download panel is shown instead.
        if (list.length == 0) {
            setDownLoadView(emoticonTabData);
        } else {
            ArrayList<EmotiHistory> localEmoticonList = new ArrayList<>();
            for (int index = 0; index < list.length; index++) {

                String fullPath = list[index].getPath();
                // only the still images are listed; their animated counterparts are referenced by URL
                if (fullPath.contains(".webp"))
                    continue;

                EmotiHistory emotiHistory = new EmotiHistory();
                String imageName = EmoticonDownloader.getInstance().getEmoticonName(fullPath);
                String emotiId = emoticonTabData.getEmoticonId();
                // Builds the still-image URL from the on-image URL, the pack id and the file's
                // image name plus ".png".
                String emotiUrl = EmoticonDownloader.getInstance().getEmoticonImageFileUrl(emoticonTabData.getOnImageUrl(), emotiId, imageName + ".png");
                emotiHistory.setType(emoticonTabData.getEmoticonType());
                emotiHistory.setImageName(imageName);
                emotiHistory.setEmoticonId(emotiId);
                emotiHistory.setEmoticonUrl(emotiUrl);
                // Derives the animated URL by replacing "png" with "webp" in the still URL, so an
                // image named a gives a.png and then a.webp.
                emotiUrl = emotiUrl.replace("png", "webp");
                emotiHistory.setMovingEmoticonUrl(emotiUrl);
                emotiHistory.setFilePath(fullPath);
                localEmoticonList.add(emotiHistory);
            }
            // Sorts by image name as text, so "10" comes before "2"; the page order follows that
            // string order.
            Collections.sort(localEmoticonList, new Comparator<EmotiHistory>() {
                @Override
                public int compare(EmotiHistory o1, EmotiHistory o2) {
                    return o1.getImageName().compareTo(o2.getImageName());
                }
            });
            emoticonAdapter.setData(localEmoticonList);
            pagerAdapter.notifyDataSetChanged();
            // Jumps back to the first page after the data changes.
            mPager.setCurrentItem(0);
        }
    }
}
