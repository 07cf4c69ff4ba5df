/*
 * Shows the result list of an image-based style search and reruns that search when the user
 * changes the thumbnail, label filters or adult/kid category, or scrolls to the next page.
 * onAttach builds the list presenter and an ImgSearchPresenter and hands the latter the result
 * passed to newInstance; loadData then shows that result once before any network search. Each new
 * search calls resetPage first and then loadStyleSearchData2 or loadStyleSearchFilterData2, which
 * build the request from the shared thumbnailPos, enterMode and itemId. The labelSearch flag
 * chooses which of the two builds later pages. isActive, set in onCreate and cleared in onDestroy,
 * gates the loads and the header animation.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.style.StyleCategory;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.appbar.view.AppBarViewTop;
import com.minolio.base.presentation.common.layer.BaseLayerFragment;
import com.minolio.feature.search_old.presentation.style.presenter.ImgSearchPresenter;
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import unnamed.AppbarClickListener;
import unnamed.AppLogger;
import unnamed.DisplayMall;
import unnamed.DisplayMallBundles;
import unnamed.DisplayUtils;
import unnamed.EventTag;
import unnamed.BaseDisplayAdapter;
import unnamed.ImgSearchView;
import unnamed.LayoutIds;
import unnamed.ListScrollListener;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.ReactingLogSender;
import unnamed.ListFragmentHost;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.FragmentManagerUtils;
import unnamed.SearchNavigator;
import unnamed.StyleLensLoader;
import unnamed.StyleSearchAdapter;
import unnamed.StyleSearchHelper;
import unnamed.StyleTracker;
import unnamed.UniversalSpanUtils;
import unnamed.ViewIds2;

/**
 * 스타일 검색결과(Style Lens Result)
 */
public class StyleSearchFragment extends BaseLayerFragment
        implements View.OnClickListener, ImgSearchView, ListFragmentHost, ListScrollListener, StyleTracker, StyleSearchAdapter.StyleSearchCallback {
    /**
     * Enter modes stored in enterMode: only ENTER_ITEM hides the edit button and sends itemId with
     * searches, and ENTER_UPLOAD_IMG changes how goBack leaves the screen.
     */
    public static final int ENTER_ITEM = 0;
    public static final int ENTER_UPLOAD_IMG = 1;
    public static final int ENTER_EDIT_RECT = 2;

    public static final String EXTRA_KEY_ITEM_ID = "itemId";
    public static final String EXTRA_KEY_ENTER_MODE = "enterMode";
    public static final String TAG = StyleSearchFragment.class.getSimpleName();
    public ViewGroup contentContainer;
    public RelativeLayout rootLayout;
    public AppBarViewTop appBarTop;
    public View titleBg, cameraButton, layoutEdit, editButton, loadingView, customerNotiMain, customerNotiText;
    public ImageView closeButton;

    public RecyclerListView listView;
    public StyleSearchAdapter adapter;
    /**
     * Created in onAttach, so it is null before the fragment is attached, and most methods return
     * early in that case.
     */
    public ImgSearchPresenter presenter;   // 목록용 RecyclerViewPresenter와 구분되는 검색 presenter

    public String itemId;
    /**
     * headerShown is the header's current animated state, and isActive is true from onCreate until
     * onDestroy.
     */
    public boolean headerShown, isActive = false, waitingForResult = false;
    /**
     * thumbnailPos is the index into the presenter's detect list used by every search request;
     * headerThreshold is 50dp in pixels, set in onCreate.
     */
    public int headerThreshold = 0, enterMode = ENTER_ITEM, styleScreenId = 0, thumbnailPos;

    /**
     * Time in milliseconds of the last accepted click, used by getClickEnable to drop clicks that
     * come within 800 ms of it.
     */
    public long lastClickTime = 0;
    public StyleSearch initialSearch = null;
    /**
     * labelSearch tells the auto-load-more listener to fetch later pages through the label filter
     * request; ocrTextMode is true when the result has OCR text but no items.
     */
    public boolean labelSearch, ocrTextMode;
    /**
     * Set by setExternalStyleSearchResult2 so that the first loadData shows the passed-in result
     * instead of running a search.
     */
    public boolean skipFirstLoad;

    /**
     * Builds the arguments without an item id, so itemId stays null; used for entries from an
     * image rather than from an item.
     */
    public static StyleSearchFragment newInstance(DisplayMall displayMall, int enterMode, StyleSearch search) {
        Bundle arg = BaseFragment.createBundle(displayMall);
        arg.putInt(EXTRA_KEY_ENTER_MODE, enterMode);
        return newInstance(arg, search);
    }

    public static StyleSearchFragment newInstance(DisplayMall displayMall, String itemId, int enterMode, StyleSearch search) {
        Bundle arg = BaseFragment.createBundle(displayMall);
        arg.putString(EXTRA_KEY_ITEM_ID, itemId);
        arg.putInt(EXTRA_KEY_ENTER_MODE, enterMode);
        return newInstance(arg, search);
    }

    /**
     * The search result is applied directly to the new instance before it is attached, and
     * onAttach later hands it to the presenter; it must not be null, because updateOcrMode reads
     * its lists.
     */
    public static StyleSearchFragment newInstance(Bundle arg, StyleSearch search) {
        StyleSearchFragment fragment = new StyleSearchFragment();
        fragment.setArguments(arg);
        fragment.setExternalStyleSearchResult2(arg, search);
        return fragment;
    }


    /**
     * 화면 스택에서 자신을 제거
     */
    public final void removeFromScreen() {
        // Removes this fragment by its tag only while the activity's fragment manager is still
        // live.
        if (getActivity() != null && FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
            FragmentManagerUtils.remove(getActivity(), getTag());
        }
    }

    /**
     * 목록 초기화
     */
    public final void resetPage() {
        if (presenter == null) {
            return;
        }
        if (listView == null) {
            return;
        }

        // Resets the paging state held by the presenter, then resets the list's scroll listener so
        // scroll-based loading starts from the top again.
        presenter.initPage();

        initScrollListener();
    }

    /**
     * 선택된 썸네일 기준 스타일 검색결과 목록 load
     *
     * @param itemId        상품id
     * @param _thumbnailPos 썸네일 위치
     * @param reset
     * @param categType     카테고리 코드, 비어 있으면 분석 이미지의 코드 사용
     * @param skipLoading   로딩 화면 표시 생략 여부
     * @param page
     */
    public final void loadStyleSearchData2(String itemId, int _thumbnailPos, boolean reset, String categType, boolean skipLoading, int page) {
        // Blank categType means the category code comes from the selected detect entry; this path
        // always clears labelSearch, so later pages use this plain search.
        AppLogger.debug(TAG, "loadStyleSearchData itemId: " + itemId + " ,thumbpos: " + _thumbnailPos);
        if (!isActive || presenter == null || presenter.getDetectList() == null) {
            return;
        }

        // When skipLoading is true the loading view keeps its current visibility (see
        // setLoadingVisible).
        setLoadingVisible(true, skipLoading);
        labelSearch = false;

        // Stores the position before reading the detect list, so the value must be a valid index
        // into that list or get throws.
        thumbnailPos = _thumbnailPos;
        if (itemId == null) {
            itemId = "";
        }

        String imgId = presenter.getDetectList().get(thumbnailPos).getImgId();
        if (imgId == null) {
            imgId = "";
        }
        // By default a square of the style image view's width is sent; for example, a width of 720
        // sends 720 and 720.
        int imgWidth = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);
        int imgHeight = imgWidth;
        StyleSearch styleSearchData = presenter.getStyleSearchData();   //업로드한 이미지.

        //외부 업로드 OR 편집 이미지의 경우 처리
        if (enterMode != ENTER_ITEM && styleSearchData != null) {
            // The helper is given the view width and then the resized width and height are read
            // back from the same object, so this call must come before the two getters.
            StyleSearchHelper.getImgViewSize(imgWidth, styleSearchData);
            imgWidth = styleSearchData.getResizeW();
            imgHeight = styleSearchData.getResizeH();
        }

        String imgrTypeCd;
        if (!TextUtils.isEmpty(categType)) {//특정 카테고리 선택시 이용
            imgrTypeCd = categType;
        } else {
            // With a blank categType this reads the detect list from the presenter's style search
            // data, which must therefore be set.
            imgrTypeCd = StyleSearchHelper.getImgrTypeCd(presenter.getStyleSearchData().getImgDetectList(), thumbnailPos); //선택된 분석 이미지의 카테고리 값
        }
        AppLogger.debug(TAG, "loadStyleSearchData() imgrTypeCd: " + imgrTypeCd);
        // Width and height are sent as strings, for example "720" and "720".
        presenter.loadImgSearchItem(page, itemId, imgId, imgrTypeCd, imgWidth + "", imgHeight + "", reset, categType, skipLoading);
    }

    /**
     * 스타일 검색결과, 필터에 의한 목록 검색  목록 load
     *
     * @param itemId      상품id
     * @param skipLoading
     * @param labels      선택된 라벨 목록
     * @param page
     */
    public final void loadStyleSearchFilterData2(String itemId, boolean skipLoading, ArrayList<StyleLabel> labels, int page) {
        // Sends the current detect entry's category together with the user's selected labels,
        // grouped by label code, for the requested page.
        AppLogger.debug(TAG, "loadStyleSearchFilterData()");
        if (!isActive || presenter == null || presenter.getDetectList() == null) {
            return;
        }

        setLoadingVisible(true, skipLoading);

        // Turns the selected detect entry's category and detail codes into a label so the helper
        // can group it together with the user's selections.
        StyleImgDetect styleImgDetect = presenter.getDetectList().get(thumbnailPos);
        StyleLabel styleLabel = new StyleLabel();
        styleLabel.setLabelCd(styleImgDetect.getImgCtgTypeCd());
        styleLabel.setLabelNm(styleImgDetect.getImgCtgTypeNm());
        styleLabel.setLabelDtlCd(styleImgDetect.getImgCtgDtlTypeCd());
        styleLabel.setLabelDtlNm(styleImgDetect.getImgCtgDtlTypeNm());

        //선택된 라벨들을 그룹별로 묶음
        HashMap<String, ArrayList<StyleLabel>> labelsList = StyleSearchHelper.makeHashMapForSelectedLabels(styleLabel, labels);
        int index = thumbnailPos;

        // Set only on the first page; later pages come from the auto-load-more listener, which
        // reads the flag to keep using this filter request.
        if (page == 1) {
            labelSearch = true;
        }

        if (itemId == null) {
            itemId = "";
        }
        String imgId = presenter.getDetectList().get(index).getImgId();
        if (imgId == null) {
            imgId = "";
        }

        int imgWidth = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);
        int imgHeight = imgWidth;

        StyleSearch styleSearchData = presenter.getStyleSearchData();
        //상품id 없이 이미지로 검색하는 경우에만 이미지 크기를 다시 계산
        if (!TextUtils.isEmpty(itemId) || styleSearchData == null) {
        } else {
            StyleSearchHelper.getImgViewSize(imgWidth, styleSearchData);
            imgWidth = styleSearchData.getResizeW();
            imgHeight = styleSearchData.getResizeH();
        }

        // Builds a list of objects with labelCd and labelDtlList; for example, details A1 and A2
        // under code A and B1 under code B give [{labelCd:A,
        // labelDtlList:[{labelDtlCd:A1},{labelDtlCd:A2}]}, {labelCd:B,
        // labelDtlList:[{labelDtlCd:B1}]}].
        JsonArray jsonLabelCdList = new JsonArray();
        JsonObject jsonLabelDtlCdList = new JsonObject();

        Set<String> key = labelsList.keySet();
        if (key != null && key.size() > 0) {
            for (String labelCd : key) {
                ArrayList<StyleLabel> selectedLabels = labelsList.get(labelCd);
                // Groups whose list is null or empty are left out of the request.
                if (selectedLabels != null && selectedLabels.size() != 0) {
                    JsonArray jsonLabelDtlList = new JsonArray();
                    for (StyleLabel l : selectedLabels) {
                        JsonObject label = new JsonObject();
                        label.addProperty("labelDtlCd", l.getLabelDtlCd());
                        jsonLabelDtlList.add(label);
                    }
                    JsonObject label = new JsonObject();
                    label.addProperty("labelCd", labelCd);
                    label.add("labelDtlList", jsonLabelDtlList);
                    jsonLabelCdList.add(label);
                }
            }
        }

        // The category code always comes from the selected detect entry here, because this request
        // has no category override.
        String imgrTypeCd = StyleSearchHelper.getImgrTypeCd(presenter.getStyleSearchData().getImgDetectList(), thumbnailPos);
        presenter.loadImgSearchLabelFilter(page, itemId, imgId, jsonLabelCdList, imgrTypeCd, imgWidth + "", imgHeight + "", skipLoading);
    }

    /**
     * Written as a method returning kotlin Unit so that loadData can pass it as a method reference
     * to runWithLock.
     */
    private Unit runExternalDataLoad() {
        presenter.loadFromExternalData();
        return null;
    }

    /**
     * Shows the edit button only when a detect list exists, is not empty and the screen was not
     * entered from an item; each call sets a new click listener in place of the old one.
     */
    public final void updateEditButtonVisibility() {
        if (presenter != null && presenter.getStyleSearchData() != null
                && presenter.getStyleSearchData().getImgDetectList() != null && presenter.getStyleSearchData().getImgDetectList().size() != 0) {
            AppLogger.debug(TAG, "setEditBtnVisible()");
            // 상품으로 진입한 경우 조정하기 버튼을 숨김
            if (enterMode == ENTER_ITEM) {
                editButton.setVisibility(View.GONE);
            } else {
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the header is shown the button is faded out by animateHeader, so
                        // clicks are ignored.
                        if (headerShown) {
                            return;
                        }
                        if (getActivity() != null && getClickEnable()) {
                            //이미지 조정 클릭 태깅
                            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "이미지검색결과|헤더|이미지_조정");
                            // 현재 선택된 썸네일 인덱스를 편집 대상으로 지정
                            presenter.getStyleSearchData().setCurPosition(thumbnailPos);
                            onImageEdit(presenter.getStyleSearchData());
                        }
                    }
                });
            }
        } else {
            editButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the entry state from the arguments bundle. thumbnailPos always restarts at 0, and a
     * missing enter mode defaults to ENTER_ITEM.
     */
    public final void setExternalStyleSearchResult2(Bundle extra, StyleSearch ssSearch) {
        thumbnailPos = 0;
        if (extra != null) {
            this.itemId = extra.getString(EXTRA_KEY_ITEM_ID);
            this.enterMode = extra.getInt(EXTRA_KEY_ENTER_MODE, ENTER_ITEM);
        }
        // Makes the first loadData show this result instead of searching, and stores it until
        // onAttach passes it to the presenter.
        skipFirstLoad = true;
        initialSearch = ssSearch;
        updateOcrMode(ssSearch);
        AppLogger.debug(TAG, "setExternalStyleSearchResult()");
    }

    public final void animateHeader(boolean shown) {
        // Returns when the state is unchanged, so repeated scroll events do not restart the
        // animation.
        if (headerShown == shown || adapter == null || !isActive || getActivity() == null) {
            return;
        }

        headerShown = shown;
        int duration = 500;
        int movement = DisplayUtils.dpToPx(getContext(), 8);

        // shadow image
        PropertyValuesHolder shadowImageAlpha = PropertyValuesHolder.ofFloat("alpha", shown ? 1f : 0f);
        // Fades the title background in when the header is shown and out when it is hidden, over
        // 500 ms with deceleration.
        ObjectAnimator shadowAnim = ObjectAnimator.ofPropertyValuesHolder(titleBg, shadowImageAlpha);

        // edit button
        ObjectAnimator editAnim = null;
        // The edit button fades the opposite way, and only when it is visible; a hidden button is
        // not animated.
        if (editButton != null && editButton.getVisibility() == View.VISIBLE) {
            PropertyValuesHolder editAlpha = PropertyValuesHolder.ofFloat("alpha", shown ? 0f : 1f);
            editAnim = ObjectAnimator.ofPropertyValuesHolder(editButton, editAlpha);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(duration);
        if (editAnim != null) {
            animatorSet.playTogether(shadowAnim, editAnim);
        } else {
            animatorSet.playTogether(shadowAnim);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // ignore
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ignore
            }
        });
        animatorSet.start();
        // The adapter gets the new header state right after the animation starts, not when it
        // ends.
        adapter.setHeaderState(shown);
    }

    /**
     * ocrLayoutMode를 설정한다.
     *
     * @param styleSearch
     */
    public final void updateOcrMode(StyleSearch styleSearch) {
        // Missing lists count as empty; for example, 0 items and 3 text annotations give OCR mode,
        // while 1 item and 3 annotations do not.
        int itemSize = styleSearch.getItemList() == null ? 0 : styleSearch.getItemList().size();
        int ocrDataSize = styleSearch.getImgTextAnnotationDataList() == null ? 0 : styleSearch.getImgTextAnnotationDataList().size();
        ocrTextMode = itemSize == 0 && ocrDataSize > 0;
    }

    @Override
    public void executeFilterDetailSearch(ArrayList<StyleLabel> labels) {
        AppLogger.debug(TAG, "executeFilterDetailSearch()");
        listView.setFooterView(0); //하단의 progress bar 없애기
        // Reset before loading, so the presenter's page passed below is the first page again.
        resetPage();
        if (labels != null && labels.size() != 0) {
            // The presenter's list is cleared and refilled rather than replaced, so holders of the
            // same list see the new selection.
            presenter.getSelectedLabelList().clear();
            presenter.getSelectedLabelList().addAll(labels);
            adapter.selLabelChanged(presenter.getSelectedLabelList());
            loadStyleSearchFilterData2(itemId, false, presenter.getSelectedLabelList(), presenter.getPage());
        } else {
            presenter.getSelectedLabelList().clear();
            adapter.selLabelChanged(null);
            // The item id is sent only for item entries; image entries search by the detected
            // image alone.
            loadStyleSearchData2(enterMode == ENTER_ITEM ? itemId : null, thumbnailPos, false, "", false, presenter.getPage());
        }
    }

    /**
     * The second parameter works as a skip flag: when true the view is left as it is, for example
     * updateViewItem(true) does not hide a visible loading view.
     */
    public final void setLoadingVisible(boolean showLoading, boolean reloadData) {
        if (loadingView == null) {
            return;
        }

        if (!reloadData) {
            if (showLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        // Created lazily on first use; the OCR flags are applied only at creation here, and
        // onKidAdultSearched updates them later.
        if (adapter == null) {
            adapter = new StyleSearchAdapter(getContext(), getDisplayMall(), this, this, this);
            if (ocrTextMode) {
                adapter.setOcrTextMode(true);
                adapter.setOcrDataOnly(true);
            }
        }
        return adapter;
    }

    /**
     * 클릭 이벤트가 먹힐 것인가?
     *
     * @return
     */
    public boolean getClickEnable() {
        if (!isActive || getActivity() == null || isRemoving() || !isAdded()) {
            return false;
        }
        // Example: a click at 1000 ms is accepted; one at 1700 is dropped because 1000 > 900, and
        // a dropped click does not move lastClickTime; one at 1801 is accepted.
        long clickTime = System.currentTimeMillis();
        if (lastClickTime > clickTime - 800) {
            return false;
        } else {
            lastClickTime = clickTime;
            return true;
        }
    }

    @Override
    public int getCurModeType() {
        return enterMode;
    }

    @Override
    public int getRootLayoutResId() {
        return LayoutIds.fragment_style_search_list;
    }

    public int getStyleScrnId() {
        return styleScreenId;
    }

    @Override
    public int getThumbnailPos() {
        return thumbnailPos;
    }

    /*
     * 입장 mode에 따라 다르게 back을 처리
     */
    public final void goBack() {
        // Only an upload entry whose previous screen is not a style search goes back to the lens
        // main screen; every other case closes normally.
        boolean isPrev = StyleSearchHelper.prevScrnIsStyleSearch(getActivity());
        if (enterMode == ENTER_UPLOAD_IMG && !isPrev) {//업로드로 진입했으면 촬영 화면으로 이동
            removeFromScreen();
            StyleLensLoader.loadStyleLensMain(getDisplayMall(), 0);
        } else {
            onClose();
        }
    }

    @Override
    public void initScrollListener() {
        listView.initScrollListener();
    }

    /**
     * 화면 초기 설정
     */
    public final void initView() {
        AppLogger.debug(TAG, "initView()");

        // Swipe-back is turned off for this screen, and the root's click listener is cleared.
        swipeContainer.setSwipeBackLayoutEnable(false);
        ViewGroup rootView = (ViewGroup) getRootContainerView();
        rootView.setOnClickListener(null);

        contentContainer = (ViewGroup) rootView.findViewById(ViewIds2.contentContainer);
        // listView is created in onAttach, so this inflation needs the fragment to be attached
        // before the view is built.
        contentContainer.addView(listView.inflateRecycler(LayoutInflater.from(getContext()), rootView));
        ((ObservableRecyclerView) listView.getScrollable()).setOverScrollMode(View.OVER_SCROLL_NEVER);

        rootLayout = (RelativeLayout) rootView.findViewById(ViewIds2.layout_root);
        rootLayout.setOnClickListener(this);

        closeButton = (ImageView) rootView.findViewById(ViewIds2.close);
        closeButton.setOnClickListener(this);
        titleBg = rootView.findViewById(ViewIds2.imgTitleBg);

        cameraButton = rootView.findViewById(ViewIds2.imgCamera);
        cameraButton.setVisibility(View.VISIBLE);
        cameraButton.setOnClickListener(this);

        layoutEdit = rootView.findViewById(ViewIds2.layoutEdit);
        editButton = rootView.findViewById(ViewIds2.imgEdit);
        // Must run after editButton is found, because it sets that view's visibility and listener.
        updateEditButtonVisibility();

        // getAdapter is called for its lazy creation, since adapter may still be null here.
        getAdapter();
        adapter.setCurMode(enterMode);


        customerNotiMain = rootView.findViewById(ViewIds2.layoutCustomerNotiMain);
        customerNotiText = rootView.findViewById(ViewIds2.layoutCustomerNotiText);
        customerNotiMain.setOnClickListener(this);
        rootView.findViewById(ViewIds2.btnCloseCustomerNoti).setOnClickListener(this);

        // Found after updateEditButtonVisibility, so any loading calls before this point do
        // nothing because setLoadingVisible checks for null.
        loadingView = rootView.findViewById(ViewIds2.layoutLoading);
        appBarTop = rootView.findViewById(ViewIds2.layout_appbar_top);
        // Tapping the top app bar scrolls the list to the first item and hides the header; the
        // click goes through the same debounce.
        appBarTop.setAppBarEventListener(new AppbarClickListener.AppbarClickAdapter() {
            @Override
            public void onAppbarTopClick() {
                if (!getClickEnable()) {
                    return;
                }
                if (!(listView.getScrollable() == null)) {
                    ((RecyclerView) listView.getScrollable()).scrollToPosition(0);
                    animateHeader(false);
                }
            }
        });
        AppBarViewBack backLayout = rootView.findViewById(ViewIds2.layout_back);
        backLayout.setAppBarEventListener(new AppbarClickListener.AppbarClickAdapter() {
            @Override
            public void onAppbarGoBackClick() {
                if (!getClickEnable()) {
                    return;
                }
                goBack();
            }
        });
    }

    @Override
    public boolean isLabelSearch() {
        return labelSearch;
    }

    /**
     * 새로운 스타일 분석결과 데이타를 기다리고 있는 상태인가?
     *
     * @return
     */
    public boolean isWaitingForNewResult() {
        return waitingForResult;
    }

    /**
     * Only the first call after setExternalStyleSearchResult2 does work: it clears skipFirstLoad,
     * resets paging and shows the passed-in result under runWithLock; later calls return without
     * loading.
     */
    @Override
    public void loadData() {
        AppLogger.debug(TAG, "loadData()");
        if (!isActive) {
            return;
        }
        if (presenter == null) {
            return;
        }

        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        // Skips while the presenter is loading, so a second load is not started.
        if (presenter.isDataLoading()) {
            return;
        }

        if (skipFirstLoad && presenter.getStyleSearchData() != null) {
            AppLogger.debug(TAG, "loadData() skipFirstLoading"); //외부에서 결과를 set한 경우 처음 한번만 외부 데이터로 로딩
            skipFirstLoad = false;
            resetPage();
            runWithLock(this::runExternalDataLoad);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before calling super so the setting is in place when the base class's
        // onActivityCreated runs.
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for event bus callbacks such as the density change handler; onDetach
        // unregisters.
        RxEventBus.get().register(this);
        AppLogger.debug(TAG, "onAttach()");
        // The list presenter is created first because the search presenter is built on its model;
        // the external result from newInstance is then handed over.
        listView = new RecyclerViewPresenter(this, this, getPresenter5(), this);
        presenter = new ImgSearchPresenter(this, listView.getModel(), this);
        presenter.setStyleSearchData(initialSearch);
    }

    @Override
    public boolean onBackPressed() {
        goBack();
        return true;
    }

    @Override
    public void onCameraClick() {
        StyleLensLoader.loadStyleLensMain(getDisplayMall(), 0);
    }

    /**
     * 화면 밀도 변경에 따른 대응 목록 리프레쉬..
     */
    @EventTag(eventTag = "DENSITY_CHANGE")
    public void onChangedDensity() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and camera taps go through the 800 ms debounce; dismissing the customer notice
        // does not.
        if (id == ViewIds2.close) {
            if (!getClickEnable()) {
                return;
            }
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "이미지검색결과|헤더|닫기");
            StyleSearchHelper.closeStyleSearch(SsgApplication.sActivityContext);
        } else if (id == ViewIds2.imgCamera) {
            if (!getClickEnable()) {
                return;
            }
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "이미지검색결과|헤더|촬영");
            onCameraClick();
        } else if (id == ViewIds2.layoutCustomerNotiMain || id == ViewIds2.btnCloseCustomerNoti) {
            customerNotiMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputes the list's span layout for the new configuration.
        UniversalSpanUtils.updateRecyclerSpanItem(getContext(), this.listView, isUniversalMode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug(TAG, "onCreate()");
        // Turns on the isActive guard used by the load methods, animateHeader and getClickEnable.
        isActive = true;

        if (getArguments() != null) {
            itemId = getArguments().getString(EXTRA_KEY_ITEM_ID);
        }

        // The header threshold in pixels depends on density; for example, 50dp is 100 px at
        // density 2.
        headerThreshold = DisplayUtils.dpToPx(SsgApplication.getContext(), 50);
        styleScreenId = StyleSearchHelper.generateStyleScrnId();
        // presenter and listView already exist from onAttach, so this reset reaches the presenter.
        resetPage();
    }

    @Override
    public void onCustomerNotiClick(int top) {
        customerNotiMain.setVisibility(View.VISIBLE);
        // Moves the notice text to the vertical position given by the caller.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customerNotiText.getLayoutParams();
        params.topMargin = top;
        customerNotiText.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        try {
            // Cleared first so callbacks that arrive during or after teardown return early;
            // exceptions are printed so super.onDestroy still runs.
            isActive = false;
            if (adapter != null) {
                adapter.onDestroy();
            }
            if (presenter != null) {
                presenter.getSelectedLabelList().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RxEventBus.get().unRegister(this);
    }

    @Override
    public void onImageEdit(StyleSearch editedStyleSearch) {
        // The edit screen receives the current thumbnail index as its position.
        editedStyleSearch.setCurPosition(thumbnailPos);

        // On Android 10 (API 29) and lower without write storage permission, the permission is
        // requested and the edit is retried through the callback after it is granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Android 10 이하 - WRITE_EXTERNAL_STORAGE 권한 요청
            PermissionUtils.requestPermissions(new ImageEditPermissionCallback(this, editedStyleSearch), this, 1011, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            // 이미지 편집 화면으로 이동
            Bundle arg = new Bundle();
            DisplayMallBundles.putDisplayMall(arg, this.getDisplayMall());
            // Adds the lens main fragment as a new screen, with the display mall and the search
            // data being edited.
            FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, StyleLenseMainFragment.newInstance(arg, 3, editedStyleSearch));
        }
    }

    /**
     * 성인-유아동 패션 선택
     *
     * @param isKid : 유아동 패션 클릭시 true
     */
    @Override
    public void onKidAdultFashionBtnClick(boolean isKid) {
        AppLogger.debug(TAG, "onKidAdultFashionBtnClick() kid: " + isKid);
        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }
        if (presenter == null || presenter.getDetectList() == null) {
            return;
        }

        // Resets paging and searches again for the same thumbnail with the chosen category code
        // and the item id taken from the presenter's result.
        this.resetPage();
        // categType : 성인패션10, 유아동패션30
        String categType = isKid ? "30" : "10";
        String udid = "";
        String trackName = isKid ? "이미지검색결과|상세옵션바|필터_선택|유아동패션" : "이미지검색결과|상세옵션바|필터_선택|성인패션";
        ReactingLogSender.send(udid, getDisplayMall().getSiteNo(), trackName);
        loadStyleSearchData2(presenter.getStyleSearchData().getItemId(), thumbnailPos, false, categType, false, presenter.getPage());
    }

    /**
     * 성인패션 or 유아동패션 검색 성공했을 때 호출
     */
    @Override
    public void onKidAdultSearched() {
        AppLogger.debug(TAG, "onKidAdultSearched()");
        // Selection goes back to the first thumbnail, and OCR mode is recalculated from the new
        // result and pushed to the adapter before the data is set.
        thumbnailPos = 0;
        StyleSearch result = presenter.getStyleSearchData();
        updateOcrMode(result);
        adapter.setOcrTextMode(ocrTextMode);
        adapter.setOcrDataOnly(ocrTextMode);
        setStyleSearchDataForAdapter(result);
    }

    @Override
    public void onLabelSelectChanged() {
        AppLogger.debug(TAG, "onLabelSelectChanged()");
        resetPage();
        // Copies the adapter's selection into the presenter's list and runs a first-page filter
        // search, or a plain search when nothing is selected.
        ArrayList<StyleLabel> labels = adapter.getSelectedLabelList();
        presenter.getSelectedLabelList().clear();
        if (labels != null && labels.size() != 0) {
            presenter.getSelectedLabelList().addAll(labels);
            loadStyleSearchFilterData2(itemId, false, presenter.getSelectedLabelList(), presenter.getPage());
        } else {//필터 선택 해제 할경우...
            loadStyleSearchData2(enterMode == ENTER_ITEM ? itemId : null, thumbnailPos, false, "", false, presenter.getPage());
        }
    }

    /**
     * 스크롤시 콜되며 헤더 애니메이션과 상단 이동 버튼 표시를 처리한다.
     *
     * @param view
     * @param scrollY
     * @param firstVisibleItem
     * @param visibleItemCount
     */
    @Override
    public void onListScrolled(Object view, int scrollY, int firstVisibleItem, int visibleItemCount) {
        if (presenter == null || listView == null || listView.getScrollable() == null) {
            return;
        }

        // Only when scrollY is 0 does the first visible child's offset decide the header; for
        // example, with a 100 px threshold a child at y = -120 shows the header and one at y = -80
        // hides it.
        if (scrollY == 0) {
            // 최상위에서 차이 보기
            View child = ((RecyclerView) listView.getScrollable()).getChildAt(0);
            if (child != null && presenter.getDetectList() != null && presenter.getDetectList().size() > 0) {
                animateHeader(-child.getY() > headerThreshold);
            }
        }

        // 상위 스크롤 이동 버튼 표시 처리
        if (appBarTop != null && scrollY >= 1 && appBarTop.getVisibility() != View.VISIBLE) {
            appBarTop.setVisibility(View.VISIBLE);
        } else if (appBarTop != null && scrollY == 0 && appBarTop.getVisibility() == View.VISIBLE) {
            appBarTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOcrGoBack() {
        AppLogger.debug(TAG, "onOcrGoBack()");
        goBack();
    }

    @Override
    public void onOcrLabelSelect(int labelListIdx, String selectedLabel) {
        AppLogger.debug(TAG, "onOcrLabelSelect() : " + selectedLabel);
        // Opens the search home screen for the current display mall.
        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall());
    }

    @Override
    public void onTextModeChanged(boolean isTextMode) {
        // INVISIBLE keeps the edit area's space in the layout while text mode is on.
        layoutEdit.setVisibility(isTextMode ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 검색결과 이미지 썸네일 선택에 따른 처리
     */
    @Override
    public void onThumbnailSelect(int pos) {
        AppLogger.debug(TAG, "onThumbnailSelect() pos: " + pos);
        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        if (presenter == null || presenter.getDetectList() == null) {
            return;
        }

        // Positions at or past the end of the detect list are ignored; a valid tap resets paging,
        // clears label filters and searches with reset set to true.
        if (presenter.getDetectList().size() > pos) {
            resetPage();
            thumbnailPos = pos;
            listView.setFooterView(0); //하단의 progress bar 없애기
            presenter.getSelectedLabelList().clear();


            // [트래킹 로그 전송]
            String trackName = "이미지검색결과|분석이미지_영역|썸네일_클릭";
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), trackName);

            loadStyleSearchData2(enterMode == ENTER_ITEM ? itemId : null, thumbnailPos, true, "", false, presenter.getPage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity or the application's activity context the view is not set up and no
        // listeners are added.
        if (getActivity() == null || SsgApplication.sActivityContext == null) {
            return;
        }
        AppLogger.debug(TAG, "onViewCreated()");
        initView();
        listView.addScrollListViewCallback(this);
        // Loads the next page when the list nears its end, only if the presenter reports another
        // page and the next page number is above 1.
        listView.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                AppLogger.debug("onAutoLoadMore()");
                if (presenter == null) {
                    return;
                }

                if (!presenter.hasNext()) {
                    return;
                }

                if (presenter.getNextPage() <= 1) {
                    return;
                }

                presenter.moreData("이미지검색결과|상품_목록|");
                // The page is advanced before the request so the loaders send the new number;
                // skipLoading is true so the full-screen loading view is not shown for later
                // pages.
                presenter.setPage(presenter.getNextPage());
                // labelSearch chooses the request: the filter request if the first page came from
                // label filters, otherwise the plain thumbnail search.
                if (labelSearch) {
                    loadStyleSearchFilterData2(itemId, true, presenter.getSelectedLabelList(), presenter.getPage());
                } else {
                    loadStyleSearchData2(enterMode == ENTER_ITEM ? itemId : null, thumbnailPos, false, "", true, presenter.getPage());
                }
            }
        });
    }

    @Override
    public void setFooterView(int footerType) {
        listView.setFooterView(footerType);
    }

    @Override
    public void setStyleSearchDataForAdapter(StyleSearch data) {
        if (adapter == null) {
            return;
        }
        adapter.setStyleData(data);
    }

    /**
     * 새로운 스타일 분석결과 데이타 로딩 플래그 설정
     *
     * @param waiting
     */
    public void setWaitingForNewResult(boolean waiting) {
        // Ignored before the view exists or after destroy; waiting hides the loading view, and
        // clearing the flag does not show it again.
        if (!isActive || loadingView == null) {
            return;
        }
        waitingForResult = waiting;
        if (waitingForResult) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFooterLoading() {
        listView.showFooterLoading();
    }

    @Override
    public void updateListView() {
        listView.notifyAdapter();
    }

    /**
     * @param styleCtg
     */
    @Override
    public void updateStyleCategoryList(ArrayList<StyleCategory> styleCtg) {
        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }
        // An empty or missing list is logged and ignored, so the category list stored earlier in
        // the helper stays in place.
        if (styleCtg == null || styleCtg.size() == 0) {
            AppLogger.error(TAG, "updateStyleCategoryList() imgCtgList is Empty!");
            return;
        }

        int cnt = styleCtg.size();
        AppLogger.debug(TAG, "updateStyleCategoryList() imgCtgList size: " + cnt);
        // Stores the categories in the helper, not in this fragment.
        StyleSearchHelper.setCtgList(styleCtg);
    }

    @Override
    public void updateViewItem(boolean isRefresh) {
        // Hides the loading view unless the load was a refresh, which leaves it as it is.
        setLoadingVisible(false, isRefresh);
    }

    @Override
    public void updateViewLabelFilter(boolean isRefresh) {
        setLoadingVisible(false, isRefresh);
    }

    @Override
    public void updateViewUpload(StyleSearch ssSearch, boolean isRefresh) {
    }

    @Override
    public void setFooterView(ViewGroup view, int listItemLength) {
        listView.setFooterView(view, listItemLength);
    }

    @Override
    public void updateListViewInserted(int index) {
        listView.notifyItemInserted(index);
    }

    @Override
    public void updateListViewRangeChanged(int index, int length) {
        listView.notifyItemRangeChanged(index, length);
    }

    @Override
    public void updateListViewRangeInserted(int start, int length) {
        listView.notifyItemRangeInserted(start, length);
    }

    @Override
    public void updateListViewRangeRemoved(int start, int length) {
        listView.notifyItemRangeRemoved(start, length);
    }

    @Override
    public void updateListViewRemoved(int index) {
        listView.notifyItemRemoved(index);
    }

    @Override
    public void updateListView(boolean isScrollToTop) {
        listView.setUpdateMoreScroll(isScrollToTop);
        listView.notifyAdapter();
    }

    @Override
    public void updateListView(int newPosition) {
        listView.notifyAdapter(newPosition);
    }

    @Override
    public View getAboveView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public int getBodyContainerId() {
        return 0;
    }

    @Override
    public View getContainerView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * 이미지 편집 권한 콜백 핸들러
     */
    class ImageEditPermissionCallback extends PermissionRequester.PermissionListener {
        /**
         * Keeps the fragment and the search data so the edit can be retried after permission is
         * granted.
         */
        private final StyleSearchFragment fragment;
        private final StyleSearch search;

        public ImageEditPermissionCallback(StyleSearchFragment fragment, StyleSearch search) {
            this.fragment = fragment;
            this.search = search;
        }

        @Override
        public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> deniedPermissions) {
            // Goes on only if the permission is really held now, then retries after 200 ms on the
            // main thread.
            if (PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedImageEditTask(this), 200);
            }
        }
    }

    /**
     * Static, so it reaches the fragment only through the callback it is given.
     */
    static class DelayedImageEditTask implements Runnable {
        private final ImageEditPermissionCallback permissionCallback;

        public DelayedImageEditTask(ImageEditPermissionCallback permissionCallback) {
            this.permissionCallback = permissionCallback;
        }

        /**
         * 이미지 편집 시도
         */
        @Override
        public void run() {
            // The fragment may have been removed during the delay, so the edit runs only while it
            // is still added to a live activity.
            if (this.permissionCallback.fragment.getActivity() == null
                    || this.permissionCallback.fragment.isRemoving()
                    || !this.permissionCallback.fragment.isAdded()) {
                return;
            }
            permissionCallback.fragment.onImageEdit(this.permissionCallback.search);
        }
    }
}
