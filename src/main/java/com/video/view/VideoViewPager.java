/*
 * Acts as a VideoPlayerCallback for the page that is currently shown by forwarding each call to
 * the player found in that page. getIVideo picks the focused child if it is a player; otherwise it
 * takes the child at the current item index, or the view with the video layout id inside it. A
 * player is used only if its data carries a non-empty video URL, and each forwarding method does
 * nothing, or returns null, when no such player exists. A single VideoEventListener is told
 * whenever a new page is selected.
 */
package com.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.minolio.base.presentation.common.widget.DynamicViewPager;

import unnamed.VideoEventListener;
import unnamed.VideoItemConfig;
import unnamed.ViewIds2;
import unnamed.VideoPlayerCallback;

public class VideoViewPager extends DynamicViewPager implements VideoPlayerCallback {

    public VideoEventListener videoEventListener;
    public VideoViewPager(Context context) {
        super(context);
    }

    public VideoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnVideoEventListener( VideoEventListener listener ){
        // Holds one listener only; a later call replaces the earlier one.
        this.videoEventListener = listener;
        registerPageChangeListener();
    }


    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Fires on page selection, not during drag, so the listener hears once per settled
            // page change.
            if( videoEventListener != null ) videoEventListener.onScrolled();
        }
    };

    public final void registerPageChangeListener() {
        // Removing first keeps the page listener registered once, however often a video listener
        // is added.
        removeOnPageChangeListener(pageChangeListener);
        addOnPageChangeListener(pageChangeListener);
    }

    public VideoPlayerCallback getIVideo() {
        // A focused child that is itself a player is returned without the URL check applied in the
        // other branch.
        View focusedChild = getFocusedChild();
        if( focusedChild instanceof VideoPlayerCallback ) {
            return (VideoPlayerCallback) focusedChild;
        } else {
            int count = getChildCount();
            // The current item index is used directly as a child index; when it is past the last
            // child, no player is returned.
            int curPosition = getCurrentItem();
            if( curPosition >= count ) {
                return null;
            }

            VideoPlayerCallback player = null;
            View view = getChildAt(curPosition);
            if( view  instanceof VideoPlayerCallback ) {
                player = (VideoPlayerCallback) view;
            } else {
                // Pages that are not players themselves are searched for a descendant with the
                // video layout id, which may be absent and give null.
                player = (VideoPlayerCallback) view.findViewById(ViewIds2.layout_video);
            }

            if( player != null ) {
                VideoItemConfig data = player.getVideoData();
                // A player counts only if it has data with a non-empty URL, so pages without video
                // are skipped by every method below.
                if( data != null && !TextUtils.isEmpty(data.getVideoUrl())) {
                    return player;
                }
            }

            return null;
        }
    }


    @Override
    public VideoItemConfig getVideoData() {

        // Each forwarding method looks up the player again, so calls always reach whichever page
        // is current at that moment.
        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            return index.getVideoData();
        }

        return null;

    }

    @Override
    public View getVideoView() {
        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            return index.getVideoView();
        }

        return null;
    }

    @Override
    public void onPauseVideo() {

        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onPauseVideo();
        }
    }

    @Override
    public void onStopVideo() {

        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onStopVideo();
        }
    }

    @Override
    public void onSeek(VideoItemConfig data) {

        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onSeek(data);
        }
    }

    @Override
    public void onPlayVideo(VideoItemConfig data) {

        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onPlayVideo(data);
        }
    }

    @Override
    public void onErrorVideo(VideoItemConfig data) {
        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onErrorVideo(data);
        }
    }

    @Override
    public void onVideoCompleted(VideoItemConfig data) {
        VideoPlayerCallback index = getIVideo();
        if( index != null ) {
            index.onVideoCompleted(data);
        }
    }
}
