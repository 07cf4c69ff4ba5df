/*
 * Binds a banner that may carry a video, a title, a subtitle, an ad badge and a product list into
 * one list row. The constructor looks up the views, shares one click listener, configures the
 * product list and attaches the adapter from the subclass's getAdapter. setPlanshop is the bind
 * entry point: it stores the banner as the item view's tag, which onItemClick later reads back to
 * log the click and open the link. titleLayout records which overlay constraint was last applied,
 * so setTitleViewPosition only rebuilds constraints when the video state changes.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Video 영상을 가진 ViewHolder 이다.
 */
public abstract class BaseVideoViewHolder<T extends BaseAdapter3> extends VideoViewHolder2 {

    /**
     * {@link TitleLayout} 은 해당뷰가 어떤 형태인지 즉, 제목과 부제목이 Video 영상안에 있는지 없는지를 나타낸다.
     */
    public enum TitleLayout {
        /**
         * Video 영상이 없을 때의 레이아웃
         */
        NORMAL,
        /**
         * Video 영상이 있을 때의 레이아웃
         */
        VIDEO
    }

    /**
     * 동영상 썸네일의 상단 text 와 하단 text 부분
     */
    public View overlayView, overlayView2;
    /**
     * 타이틀 위치 조정에 사용하는 뷰이다.
     */
    public Space spaceView;
    /**
     * Body 레이아웃
     */
    public ConstraintLayout bodyLayout;
    /**
     * Video 영상 이외를 가진 레이아웃이 어디에 위치해야 하는지를 나타낸다.
     */
    public TitleLayout titleLayout = TitleLayout.NORMAL;

    /**
     * 동영상 비디오뷰
     */
    public AutoVideoView videoView;

    /**
     * 광고 뱃지
     */
    public AdIconView adIconView;

    /**
     * 닫기 버튼
     */
    public ImageView closeImage;

    /**
     * 기획전 제목
     */
    public TextView titleView;

    /**
     * 기획전 부제목
     */
    public TextView subTitleView;

    /**
     * 상품 리스트 RecyclerView
     */
    public RecyclerView recyclerView;

    /**
     * 상품 리스트 adapter
     */
    public T adapter;

    /**
     * @param itemView      ViewHolder 의 {@link View} 를 입력받는다.
     * @param bridgeCallback 클릭 처리를 위한 BridgeCallback
     * @param videoListener VideoView 가 가진 리스너를 입력한다.
     */
    public BaseVideoViewHolder(View itemView, BridgeCallback bridgeCallback, VideoEventListener videoListener) {
        super(itemView);

        mBridgeCallback = bridgeCallback;

        // These lookups may return null when a layout lacks a view; only the title, subtitle and
        // setTitleViewPosition guard against that.
        videoView = itemView.findViewById(ViewIds2.layout_video);
        adIconView = itemView.findViewById(ViewIds2.tvAdvertise);

        closeImage = itemView.findViewById(ViewIds2.ivClose);
        titleView = itemView.findViewById(ViewIds2.tvTitle);
        subTitleView = itemView.findViewById(ViewIds2.tvSubTxt);
        recyclerView = itemView.findViewById(ViewIds2.rvItemList);
        // Gives the ad badge a default text from resources; setAdvertisement replaces it with the
        // banner's own text when the badge is shown.
        adIconView.setData(SsgApplication.getContext().getString(StringResourceIds.common_planshop_advertise));
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // One listener is shared by the thumbnail, the title and the subtitle, so a tap on any of
        // them opens the same banner link.
        View.OnClickListener clickListener = this::onItemClick;
        videoView.getThumbnailImageView().setOnClickListener(clickListener);
        videoView.setVideoListener(videoListener);

        overlayView = itemView.findViewById(ViewIds2.vOverlay);
        overlayView2 = itemView.findViewById(ViewIds2.vOverlay2);
        bodyLayout = itemView.findViewById(ViewIds2.cBody);
        spaceView = itemView.findViewById(ViewIds2.space);

        // The list is configured before the adapter is attached. getAdapter is called from this
        // constructor, so it runs before the subclass's own field initializers and cannot rely on
        // them.
        setRvItemList(recyclerView);
        attachAdapter();

        // The title and subtitle are optional in a layout, so listeners are added only to views
        // that were found.
        if (titleView != null) {
            titleView.setOnClickListener(clickListener);
        }
        if (subTitleView != null) {
            subTitleView.setOnClickListener(clickListener);
        }
    }

    /**
     * True only for a non-null banner with a non-empty video URL. For example, a URL of "" gives
     * false, and the title then uses the normal position.
     */
    public boolean hasVideo(PlanShopBanner banner) {
        return banner != null && banner.getVideoUrl() != null && !TextUtils.isEmpty(banner.getVideoUrl());
    }

    /**
     * 동영상 여부에 따라 아이템 타이틀 위치를 조정한다.
     * @param hasVideo 동영상 여부
     */
    public void setTitleViewPosition(boolean hasVideo) {
        // Returns without changes when any of the four views is missing, so titleLayout keeps its
        // previous value.
        if (bodyLayout == null || overlayView == null || spaceView == null || videoView == null) {
            return;
        }

        if (hasVideo) {
            // titleLayout starts as NORMAL, so the first bind of a banner without video changes
            // nothing. A bind only rebuilds constraints when the state flips between VIDEO and
            // NORMAL.
            if (titleLayout.equals(TitleLayout.VIDEO)) {
                return;
            }

            titleLayout = TitleLayout.VIDEO;

            // Cloning copies bodyLayout's current constraints, so applyTo changes only the one
            // connection made below.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(bodyLayout);

            // Pins the overlay's top to the bottom of the spacer.
            constraintSet.connect(overlayView.getId(), ConstraintSet.TOP, spaceView.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(bodyLayout);
        } else {
            if (titleLayout.equals(TitleLayout.NORMAL)) {
                return;
            }

            titleLayout = TitleLayout.NORMAL;

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(bodyLayout);

            // Aligns the overlay's bottom with the bottom of the video view.
            constraintSet.connect(overlayView.getId(), ConstraintSet.BOTTOM, videoView.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(bodyLayout);
        }
    }

    /**
     * Adds the banner's prefix and display component id to the log builder. It returns
     * Unit.INSTANCE so it can back the Kotlin builder lambda.
     */
    public static Unit appendTrackingPrefix(PlanShopBanner it, BanrLogBuilder builder) {
        builder.appendPrefixAndId(it.getReactPrefix(), it.getDispCmptId());
        return Unit.INSTANCE;
    }

    /**
     * 배너를 클릭하면 WebView 로 전환된다.
     *
     * @param v 클릭 이벤트를 받는 {@link View}
     */
    private void onItemClick(View v) {
        // The tag is set by setPlanshop, so a click before any bind, or on a row with a different
        // tag type, does nothing.
        Object tag = itemView.getTag();
        if (tag instanceof PlanShopBanner) {
            PlanShopBanner banner = (PlanShopBanner) tag;
            String backUrl = banner.getLinkUrl();

            // Without a link URL the click neither logs nor navigates.
            if (TextUtils.isEmpty(backUrl)) {
                return;
            }

            // Uses this default code unless the reacting info supplies a non-empty third depth.
            String mmdCd = "배너_클릭";
            String data = BanrLogBuilder.Companion.build(banner.getMainText(), builder -> appendTrackingPrefix(banner, builder));

            if (getIReacting() != null && !TextUtils.isEmpty(getIReacting().getReactingDepth3())) {
                mmdCd = getIReacting().getReactingDepth3();
            }

            // With log data the new logger is used; otherwise the old logger gets the built data
            // string. With neither, nothing is logged, but the URL still loads.
            if (getLogData() != null) {
                TrackingParams.UnitInfo unit = new TrackingParams.UnitInfo("pnshop", banner.getDispCmptId(),"");
                ReactingLogger.sendReacting("t00051", getLogData(), new TrackingParams(unit) , mmdCd, "");
            } else {
                if (getIReacting() != null) {
                    ReactingLogger.sendReactingOld(getIReacting().getReactingDepth1(), getIReacting().getReactingDepth2(), mmdCd, data, getIReacting().getReactingParam());
                }
            }

            // Navigation happens only after the logging call above.
            WebLauncher.get().loadUrl(backUrl);
        }
    }

    @Override
    public final AutoVideoView getAutoVideoView() {
        return videoView;
    }

    /**
     * Both video events are passed to VideoEventHelper together with this holder.
     */
    @Override
    public void onVideoCompleted(@NonNull VideoItemConfig event) { VideoEventHelper.onVideoCompleted(this, event); }

    @Override
    public void onErrorVideo(@NonNull VideoItemConfig event) { VideoEventHelper.onErrorVideo(this, event); }

    /**
     * 광고 아이콘 표시
     *
     * @param advAcctId   광고 계정 번호
     * @param advBidId    광고 bidId 번호
     * @param advNotiTxtId 광고 텍스트
     */
    public final void setAdvertisement(String advAcctId, String advBidId, String advNotiTxtId) {
        // The badge is shown only when both the account id and the bid id are non-empty. Its text
        // is the third argument, which may itself be empty.
        if (!TextUtils.isEmpty(advAcctId) && !TextUtils.isEmpty(advBidId)) {
            adIconView.setVisibility(View.VISIBLE);
            adIconView.setData(advNotiTxtId);
        } else {
            adIconView.setVisibility(View.GONE);
        }
    }

    /**
     * 상품 리스트를 설정한다. 0건 이면 상품리스트를 숨긴다.
     *
     * @param itemUnits 1개 이상의 상품 리스트
     */
    public final void setItemUnits(ArrayList itemUnits) {
        // Hides the list when there is no adapter or when the items are null or empty. Log data
        // goes to the adapter before the items.
        if (adapter != null && itemUnits != null && itemUnits.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setLogData(getLogData());
            adapter.setDatas(itemUnits, getIReacting());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Video 영상을 바인딩한다.
     *
     * @param pos    바인딩할 아이템의 position
     * @param banner 바인딩할 아이템
     */
    public final void bindVideo(int pos, PlanShopBanner banner) {
        AccessibilityUtils.setContentDescription(videoView, banner.getAltTxt());

        int overlayImageResId = banner.getOverlayImageRid();
        // -1 means the banner has no overlay image, and any overlay already set on the thumbnail
        // is left in place.
        if (overlayImageResId != -1) {
            videoView.getThumbnailImageView().getHierarchy().setOverlayImage(ContextCompat.getDrawable(SsgApplication.getContext(), overlayImageResId));
        }

        // The aspect ratio is set first, and updateView applies the URL, thumbnail and mall values
        // set in the chain.
        videoView.setAspectRatio(banner.getAspectRatio());
        videoView.setData(banner.getVideoUrl())
                .setThumbnailUrl(banner.getThumnailUrl())
                .setItemMall(banner.getSiteNo())
                .updateView();
    }

    /**
     * 상단 텍스트와 하단 텍스트를 표시한다.
     *
     * @param banner 바인딩할 아이템
     */
    public final void updateDescriptionVisibility(PlanShopBanner banner) {
        // Both overlays hide only when the main and sub text are both empty. INVISIBLE keeps their
        // layout space so the row keeps its height.
        if (TextUtils.isEmpty(banner.getMainText()) && TextUtils.isEmpty(banner.getSubText())) {
            overlayView.setVisibility(View.INVISIBLE);
            overlayView2.setVisibility(View.INVISIBLE);
        } else {
            overlayView.setVisibility(View.VISIBLE);
            overlayView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter 를 생성한다.
     *
     * @return 상품 리스트용 어댑터
     */
    public abstract T getAdapter();

    /**
     * A null adapter leaves the list without one, and setItemUnits then always hides it.
     */
    public final void attachAdapter() {
        adapter = getAdapter();
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 메인 타이틀의 텍스트 및 표시 여부를 설정함
     *
     * @param title 타이틀 텍스트
     */
    public final void setTitle(String title) {
        // INVISIBLE rather than GONE, so an empty title still takes its space in the constraint
        // layout.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * 서브 타이틀의 텍스트 및 표시 여부를 설정함
     *
     * @param subTitle 서브 타이틀 텍스트
     */
    public final void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.INVISIBLE);
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }
    }

    /**
     * @param pos    바인딩할 데이터의 위치
     * @param banner 바인딩할 데이터
     */
    @CallSuper
    public void setPlanshop(int pos, @NonNull PlanShopBanner banner) {
        AccessibilityUtils.setContentDescription(videoView.getThumbnailImageView(), banner.getAltTxt(), "기획전_클릭");
        // The tag is stored first, so clicks and later steps see the current banner. The title
        // position is set only after texts and overlays are updated.
        itemView.setTag(banner);
        bindVideo(pos, banner);
        setTitle(banner.getMainText());
        setSubTitle(banner.getSubText());
        updateDescriptionVisibility(banner);
        setItemUnits(banner.getItemUnits());
        setAdvertisement(banner.getAdvertAcctId(), banner.getAdvertBidId(), banner.getAdvertNotiTxt() );

        setTitleViewPosition(hasVideo(banner));

        AccessibilityUtils.setContentDescription(itemView, banner.getAltTxt());
    }

    /**
     * 상품영역을 설정한다.
     * @param rv 상품 리스트 RecyclerView
     */
    public void setRvItemList(RecyclerView rv) {
        // Adds a 3 dp divider between products. The colour 0 with SRC_IN makes it fully
        // transparent, so it acts as a plain gap.
        DividerDecoration itemDecoration = new DividerDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setIntrinsicHeight(DisplayUtils.dpToPx(itemView.getContext(), 3));
        shapeDrawable.setColorFilter(0, PorterDuff.Mode.SRC_IN);
        itemDecoration.setDrawable(shapeDrawable);
        rv.addItemDecoration(itemDecoration);

        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        // A null item animator turns off change animations when adapter data is replaced.
        rv.setItemAnimator(null);
        rv.setNestedScrollingEnabled(false);
    }
}
