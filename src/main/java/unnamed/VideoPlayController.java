/*
 * Drives autoplay of video items inside a scrolling container. Lifecycle, scroll and visibility
 * callbacks update flags and post a delayed focus check on the anchor view. Unless
 * shouldSkipAutoPlay vetoes it, that check hands the search to VideoFocusFinder with this
 * controller as callback, and isFindVideo then plays a mostly visible candidate while pausing the
 * previous one. One current player is held weakly, every player made current is also kept in
 * activePlayers, and players started through onPlayVideoMulti are kept in multiPlayers, so they
 * can later be paused, replayed or released. Taps force playback or open full-screen activities,
 * and onActivityResult restores the returned position.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment;
import com.video.view.AutoVideoView;
import com.video.view.SsgPlayerView;
import com.video.view.VideoViewActivity;
import com.video.view.YoutubePlayerActivity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public final class VideoPlayController implements
        VideoFocusFinder.Callback,// to find focused view
        VideoEventListener, // to handle video event from item or another
        LifecycleListener // to handle onStart, onResume ...
{

    /**
     * When true, shouldSkipAutoPlay vetoes every focus check. cancelFocusCheck sets it,
     * resumeFocusCheck clears it, and setUserVisibleHint sets it to the inverse of visibility, so
     * autoplay stays off until one of those clears it.
     */
    public boolean suppressed;
    /**
     * Set when the user taps play and passed to VideoFocusFinder. onResume,
     * setUserVisibleHint(true) and the destruction of the current player reset it.
     */
    public boolean userPlayRequested;
    /**
     * False blocks autoplay through shouldSkipAutoPlay. onStop, onResume and setUserVisibleHint
     * keep it in step with the screen.
     */
    public boolean visibleToUser;
    /**
     * One-shot flag set by onActivityResult. The next onResume consumes it and skips both the
     * focus check and the multi-player replay, so the position restored by onSeekAndPlayVideo is
     * not overridden.
     */
    public boolean returnedFromActivity;

    /**
     * Scratch rect that both visibility tests overwrite through getLocalVisibleRect on every call.
     */
    public final Rect visibleRect = new Rect();

    /**
     * Container the focus check is posted on. While it is unset or collected, scheduling and
     * cancelling do nothing.
     */
    public WeakReference<ViewGroup> anchorView;
    public int[] anchorChildViewIds;
    /**
     * Held weakly. A collected host stops the autoplay popup and full-screen launches, while
     * inline playback still runs.
     */
    public final WeakReference<BridgeCallback> hostRef;

    public WeakReference<VideoPlayerCallback> currentPlayer;

    /**
     * Every player ever made current, kept so releaseActivePlayers can free its SsgPlayerView.
     * Entries leave only through onPlayVideoDestroyed or a release.
     */
    public final ArraySet<VideoPlayerCallback> activePlayers;
    /**
     * Players started by onPlayVideoMulti. Several may play at once and are paused, replayed and
     * released as a group.
     */
    public final ArraySet<VideoPlayerCallback> multiPlayers;

    public VideoPlayController(BridgeCallback host) {
        hostRef = new WeakReference<>(host);
        activePlayers = new ArraySet<>();
        multiPlayers = new ArraySet<>();
    }

    /**
     * Callback for the focus search. It first re-evaluates the previous current player: a
     * forced-play one is played and wins outright, and the new candidate is never examined.
     * Otherwise the previous player is paused if mostly hidden and played if not. It then takes
     * the candidate only if it is playable and mostly visible, and returns false otherwise.
     */
    @Override
    public boolean isFindVideo(VideoPlayerCallback player) {
        VideoItemConfig newItem = player.getVideoData();

        if (currentPlayer != null) {
            VideoPlayerCallback current = currentPlayer.get();
            if (current != null) {
                VideoItemConfig currentItem = current.getVideoData();
                if (VideoPlayUtils.availablePlay(currentItem)) {
                    if (currentItem.isForcedPlay()) {
                        current.onPlayVideo(current.getVideoData());
                        return true;
                    } else {
                        // if one of last Visible VideoView is Still Visible then play..
                        View containerCurrent = current.getVideoView();
                        // A view between the low and high thresholds counts as neither hidden nor
                        // visible. For example, at 40% visible height with the defaults of 25% and
                        // 55%, the old player keeps playing and a new candidate at 40% is not
                        // started.
                        if (isViewMostlyHidden(containerCurrent, current.getVideoData())) {
                            current.onPauseVideo();
                        } else {
                            current.onPlayVideo(current.getVideoData());
                        }
                    }

                }
            }

        }

        if (VideoPlayUtils.availablePlay(newItem) && isViewMostlyVisible(player.getVideoView(), newItem)) {
            // This also sets suppressed, so no further automatic check runs until resumeFocusCheck
            // clears it.
            cancelFocusCheck();

            if (currentPlayer != null) {
                VideoPlayerCallback current = currentPlayer.get();
                if (current != null) {
                    // The same player is just played again, skipping setCurrentPlayer and the
                    // popup logic.
                    if (current == player) {
                        player.onPlayVideo(player.getVideoData());
                        return true;
                    } else {
                        current.onPauseVideo();
                    }
                }
            }

            setCurrentPlayer(player);
            playWithAutoPlayPopup(player, newItem);
            return true;
        }

        return false;
    }

    /**
     * Only clears the referent and keeps the WeakReference object. Later code sees
     * currentPlayer.get() return null, while currentPlayer itself stays non-null.
     */
    public void clearCurrentPlayer() {
        if (currentPlayer != null) {
            currentPlayer.clear();
        }
    }

    /**
     * The set is emitted onto the single-thread scheduler. For each view that is an AutoVideoView
     * wrapping an SsgPlayerView, release is posted back to that view's thread. Players with other
     * view types are not released, but onComplete still clears the whole set on the scheduler
     * thread.
     */
    public void releaseMultiPlayers() {
        Observable.fromIterable(multiPlayers)
                .observeOn(Schedulers.single())
                .subscribe(new Observer<VideoPlayerCallback>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VideoPlayerCallback playerCallback) {
                        View video = playerCallback.getVideoView();
                        if (video instanceof AutoVideoView) {
                            video = ((AutoVideoView) video).getVideoView();
                            if (video instanceof SsgPlayerView) {
                                video.post(((SsgPlayerView) video)::release);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        multiPlayers.clear();

                    }
                });
    }

    /**
     * Works the same way as releaseMultiPlayers, but over activePlayers, which is cleared on
     * completion.
     */
    public void releaseActivePlayers() {
        Observable.fromIterable(activePlayers)
                .observeOn(Schedulers.single())
                .subscribe(new Observer<VideoPlayerCallback>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VideoPlayerCallback playerCallback) {
                        View video = playerCallback.getVideoView();
                        if (video instanceof AutoVideoView) {
                            video = ((AutoVideoView) video).getVideoView();
                            if (video instanceof SsgPlayerView) {
                                video.post(((SsgPlayerView) video)::release);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        activePlayers.clear();
                    }
                });
    }

    public void releaseAllPlayers() {
        releaseActivePlayers();
        releaseMultiPlayers();
    }

    /**
     * The current reference is dropped first so that nothing tries to resume a player whose view
     * is being released.
     */
    public void releasePlayers() {
        clearCurrentPlayer();
        releaseAllPlayers();
    }

    /**
     * While the live commerce fragment is on air, autoplay is cancelled and suppressed instead.
     * Otherwise any pending task is removed before reposting after the tap timeout, so a burst of
     * scroll events collapses into a single check shortly after the last one.
     */
    public void scheduleFocusCheck() {

        if (LiveCommerceWebViewFragment.getInstance().getLiveOnAir()) {
            cancelFocusCheck();
        } else {
        View containerView = anchorView != null ? anchorView.get() : null;
            if (containerView != null) {
                containerView.removeCallbacks(focusCheckTask);
                containerView.postDelayed(focusCheckTask, ViewConfiguration.getTapTimeout());
            }
        }

    }

    /**
     * Besides removing the queued task, this sets suppressed so that a check queued elsewhere also
     * returns early.
     */
    public void cancelFocusCheck() {
        setSuppressed(true);
        View containerView = anchorView != null ? anchorView.get() : null;
        if (containerView != null) {
            containerView.removeCallbacks(focusCheckTask);
        }
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /**
     * Any single condition skips autoplay: the network setting disallows it, the screen is hidden,
     * checks are suppressed, either preference check fails, or the accessibility check returns
     * true.
     */
    public boolean shouldSkipAutoPlay() {
        return !MediaPlaybackManager.getInstance().isAvailiableForNetworkSetting() ||
                !visibleToUser ||
                suppressed ||
                !AppPreferences2.getPushAlarmFirstCheck() ||
                !AppPreferences2.isShowPermissionNotice() ||
                AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
    }

    /**
     * The skip conditions are evaluated when the task runs, not when it is posted, so state
     * changes during the delay still take effect. With no anchor view, a null container is passed
     * on.
     */
    public final Runnable focusCheckTask = new Runnable() {

        @Override
        public void run() {
            if (shouldSkipAutoPlay()) {
                return;
            }

            final View containerView = anchorView != null ? anchorView.get() : null;
            VideoFocusFinder.findFocusView(containerView, anchorChildViewIds, userPlayRequested, VideoPlayController.this);
        }

    };

    /**
     * Suppression is lifted before scheduling. scheduleFocusCheck can suppress again at once if a
     * live broadcast is on air.
     */
    public void resumeFocusCheck() {
        setSuppressed(false);
        scheduleFocusCheck();
    }

    /**
     * A detached or fully clipped view counts as hidden. Otherwise it is hidden if either the
     * visible height fraction or the visible width fraction is at or below its low threshold (25%
     * each when item is null). Example: a 400x300 view with an 80x300 visible rect gives 0.2 for
     * height, which is at most 0.25, so it is hidden.
     */
    public boolean isViewMostlyHidden(View view, VideoItemConfig item) {
        float yVisible = !(item != null) ? 0.25f : item.getVisibleLowPercentH();
        float xVisible = !(item != null) ? 0.25f : item.getVisibleLowPercentW();

        if (!ViewCompat.isAttachedToWindow(view) || !view.getLocalVisibleRect(visibleRect)) {
            return true;
        }
        final float visibleArea = visibleRect.height() / (float) view.getHeight();
        final float yVisibleArea = visibleRect.width() / (float) view.getWidth();
        return visibleArea <= yVisible
                || yVisibleArea <= xVisible;
    }

    /**
     * Both axes must reach their high threshold (55% each when item is null). Example: a 400-tall
     * view showing 240 rows at full width gives 0.6 and 1.0, so it is visible, while 200 rows
     * gives 0.5 and fails.
     */
    public boolean isViewMostlyVisible(View view, VideoItemConfig item) {
        float yVisible = item == null ? 0.55f : item.getVisibleHighPercentH();
        float xVisible = item == null ? 0.55f : item.getVisibleHighPercentW();
        if (!ViewCompat.isAttachedToWindow(view) || !view.getLocalVisibleRect(visibleRect)) {
            return false;
        }
        final float visibleArea = visibleRect.height() / (float) view.getHeight();
        final float yVisibleArea = visibleRect.width() / (float) view.getWidth();
        return visibleArea >= yVisible && yVisibleArea >= xVisible;
    }

    /**
     * The preference is marked before the host check, so the popup is offered at most once and is
     * never shown if the host was already collected at that moment. The dialog is built on
     * SsgApplication.sActivityContext and does not block: playback starts right away either way.
     */
    public void playWithAutoPlayPopup(VideoPlayerCallback player, VideoItemConfig item) {
        if (!AppPreferences2.isShownAutoPlayPopup()) {
        AppPreferences2.setShownAutoPlayPopup();

            BridgeCallback callback = hostRef.get();
            if (callback != null) {
                new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(StringResourceIds.auto_play_popup)
                        .setPositiveButton(StringResourceIds.ok)
                        .setNegativeButton(StringResourceIds.setting, (dialog, which) -> openSettingScreen(dialog, which))
                        .setCancelable(false)
                        .show();
            }
        }
        player.onPlayVideo(item);
    }

    /**
     * Each player is re-run through onPlayVideoMulti on its own view's thread, so only players
     * that are still playable and mostly visible restart. A restart also cancels and suppresses
     * the focus check that onResume had just scheduled.
     */
    public void replayMultiPlayers() {
        Observable.fromIterable(multiPlayers)
                .observeOn(Schedulers.single())
                .subscribe(new Observer<VideoPlayerCallback>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VideoPlayerCallback videoPlayerCallback) {
                        View video = videoPlayerCallback.getVideoView();
                        if (video != null) {
                            video.post(() -> onPlayVideoMulti(videoPlayerCallback));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pauses are posted to each player's view. Players with a null view are skipped, and the set
     * itself is left unchanged.
     */
    public void pauseAllMultiPlayers() {
        Observable.fromIterable(multiPlayers)
                .observeOn(Schedulers.single())
                .subscribe(new Observer<VideoPlayerCallback>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull VideoPlayerCallback player) {
                        View video = player.getVideoView();
                        if (video != null) {
                            video.post(() -> player.onPauseVideo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Clearing the old player's forced flag keeps isFindVideo from reviving it as a forced player
     * later.
     */
    public void pauseOthersAndSetCurrent(VideoPlayerCallback newPlayer) {
        if (currentPlayer != null) {
            VideoPlayerCallback oldPlayer = currentPlayer.get();
            if (oldPlayer != null && oldPlayer != newPlayer) {
                VideoItemConfig itemData = oldPlayer.getVideoData();
                oldPlayer.onPauseVideo();
                if (itemData != null) {
                    itemData.setForcedPlay(false);
                }
            }
        }

        setCurrentPlayer(newPlayer);
    }

    /**
     * ArraySet ignores duplicates, so making the same player current again does not grow
     * activePlayers.
     */
    public void setCurrentPlayer(VideoPlayerCallback player) {
        clearCurrentPlayer();
        currentPlayer = new WeakReference<>(player);
        activePlayers.add(player);// to release cache
    }

    //-----------------------------------------------------------------------------------------

    @Override
    public void setAnchorView(ViewGroup container) {
        anchorView = new WeakReference<>(container);
    }

    @Override
    public void setAnchorChildViewIds(int... ids) {
        // The varargs array is stored as given and passed to VideoFocusFinder on every check.
        anchorChildViewIds = ids;
    }

    /**
     * Unlike isFindVideo, this leaves the current player alone and adds to multiPlayers, so
     * several videos can play at once. It starts only a playable, mostly visible player.
     */
    @Override
    public void onPlayVideoMulti(VideoPlayerCallback player) {
        VideoItemConfig item = player.getVideoData();

        if (VideoPlayUtils.availablePlay(item) && isViewMostlyVisible(player.getVideoView(), item)) {
            cancelFocusCheck();
            multiPlayers.add(player);
            playWithAutoPlayPopup(player, item);
        }
    }

    @Override
    public void onStop() {
        visibleToUser = false;

        // This pauses both the current player and all multi players before autoplay is cancelled
        // and suppressed.
        onPauseVideo();
        cancelFocusCheck();
    }

    @Override
    public void onPauseVideo() {
        if (currentPlayer != null) {
            VideoPlayerCallback player = currentPlayer.get();
            if (player != null) {
                player.onPauseVideo();
            }
        }

        pauseAllMultiPlayers();
    }

    /**
     * visibleToUser is set before the one-shot early return, so the screen counts as visible even
     * when resuming from the video activity.
     */
    @Override
    public void onResume() {
        visibleToUser = true;
        userPlayRequested = false;

        if (returnedFromActivity) {
            returnedFromActivity = false;
            return;
        }

        resumeFocusCheck();
        replayMultiPlayers();
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Only an idle scroller re-enables autoplay. Dragging and settling states do nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            resumeFocusCheck();
        }
    }

    @Override
    public void onScrolled() {
        // Each scroll event reposts the task, so the check fires one tap timeout after the last
        // event.
        resumeFocusCheck();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        visibleToUser = isUserVisible;

        // Becoming visible lifts suppression and schedules a check. Becoming hidden pauses the
        // current and multi players but leaves any queued task, which the suppressed flag then
        // vetoes.
        setSuppressed(!isUserVisible);

        if (isUserVisible) {
            userPlayRequested = false;
            scheduleFocusCheck();
        } else {
            if (currentPlayer != null) {
                VideoPlayerCallback player = currentPlayer.get();
                if (player != null) {
                    player.onPauseVideo();
                }
            }
            pauseAllMultiPlayers();
        }
    }

    @Override
    public void onPlayVideoUpdated(VideoItemConfig newItem, long position) {
        // Only positive positions of non-streaming items are stored. A position of 0 keeps the
        // earlier frame position that onZoomVideo passes to VideoViewActivity.
        if (!newItem.isStreaming() && position > 0) {
            newItem.setFramePosition(position);
        }

    }

    @Override
    public void onClickToPauseVideo(VideoPlayerCallback player, VideoItemConfig newItem) {
        // Null items, errored items and type-2 items are ignored. onZoomVideo opens type-2 items
        // in YoutubePlayerActivity.
        if (newItem == null || newItem.getVideoType() == 2 || newItem.isError()) {
            return;
        }

        // The tapped player becomes current before it is paused, so later autoplay checks evaluate
        // it as the current player.
        pauseOthersAndSetCurrent(player);
        newItem.setPause(true);
        player.onPauseVideo();
    }

    @Override
    public void onClickToPlayVideo(VideoPlayerCallback player, VideoItemConfig newItem) {

        // An empty URL ignores the tap entirely, and userPlayRequested and autoplay state stay
        // untouched.
        if (TextUtils.isEmpty(newItem.getVideoUrl())) {
            return;
        }

        // Suppresses autoplay so the next focus check cannot replace the user's choice.
        cancelFocusCheck();

        userPlayRequested = true;

        if (newItem.getVideoType() == 2 || newItem.isFullScreen()) {
            onZoomVideo(player, newItem);
        } else {
            pauseOthersAndSetCurrent(player);
            // The forced flag makes isFindVideo keep replaying this player ahead of any other
            // candidate.
            newItem.setForcedPlay(true);
            newItem.setError(false);
            newItem.setPause(false);
            playWithAutoPlayPopup(player, newItem);
        }
        // A tap during a live broadcast also sends a back press to the live commerce fragment.
        if (LiveCommerceWebViewFragment.getInstance().getLiveOnAir()) {
            LiveCommerceWebViewFragment.getInstance().onBackPressed();
        }
    }


    @Override
    public void onResetStateVideoData(VideoItemConfig item) {
        if (item != null) {
            item.setForcedPlay(false);
        }
    }

    /**
     * A destroyed current player gets its progress bar re-enabled and its forced flag cleared, and
     * the current reference is dropped. Any other player only loses its forced flag. When
     * currentPlayer was never set, no flag is cleared, but the player is still removed from both
     * sets.
     */
    @Override
    public void onPlayVideoDestroyed(VideoPlayerCallback player) {
        if (currentPlayer != null) {
            VideoPlayerCallback current = currentPlayer.get();
            if (current != null && current == player) {
                VideoItemConfig item = current.getVideoData();
                if (item != null) {
                    item.setProgressBarVisible(true);
                    item.setForcedPlay(false);
                }
                userPlayRequested = false;
                clearCurrentPlayer();
            } else {
                VideoItemConfig item = player.getVideoData();
                if (item != null) {
                    item.setForcedPlay(false);
                }
            }
        }
        activePlayers.remove(player);
        multiPlayers.remove(player);
    }

    @Override
    public void onVideoCompleted(VideoItemConfig item) {
        // item must be non-null. The completion is forwarded to whichever player is current, not
        // looked up by item.
        item.setProgressBarVisible(false);
        if (currentPlayer != null) {
            VideoPlayerCallback player = currentPlayer.get();
            if (player != null) {
                player.onVideoCompleted(item);
            }
        }
    }

    @Override
    public void onError(VideoItemConfig item) {
        item.setError(true);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // onStop runs first so playback is paused before release. Exceptions are only printed, so
        // destruction continues.
        try {
            onStop();
            releasePlayers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The item is marked forced and the player made current even if the host is gone, in which
     * case nothing opens. Type-2 items go to YoutubePlayerActivity when VideoUtils reports YouTube
     * available. Other items open VideoViewActivity at the stored frame position.
     */
    @Override
    public void onZoomVideo(@Nullable VideoPlayerCallback player,
                            VideoItemConfig newItem) {
        if (newItem == null) {
            return;
        }

        newItem.setForcedPlay(true);

        if (player != null) {
            pauseOthersAndSetCurrent(player);
        }

        VideoUtils.showTVShoppingToast(newItem);

        BridgeCallback callback = hostRef.get();
        if (callback == null) {
            return;
        }
        FragmentActivity activity = callback.getFragmentActivity();
        if (newItem.getVideoType() == 2) {
            if (!VideoUtils.checkYouTubeAvailable(activity)) {
                return;
            }
            Intent intent = new Intent(activity, YoutubePlayerActivity.class);
            intent.putExtra("EXTRA_VIDEO_ID", VideoUtils.getYoutubeVideoId(newItem.getVideoUrl()));
            activity.startActivity(intent);
            activity.overridePendingTransition(AnimResIds.zoom_enter, 0);
        } else {
            VideoViewActivity.startActivity(activity, callback.getScreen(), newItem.getVideoUrl(), newItem.getFramePosition());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the request and result codes checked here. The flag is set before any other
        // test, so the next onResume is skipped even when no position is restored.
        if (requestCode == 1200) {
            if (resultCode == 3000) {
                returnedFromActivity = true;

                long position = data.getLongExtra("videoPosition", 0L);
                String url = data.getStringExtra("videoUri");
                String status = data.getStringExtra("videoStatus");

                if (currentPlayer != null) {
                    VideoPlayerCallback player = currentPlayer.get();
                    if (player != null) {
                        VideoItemConfig item = player.getVideoData();
                        // Returned data applies only when the current item's URL equals the
                        // returned videoUri. A different current item is left alone.
                        if (item == null || !android.text.TextUtils.equals(url, item.getVideoUrl())) {
                            return;
                        }
                        onPlayVideoUpdated(item, position);
                        if (item.getVideoType() == 2) {
                            return;
                        }
                        // status must be non-null here. Any status other than videoPlay resumes
                        // the item in the paused state.
                        item.setPause(!status.equals("videoPlay"));
                        // put to last active player to continue play.
                        VideoFocusFinder.onSeekAndPlayVideo(player, item);
                    }
                }
            }
        }
    }

    /**
     * Used as the dialog's settings button: closes the dialog, then opens the setting screen on
     * the shared activity context.
     */
    public static void openSettingScreen(final DialogInterface dialog, int which) {
        dialog.dismiss();
        FragmentManagerUtils.showSettingScreen(SsgApplication.sActivityContext);
    }
}
