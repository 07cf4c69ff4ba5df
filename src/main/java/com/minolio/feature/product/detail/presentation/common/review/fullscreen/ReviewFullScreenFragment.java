/*
 * Shows a review's posts or a photo-and-video media list full screen in a pager. One of three
 * factory methods fills the fields that say where the data comes from: ids to fetch, media data
 * already loaded, or the photo-and-video "more" mode with an optional helper. onCreate builds the
 * presenter, loadData passes those fields to it, and the presenter calls loadComplete back, which
 * sets the header (type label or page counter), fills the pager and slides the app bar in. Each
 * page selection goes back to the presenter so it can track the indexes and ask for further pages,
 * and onDestroy lets it detach from the helper.
 */
package com.minolio.feature.product.detail.presentation.common.review.fullscreen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDBaseLayerFragment;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppbarClickListener;
import unnamed.DisplayMall;
import unnamed.FragmentManagerUtils;
import unnamed.LayoutIds;
import unnamed.MediaItem;
import unnamed.PvHelper;
import unnamed.MediaData;
import unnamed.StringResources;
import unnamed.ViewIds;
import unnamed.PostContentUiData;
import unnamed.AlertDialogBuilder;
import unnamed.CommaFormatKt;

/**
 * 리뷰 및 포토&동영상 전체화면보기 Fragment.
 */
public class ReviewFullScreenFragment extends PDBaseLayerFragment implements ReviewFullScreenContract {

    //전체 화면보기 데이터
    public MediaData reviewData;
    //첫 인덱스
    public int initialIndex = 0;
    //포토&동영상 더보기 유무
    public boolean photoVideoMore = false;
    //포토&동영상 핼퍼
    public PvHelper photoVideoHelper;

    /**
     * itemId and postngId are set only by the id-based factory; the presenter fetches the post
     * with them when neither data nor a helper was given.
     */
    public String itemId;
    public String postngId;
    public ReviewPagerAdapter pagerAdapter;
    /**
     * Registered on the pager adapter in setupPager, in addition to the fragment's own page
     * selection handler.
     */
    @Nullable
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ImageView closeButton;
    public AppBarViewBack appBar;
    public TextView reviewTypeText;
    public Group reviewTypeGroup;
    public TextView pageCountText;
    public Group pageCountGroup;
    public TextView pageTotalText;

    /**
     * Stays null when onCreate returns early for lack of a display mall, which is why onDestroy
     * checks it.
     */
    public ReviewFullScreenPresenter presenter;

    public ReviewFullScreenFragment() {
    }

    //상품 ID와 게시글 ID로 조회
    public static ReviewFullScreenFragment newInstance(@NonNull DisplayMall displayMall, @NonNull String itemId, @NonNull String postngId, @IntRange(from = 0) int initialIndex) {
        // Id-based entry: no media data is set, so the presenter falls through to the network
        // request for the single post.
        ReviewFullScreenFragment fragment = new ReviewFullScreenFragment();
        fragment.setItemId(itemId);
        fragment.setPostngId(postngId);
        fragment.setInitialIndex(initialIndex);
        fragment.setArguments(createBundle(displayMall));
        return fragment;
    }

    //리뷰(with 포토)
    public static ReviewFullScreenFragment newInstance(@NonNull DisplayMall displayMall, @Nullable MediaData reviewPostData, @IntRange(from = 0) int initialIndex, @Nullable ViewPager2.OnPageChangeCallback pageChangeCallback) {
        // photoVideoMore stays false here, so the data is shown as review posts with the type
        // label rather than the page counter.
        ReviewFullScreenFragment fragment = new ReviewFullScreenFragment();
        fragment.setReviewFullScreenData(reviewPostData);
        fragment.setInitialIndex(initialIndex);
        fragment.setPageChangeCallback(pageChangeCallback);
        fragment.setArguments(createBundle(displayMall));
        return fragment;
    }

    //포토&동영상 더보기
    public static ReviewFullScreenFragment newInstance(@NonNull DisplayMall displayMall, @NonNull MediaData reviewPostData, @Nullable PvHelper pvHelper, @IntRange(from = 0) int initialIndex) {
        // More mode: with a helper the presenter subscribes to it and shows the data at once; with
        // a null helper it builds its own and requests using reviewPostData's request data.
        ReviewFullScreenFragment fragment = new ReviewFullScreenFragment();
        fragment.setReviewFullScreenData(reviewPostData);
        fragment.setInitialIndex(initialIndex);
        fragment.setPhotoVideoHelper(pvHelper);
        fragment.setPhotoVideoMore(true);
        fragment.setArguments(createBundle(displayMall));
        return fragment;
    }

    @Override
    public int getRootLayoutResId() {
        return LayoutIds.pd_fragment_fullscreen_review_view;
    }

    @Override
    public int getAboveLayoutResId() {
        return 0;
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        // The close button and the app bar's back action both end in onClose.
        appBar.setAppBarEventListener(new AppbarClickListener.AppbarClickAdapter() {
            //appBar 닫기
            @Override
            public void onAppbarGoBackClick() {
                onClose();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a display mall the fragment navigates back at once and no presenter is created.
        if (this.getDisplayMall() == null) {
            FragmentManagerUtils.back(getActivity());
            return;
        }
        presenter = new ReviewFullScreenPresenter(this, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    public final void bindView(View view) {
        reviewTypeGroup = view.findViewById(ViewIds.gpReviewType);
        reviewTypeText = view.findViewById(ViewIds.tvReviewType);

        pageCountGroup = view.findViewById(ViewIds.gpPageCount);
        pageCountText = view.findViewById(ViewIds.tvPageCount);
        pageTotalText = view.findViewById(ViewIds.tvPageTotal);

        closeButton = view.findViewById(ViewIds.ivClose);
        appBar = view.findViewById(ViewIds.ivBack);
        // bindListeners must run after closeButton and appBar are looked up above, or it would
        // dereference null views.
        pagerAdapter = new ReviewPagerAdapter(view.findViewById(ViewIds.lyBody), this, getVideoPlayController());

        bindListeners();
        // The scroll listener passed here drives video playback updates and the swipe container's
        // top state.
        pagerAdapter.init(this::onScrollChanged);
    }

    @Override
    public void loadData() {
        presenter.loadInit(initialIndex, itemId, postngId, reviewData, photoVideoHelper, photoVideoMore);
    }

    @Override
    public void loadComplete(int currentInitialIndex, @NonNull MediaData reviewPostData) {
        // More mode shows the page counter and hides the type label; with an empty or null media
        // list both are hidden.
        if (photoVideoMore) {
            ArrayList<MediaItem> itemList = reviewPostData.getMediaList();
            if (itemList != null && itemList.size() > 0) {
                pageCountGroup.setVisibility(View.VISIBLE);
                reviewTypeGroup.setVisibility(View.GONE);
                int totalCnt = reviewPostData.getTotalCnt();
                // Totals below 1000 are zero-padded to two digits, so 7 gives "/07" and 250 gives
                // "/250"; larger totals go through toCommaFormat.
                if (totalCnt < 1000)
                    pageTotalText.setText(String.format(Locale.KOREA, "/%02d", reviewPostData.getTotalCnt()));
                else
                    pageTotalText.setText(String.format(Locale.KOREA, "/%s", CommaFormatKt.toCommaFormat(totalCnt)));
            } else {
                pageCountGroup.setVisibility(View.GONE);
                reviewTypeGroup.setVisibility(View.GONE);
            }
        } else {
            pageCountGroup.setVisibility(View.GONE);
            reviewTypeGroup.setVisibility(View.VISIBLE);
            // The first post gives the type label; with no post the label is left as it is.
            if (!reviewPostData.getPostList().isEmpty()) {
                PostContentUiData postData = reviewPostData.getPostList().get(0);
                reviewTypeText.setText(postData.getPostngClsCdNm());
            }
        }
        // Runs on every loadComplete, including each time the presenter appends a further page, so
        // the pager is refilled with the grown data.
        setupPager(currentInitialIndex, reviewPostData);

        showAppBar();
    }

    public final void showAppBar() {
        // Animates the app bar back to translation 0 over 600 ms.
        appBar.animate().setDuration(600).translationY(0).start();
    }

    // ================= Event Area ====================

    private void onCloseClick(View view) {
        this.onClose();
    }

    /**
     * The presenter gets the new indexes before onPageChanged, since the next-page request reads
     * the stored group index.
     */
    public final void onPageSelected(int position, int groupIndex) {
        presenter.setIndex(position, groupIndex);
        // The counter shows the group index plus one, zero-padded: groupIndex 4 displays "05".
        pageCountText.setText(String.format(Locale.KOREA, "%02d", groupIndex + 1));
        presenter.onPageChanged();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        getVideoPlayController().onScrolled();
        // scrollY 0 passes false, any other offset passes true.
        swipeContainer.setListViewIsTop(scrollY != 0);
    }

    // ================ Common Function =============
    public final void setupPager(int currentInitialIndex, MediaData reviewPostData) {
        // The pager data is set first and the position last, so currentInitialIndex is applied to
        // the data just set.
        pagerAdapter.setPagerData(reviewPostData, this::onPageSelected);

        if (pageChangeCallback != null) {
            pagerAdapter.registerOnPageChangeCallback(pageChangeCallback);
        }
        pagerAdapter.setPagerPosition(currentInitialIndex);
    }

    public final void setPageChangeCallback(@Nullable ViewPager2.OnPageChangeCallback pageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback;
    }

    /**
     * 전달받은 리뷰 데이터 (없을 수도 있음).
     *
     * @param reviewData - 리뷰 데이터.
     */
    public void setReviewFullScreenData(MediaData reviewData) {
        this.reviewData = reviewData;
    }

    /**
     * 초기 시작 위치 지정.
     *
     * @param initialIndex - 초기 시작 위치.
     */
    public void setInitialIndex(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    /**
     * 포토&동영상 더보기 확장 화면 여부.
     *
     * @param photoVideoMore 포토&동영상 더보기 확장 화면 여부.
     */
    public void setPhotoVideoMore(boolean photoVideoMore) {
        this.photoVideoMore = photoVideoMore;
    }

    public void setPhotoVideoHelper(PvHelper photoVideoHelper) {
        this.photoVideoHelper = photoVideoHelper;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setPostngId(String postngId) {
        this.postngId = postngId;

    }

    @Override
    public void showErrorAlertMessage(String msg) {
        // A null or empty message is replaced by a fixed Korean text meaning "It's a server
        // error."
        if (TextUtils.isEmpty(msg)) msg = "서버 오류입니다.";
        AlertDialogBuilder builder = new AlertDialogBuilder(getFragmentActivity());
        builder.setMessage(msg)
                .setPositiveButton(StringResources.ok, this::onErrorDialogOk)
                .show();
    }

    /**
     * Confirming the error dialog closes the whole screen.
     */
    private void onErrorDialogOk(DialogInterface dialog, int which) {
        onClose();
    }

    @Override
    public void onDestroy() {
        // presenter is null when onCreate left early.
        if (this.presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

}
