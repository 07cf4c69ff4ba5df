/*
 * Builds and fills the header of a plan-shop product list: keyword chips, a title and subtitle
 * each split over two lines, a related-group link, a seven-slot weekday strip for hot-deal shops,
 * and one media area (an HTML WebView, a column of banner images, or a single picture). The
 * constructors inflate the layout and cache its child views in initViews. Callers then feed a
 * PlanShopInfo to setPlanShopHeader, which uses fitTextCount, setDurationDays/setDayItem and
 * addKeywordChildren/createKeywordView. Clicks go to the PlanShopListener set through
 * setPlanShopDetailEventListener. onDestroyWebView releases the WebView and leaves htmlWebView
 * null, so it belongs after the last setPlanShopHeader call.
 */
package com.minolio.base.presentation.productlist.planshop.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo;
import com.minolio.base.presentation.common.widget.CenterFlowLayout;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.PlanShopListener;
import unnamed.AppLogger;
import unnamed.ReactingLogger;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import unnamed.BridgeCallback;
import unnamed.BrowserWebChromeClient;
import unnamed.StringResourceIds;
import unnamed.FrescoImageLoader;
import unnamed.ReactingLogData;
import unnamed.LogBuilders;
import unnamed.BrowserWebViewClient;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.DisplayMallProvider;
import unnamed.FileDownloadListener;
import unnamed.AdminRemoteImageManager;
import unnamed.DisplayUtils;
import unnamed.VideoZoomHelper;
import unnamed.ViewIds2;
import unnamed.ImageLoadTag;
import unnamed.WebLauncher;

/**
 * PlanShopDetailHeaderContainer : 기획전 상품 상세 HeaderView 위젯
 */
public class PlanShopDetailHeaderContainer extends LinearLayout implements View.OnClickListener {
    public Context mContext;
    /**
     * Null until setPlanShopDetailEventListener is called; onClick checks for null, but the banner
     * click handler built in setPlanShopHeader calls it directly, so it must be set before banners
     * can be tapped.
     */
    public PlanShopListener eventListener;

    // Header Views
    public LinearLayout bannerListLayout;
    public RelativeLayout titleLayout;
    public SimpleDraweeView picImage;
    public CenterFlowLayout keywordLayout;
    public TextView nameFirstLine, nameSecondLine, subNameFirstLine, subNameSecondLine;
    public View groupCateLine;
    public TextView groupCateText;
    public WebView htmlWebView;
    public LinearLayout commonHeaderContainer;
    public LinearLayout hotdealHeaderContainer;
    public View bottomView;
    /**
     * Ids of the seven weekday slots in display order; setDurationDays fills slot i with the i-th
     * day of the sale period, so index 0 is always the start day.
     */
    public int[] dayTextIds;

    /**
     * Overwritten on every createKeywordView call, so these two fields only ever point at the most
     * recently built keyword item.
     */
    public LinearLayout keywordItemLayout;
    public TextView keywordUnitText;

    /**
     * 요일 이름 문자열 리소스
     */
    public final Integer[] dayNameResIds = {
            StringResourceIds.date_sun, StringResourceIds.date_mon, StringResourceIds.date_tue, StringResourceIds.date_wed,
            StringResourceIds.date_thr, StringResourceIds.date_fri, StringResourceIds.date_sat
    };

    public PlanShopDetailHeaderContainer(Context context){
        this(context, null, 0);
    }

    public PlanShopDetailHeaderContainer(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance inflates its layout and looks up its
     * child views exactly once.
     */
    public PlanShopDetailHeaderContainer(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs ,defStyle);
        mContext = context;
        initViews();
    }


    /**
     * Inflates one keyword chip and prefixes the word with '#', so "sale" is shown as "#sale"; the
     * caller is responsible for layout params and for adding it to a parent.
     */
    public LinearLayout createKeywordView(String word){

        // With a null root the inflated XML root gets no layout params of its own, which is why
        // addKeywordChildren assigns FlowLayoutParams before adding the chip.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds.planshop_keyword_set_bt, null, false);
        keywordItemLayout = (LinearLayout)layout.findViewById(ViewIds2.lv_pl_layout);
        keywordUnitText = (TextView)layout.findViewById(ViewIds2.tv_pl_unit_menu);

        keywordUnitText.setText("#"  + word);

        return layout;
    }

    /**
     * 화면 컴포넌트 초기화
     */
    public void initViews(){

        // Passing this as the root attaches the inflated header directly inside this LinearLayout;
        // the returned view is that same container, so every lookup below searches the attached
        // tree.
        View headerView = inflate(getContext(), LayoutIds.list_item_planshop_detail_header, this);
        bannerListLayout = (LinearLayout) headerView.findViewById(ViewIds2.banner_list_layout);
        htmlWebView = (WebView) headerView.findViewById(ViewIds2.planshop_html_webview);
        titleLayout = (RelativeLayout) headerView.findViewById(ViewIds2.rlTitle);
        nameFirstLine = (TextView) headerView.findViewById(ViewIds2.planshop_name_first_line);
        nameSecondLine = (TextView) headerView.findViewById(ViewIds2.planshop_name_sec_line);
        subNameFirstLine = (TextView) headerView.findViewById(ViewIds2.planshop_sub_name_first_line);
        subNameSecondLine = (TextView) headerView.findViewById(ViewIds2.planshop_sub_name_sec_line);
        groupCateLine = headerView.findViewById(ViewIds2.planshop_group_cate_line);
        groupCateText = (TextView)headerView.findViewById(ViewIds2.planshop_group_cate);
        // onClick only reacts to this view's id; the list it forwards is put in the tag later by
        // setPlanShopHeader.
        groupCateText.setOnClickListener(this);
        commonHeaderContainer = (LinearLayout) headerView.findViewById(ViewIds2.planshop_common_header_con);
        hotdealHeaderContainer = (LinearLayout) headerView.findViewById(ViewIds2.planshop_hotdeal_header_con);
        dayTextIds = new int[]{
                ViewIds2.planshop_duration_day1,
                ViewIds2.planshop_duration_day2,
                ViewIds2.planshop_duration_day3,
                ViewIds2.planshop_duration_day4,
                ViewIds2.planshop_duration_day5,
                ViewIds2.planshop_duration_day6,
                ViewIds2.planshop_duration_day7
        };

        picImage = (SimpleDraweeView) headerView.findViewById(ViewIds2.img_pic);
        keywordLayout = (CenterFlowLayout) headerView.findViewById(ViewIds2.layout_flow_keyword);
        // Limits the keyword flow to two rows; addKeywordChildren stops adding chips once
        // addChildWithMeasure returns true.
        keywordLayout.setMaxLine(2);
        bottomView = headerView.findViewById(ViewIds2.bottom_view);

        // Hands the WebView to AdminRemoteImageManager once, before any URL is loaded into it.
        AdminRemoteImageManager.getInstance().checkAndSetAdminRemoteImage(htmlWebView);
    }

    /**
     * 기획전 이름 글자수 체크
     */
    public final int fitTextCount(TextView view, String text) {
        // Relies on getMeasuredWidth, so the view must already have been measured; with a width of
        // 0 the usable width goes negative, the first character already overflows, and the method
        // returns 1.
        float viewWidth = (float)(view.getMeasuredWidth() - DisplayUtils.dpToPx(getContext(), 20));
        int resultCount = 1;

        // Grows a prefix one character at a time. It returns the length of the first prefix wider
        // than the view minus 20dp, or the full length if nothing overflows. Example: a 100px
        // limit with 30px characters gives 30, 60, 90 and then 120 > 100, so it returns 4.
        for (int i = 0; i < text.length(); i++) {
            view.setText(text.substring(0, resultCount));

            float textWidth = view.getPaint().measureText(text.substring(0, resultCount));

            if (textWidth > viewWidth) {
                break;
            }
            // Stops growing at the text length, so later iterations just re-measure the whole
            // string instead of taking a substring past its end.
            resultCount = resultCount >= text.length()? resultCount : resultCount +1;
        }
        // The view was written to during measuring, so it is cleared; the caller sets the real
        // first-line text afterwards.
        view.setText("");

        return resultCount;
    }

    /**
     * 요일 표시
     */
    public final void setDayItem(View layout, Integer newDay, boolean readyDay) {
        TextView dayText = (TextView) layout.findViewById(ViewIds2.day_text);
        ImageView dayImage = (ImageView) layout.findViewById(ViewIds2.day_checked);

        // true draws the first circle style, grey text and the check mark; false draws the plain
        // circle with darker text and hides the check mark.
        if (readyDay) {
            dayText.setBackgroundResource(DrawableIds2.a_hotdeal_circle1);
            dayText.setTextColor(Color.parseColor("#6e6e6e"));
            // The Integer is unboxed and taken by TextView.setText(int) as a string resource id,
            // which is why dayNameResIds holds resource ids rather than text.
            dayText.setText(newDay);
            dayImage.setVisibility(View.VISIBLE);
        } else {
            dayText.setBackgroundResource(DrawableIds2.a_hotdeal_circle);
            dayText.setTextColor(Color.parseColor("#33353d"));
            dayText.setText(newDay);
            dayImage.setVisibility(View.GONE);
        }
    }

    /**
     * 뷰 클릭
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Returns before any id check, so clicks do nothing until a listener is set; ids other
        // than the group text also match no branch and are ignored.
        if (this.eventListener == null){
            return;
        }

        else if (id == ViewIds2.planshop_group_cate){
            // The tag holds the PlanShopGroupList stored by setPlanShopHeader; the view is only
            // visible when that list is non-empty.
            this.eventListener.onRelatedPlanShopClicked((ArrayList)groupCateText.getTag());
        }
    }

    /**
     * WebView 제거
     */
    public void onDestroyWebView() {
        if (htmlWebView != null) {
            htmlWebView.removeAllViews();
            htmlWebView.destroy();
            // Nulling the field makes repeat calls no-ops, but any later setPlanShopHeader with an
            // HTML URL would then dereference null.
            htmlWebView = null;
        }
    }

    /**
     * 요일 표시
     */
    public final void setDurationDays(Calendar currentDateCal, Calendar mStartDateCal, Calendar mEndDateCal) {

        // If either bound is null nothing is touched, and the day slots keep whatever visibility
        // the layout gave them.
        if (mStartDateCal != null && mEndDateCal != null) {

            Calendar cal = currentDateCal;

            if(cal == null) {
                cal = Calendar.getInstance();
            }

            Calendar currentCal;
            currentCal = Calendar.getInstance();
            // Copies the reference time, then moves the copy back one calendar day; start days
            // later than this shifted time draw as not ready.
            currentCal.setTimeInMillis(cal.getTimeInMillis());
            currentCal.set(Calendar.DATE, cal.get(Calendar.DATE)-1);
            // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting 1 indexes
            // dayNameResIds directly, e.g. a Friday start gives 5.
            int dayShift = mStartDateCal.get(Calendar.DAY_OF_WEEK) -1;
            // Counts whole days inclusively from the millisecond gap; start and end two days apart
            // give 2 + 1 = 3 slots. The count is capped at the seven available slots.
            long dayCount = (mEndDateCal.getTimeInMillis()-mStartDateCal.getTimeInMillis())/ 1000 / 60 / 60 / 24 + 1;
            if(dayCount > 7){
                dayCount = 7;

            }

            // dayShift wraps from 6 back to 0, so a three-day period starting on Friday shows Fri,
            // Sat, Sun. Slots past dayCount are left unchanged.
            for (int i = 0; i < dayCount; i++, dayShift++) {
                if (dayShift > 6) {
                    dayShift = 0;
                }

                View dayItem = findViewById(this.dayTextIds[i]);
                dayItem.setVisibility(View.VISIBLE);
                // A start day later than the shifted reference time gets readyDay false; a start
                // day at or before it gets readyDay true.
                if (mStartDateCal.getTimeInMillis() > currentCal.getTimeInMillis()) {
                    setDayItem(dayItem, this.dayNameResIds[dayShift], false);
                } else {
                    setDayItem(dayItem, this.dayNameResIds[dayShift], true);
                }
                // Advances the caller's start Calendar in place by one day per slot, so after the
                // loop it no longer holds the original start date.
                mStartDateCal.set(Calendar.DATE, mStartDateCal.get(Calendar.DATE) + 1);

            }
        }
    }

    /**
     * 키워드 제작
     */
    public final void addKeywordChildren (CenterFlowLayout CenterFlowLayout, ArrayList<String> keywordList) {

        // Clears earlier chips so repeated header updates don't pile keywords up.
        CenterFlowLayout.removeAllViews();

        for (int i = 0; i < keywordList.size(); i++) {

            LinearLayout keywordView = createKeywordView(keywordList.get(i));
            // Each chip gets spacing of 6dp and 5dp converted to pixels, passed as the two
            // FlowLayoutParams arguments.
            CenterFlowLayout.FlowLayoutParams layoutParams = new CenterFlowLayout.FlowLayoutParams(DisplayUtils.dpToPx(getContext(), 6), DisplayUtils.dpToPx(getContext(), 5));
            keywordView.setLayoutParams(layoutParams);
            // addChildWithMeasure both adds and reports; once it returns true the remaining
            // keywords are dropped and never added.
            if (CenterFlowLayout.addChildWithMeasure(keywordView)) {
                break;
            }
        }
    }

    /**
     * 기획전 상보 상세 이벤트 리스너 설정
     */
    public void setPlanShopDetailEventListener(PlanShopListener listener) {
        this.eventListener = listener;
    }

    /**
     * 상단 기획전 제목, 이벤트 정보 및 배너 이미지 표시
     */
    public void setPlanShopHeader(final PlanShopInfo planShopInfo, final BridgeCallback callback) {

        // The Handler is bound to the calling thread's looper, so the title work below runs in a
        // later loop turn, after the rest of this method has already set up the group line, dates
        // and media. It also gives a layout pass a chance to set the measured widths that
        // fitTextCount needs.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                // All remain empty unless the basic top template is used; empty titles later hide
                // the whole title block.
                String narrowFullTitle = "";
                String narrowFullSubTitle = "";
                String firstNarrowLineTitle = "";
                String secondNarrowLineTitle = "";
                String firstNarrowLineSubTitle = "";
                String secondNarrowLineSubTitle = "";

                // 상단 기본 템플릿 사용 시 키워드, 타이틀, 서브타이틀 표시
                if (planShopInfo.getUseTopBasicTempleYn().equals("Y")) {

                    // A non-null keyword list makes the keyword row and bottom view visible even
                    // when the list is empty; a null list leaves both as they were.
                    if (planShopInfo.getTopBasicTempleInfo().getKeywordList() != null) {
                        keywordLayout.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                        ArrayList<String> keywordList = planShopInfo.getTopBasicTempleInfo().getKeywordList();
                        addKeywordChildren(keywordLayout, keywordList);
                    }

                    // The two parts are joined with a space, so while the template is in use this
                    // string is never empty, even when both parts are blank.
                    narrowFullTitle = planShopInfo.getTopBasicTempleInfo().getMaiTitleNm1() + " " + planShopInfo.getTopBasicTempleInfo().getMaiTitleNm2();
                    narrowFullSubTitle =  planShopInfo.getTopBasicTempleInfo().getSubtitlNm1() + " " + planShopInfo.getTopBasicTempleInfo().getSubtitlNm2();

                    subNameFirstLine.setVisibility(View.VISIBLE);
                } else {
                    subNameFirstLine.setVisibility(View.GONE);
                }

                // 기획전 이름 : 첫 줄에 들어가는 만큼 표시하고 나머지는 둘째 줄에 표시
                if (!narrowFullTitle.isEmpty()) {
                    // Example: for "Summer Sale Week", a fit count of 11 gives "Summer Sale" and "
                    // Week"; the leading space is stripped below, so the second line reads "Week".
                    int shownLength = fitTextCount(nameFirstLine, narrowFullTitle);
                    boolean hasSecondLine = narrowFullTitle.length() > shownLength;
                    firstNarrowLineTitle = narrowFullTitle;

                    if (hasSecondLine) {
                        firstNarrowLineTitle = narrowFullTitle.substring(0, shownLength);
                        // Takes the second line from the end of the first-line substring, so no
                        // character is dropped or repeated across the two lines.
                        secondNarrowLineTitle = narrowFullTitle.substring(firstNarrowLineTitle.length(), narrowFullTitle.length());

                        // 단어의 첫 맨앞이 공영이면 첫 캐릭터 제거
                        if (secondNarrowLineTitle.startsWith(" ")) {
                            secondNarrowLineTitle = secondNarrowLineTitle.substring(1);
                        }

                        nameSecondLine.setVisibility(View.VISIBLE);

                    } else {
                        nameSecondLine.setVisibility(View.GONE);
                    }

                    // Both lines are always written, so a second line left over from an earlier
                    // call is replaced by an empty string when the title fits on one line.
                    nameFirstLine.setText(firstNarrowLineTitle);
                    nameSecondLine.setText(secondNarrowLineTitle);

                } else {
                    nameFirstLine.setVisibility(View.GONE);
                    nameSecondLine.setVisibility(View.GONE);
                }

                // 기획전 sub 이름 : 첫 줄에 들어가는 만큼 표시하고 나머지는 둘째 줄에 표시
                if (!narrowFullSubTitle.isEmpty()) {
                    // Same two-line split as the title, measured against the subtitle view's own
                    // width.
                    int shownLength = fitTextCount(subNameFirstLine, narrowFullSubTitle);
                    boolean hasSecondLine = narrowFullSubTitle.length() > shownLength;
                    firstNarrowLineSubTitle = narrowFullSubTitle;

                    if (hasSecondLine) {
                        firstNarrowLineSubTitle = narrowFullSubTitle.substring(0,shownLength);
                        secondNarrowLineSubTitle = narrowFullSubTitle.substring(firstNarrowLineSubTitle.length(), narrowFullSubTitle.length());

                        // 단어의 첫 맨앞이 공영이면 첫 캐릭터 제거
                        if (secondNarrowLineSubTitle.startsWith(" ")) {
                            secondNarrowLineSubTitle = secondNarrowLineSubTitle.substring(1);
                        }

                        subNameSecondLine.setVisibility(View.VISIBLE);
                    } else {
                        subNameSecondLine.setVisibility(View.GONE);
                    }

                    subNameFirstLine.setText(firstNarrowLineSubTitle);
                    subNameSecondLine.setText(secondNarrowLineSubTitle);


                } else {
                    subNameFirstLine.setVisibility(View.GONE);
                    subNameSecondLine.setVisibility(View.GONE);
                }

                // 기획전 이름 또는 sub 이름 모두다 없으면 전체 안보이게
                if (narrowFullTitle.isEmpty() && narrowFullSubTitle.isEmpty()){
                    // This runs after the related-group check outside the runnable, so here it
                    // overrides that check's choice for groupCateLine: the line is hidden whenever
                    // there is no text and shown whenever there is.
                    groupCateLine.setVisibility(View.GONE);
                    titleLayout.setVisibility(View.GONE);
                } else {
                    groupCateLine.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 관련 기획전 존재 유무에 따른 표시
        if (planShopInfo.getPlanShopGroupList() == null || planShopInfo.getPlanShopGroupList().size() == 0) {
            // A null or empty group list hides the related-group entry; otherwise the list rides
            // in the view's tag for onClick.
            groupCateText.setVisibility(View.GONE);
            groupCateLine.setVisibility(View.GONE);

        } else {
            groupCateLine.setVisibility(View.VISIBLE);
            groupCateText.setVisibility(View.VISIBLE);
            groupCateText.setTag(planShopInfo.getPlanShopGroupList());
        }


        // 핫딜 기획전인 경우 기획전 표시 일시 표시
        if ("80".equals(planShopInfo.getPnshopTypeCd())
                && !TextUtils.isEmpty(planShopInfo.getPnshopStartDay())
                && !TextUtils.isEmpty(planShopInfo.getPnshopEndDay())) {
            // Dates must be in "yyyy.MM.dd" form; the "80" type code with both dates present is
            // the only case that shows the hot-deal container.
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN);
            Date startDate = null;
            Date endDate = null;

            try {
                startDate = simpleDate.parse(planShopInfo.getPnshopStartDay());
                endDate = simpleDate.parse(planShopInfo.getPnshopEndDay());

                Calendar mStartDateCal = Calendar.getInstance();
                // clear() zeroes every calendar field first; setTime then fixes the instant at
                // midnight of the parsed day in the default time zone.
                mStartDateCal.clear();
                mStartDateCal.setTime(startDate);

                Calendar mEndDateCal = Calendar.getInstance();
                mEndDateCal.clear();
                mEndDateCal.setTime(endDate);
                // The reference time is the device's current time, taken when the header is set.
                Calendar serverDateCal=Calendar.getInstance();
                setDurationDays(serverDateCal,mStartDateCal, mEndDateCal);
            } catch (ParseException e) {
                // On a parse failure the day slots are not updated, yet the hot-deal container
                // below is still shown, because the visibility change sits outside the try.
                e.printStackTrace();
            }
            commonHeaderContainer.setVisibility(View.GONE);
            hotdealHeaderContainer.setVisibility(View.VISIBLE);
        } else {
            commonHeaderContainer.setVisibility(View.VISIBLE);
            hotdealHeaderContainer.setVisibility(View.GONE);
        }

        // WEB VIEW TYPE
        if (!TextUtils.isEmpty(planShopInfo.getHtmlViewUrl())) {
            // A non-empty HTML URL takes priority: the banner list and the single picture are both
            // hidden, and only the WebView shows content.
            htmlWebView.setVisibility(VISIBLE);

            VideoZoomHelper zoomScrollHandler = new VideoZoomHelper(htmlWebView);
            zoomScrollHandler.setDefaultZoom();

            bannerListLayout.setVisibility(View.GONE);
            picImage.setVisibility(View.GONE);

            // Both shouldOverrideUrlLoading overloads funnel into handleUrl, which passes a null
            // request for the string-based one so the matching superclass overload is called.
            BrowserWebViewClient webClient = new BrowserWebViewClient() {
                private boolean handleUrl(WebView webview, WebResourceRequest request, Uri uri) {
                    String url = uri.toString();
                    AppLogger.d("shouldOverrideUrlLoading()  : " + url);

                    boolean handled;
                    if (request == null) {
                        handled = super.shouldOverrideUrlLoading(webview, url);
                    } else {
                        handled = super.shouldOverrideUrlLoading(webview, request);
                    }
                    // Only URLs the superclass did not handle are routed here: hosts containing
                    // the mall domain suffix checked below open with WebLauncher.loadUrl, and
                    // every other host goes to loadUrlFP with the top display mall.
                    if (!handled) {
                        boolean isOuterMall = true;
                        try {
                            URL urlObject = new URL(url);
                            if (urlObject.getHost().contains(".shopmall.example")) {
                                isOuterMall = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isOuterMall == true) {
                            WebLauncher.get().loadUrlFP(DisplayMallProvider.getTopDisplayMall(), url);
                        }
                        else
                        {
                            WebLauncher.get().loadUrl(url);
                        }
                    }
                    // Always returns true, so the header WebView itself never navigates away from
                    // the loaded page; links open through WebLauncher instead.
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                    // Null arguments are reported as handled and nothing is loaded.
                    if (webview == null || url == null) {
                        return true;
                    }
                    return this.handleUrl(webview, null, Uri.parse(url));
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
                    if (request == null || request.getUrl() == null) {
                        return true;
                    }
                    return this.handleUrl(webview, request, request.getUrl());
                }
            };
            // initView runs on the WebView before the client is attached and before the page load
            // starts below.
            webClient.initView(htmlWebView);
            htmlWebView.setWebViewClient(webClient);
            htmlWebView.setWebChromeClient(new BrowserWebChromeClient());
            // The download listener is attached after loadUrl is called.
            htmlWebView.loadUrl(planShopInfo.getHtmlViewUrl());
            htmlWebView.setDownloadListener(new FileDownloadListener(getContext()));

        } else if (planShopInfo.getBannerList() != null && planShopInfo.getBannerList().size() != 0) {
            bannerListLayout.setVisibility(View.VISIBLE);
            // Old banners are removed first so a repeated call does not stack image rows.
            bannerListLayout.removeAllViews();

            try {
                for (final BannerList bannerItem : planShopInfo.getBannerList()) {
                    // Banner height keeps the image's aspect ratio at full screen width; a 1080px
                    // screen and a 750x500 image give 1080 * 500 / 750 = 720px.
                    int windowWidth = DisplayUtils.getDisplayWidth(getContext());
                    // Non-numeric sizes throw NumberFormatException and a zero width throws
                    // ArithmeticException; both reach the catch below, which hides the whole list,
                    // including any banners already added.
                    int imgWidth = Integer.parseInt(bannerItem.getImgWidth());
                    int imgHeight = Integer.parseInt(bannerItem.getImgHeight());
                    int resizeHeight = windowWidth * imgHeight / imgWidth;

                    // Fresco 사용
                    SimpleDraweeView bannerImage = new SimpleDraweeView(getContext());
                    bannerImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    bannerImage.setAspectRatio((float) imgWidth / (float) imgHeight);
                    // The linked URL is kept in the tag, but the click handler reads it from
                    // bannerItem directly.
                    bannerImage.setTag(bannerItem.getLnkdUrl());
                    bannerImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 배너이미지 클릭 전송
                            ReactingLogger.sendReacting("t00001", LogBuilders.createBuilder(callback, "00059_000000564")
                                    .setDtlInfo(new ReactingLogData.DtlInfo("banr", bannerItem.getId())).get());

                            // Called without a null check, unlike onClick, so eventListener must
                            // be set before a banner is tapped.
                            eventListener.onWebViewUrl(bannerItem.getLnkdUrl());
                        }
                    });
                    // The pixel height computed above is passed through dpToPx as if it were dp
                    // before it is set as the minimum height.
                    bannerImage.setMinimumHeight(DisplayUtils.dpToPx(getContext(), resizeHeight));

                    GenericDraweeHierarchy hierarchy = bannerImage.getHierarchy();
                    hierarchy.setPlaceholderImage(DrawableIds2.ssg_i_main_no_image_2);
                    bannerImage.setHierarchy(hierarchy);

                    FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), "setPlanShopHeader"), 200,
                            bannerImage, bannerItem.getImgFileNm(), null);

                    VideoZoomHelper zoomScrollHandler = new VideoZoomHelper(bannerImage);
                    zoomScrollHandler.setDefaultZoom();

                    FrameLayout layout = new FrameLayout(getContext());
                    // The wrapping FrameLayout is given the exact computed height, so each row
                    // keeps its size before the image finishes loading.
                    layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resizeHeight));
                    layout.addView(bannerImage);
                    bannerListLayout.addView(layout);
                }

            } catch (Exception e) {
                e.printStackTrace();
                bannerListLayout.setVisibility(GONE);
            }
        } else {
            // With no HTML URL and no banners, the single picture is the fallback media, shown
            // only when an image name exists.
            bannerListLayout.setVisibility(GONE);

            if (planShopInfo.getImgFileNm() == null || planShopInfo.getImgFileNm().isEmpty()){
                picImage.setVisibility(GONE);
            }

            else {
                picImage.setVisibility(VISIBLE);
                // The fixed 1.53 ratio sets the picture's height from its width regardless of the
                // source image size.
                picImage.setAspectRatio(1.53f);
                picImage.setTag(planShopInfo.getImgFileNm());
                // Clicks reach onClick, which matches only the group text id, so picture taps
                // produce no listener call.
                picImage.setOnClickListener(this);
                picImage.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 200));

                VideoZoomHelper zoomScrollHandler = new VideoZoomHelper(picImage);
                zoomScrollHandler.setDefaultZoom();

                FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), "setPlanShopHeader"), 200,
                        picImage, planShopInfo.getImgFileNm(), null);
            }
        }
    }

}
