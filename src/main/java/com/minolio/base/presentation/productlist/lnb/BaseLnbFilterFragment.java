/*
 * Runs a right-side filter panel as a layer fragment with a title bar, reset and back buttons, and
 * a body that each subclass supplies. Inflation builds the shared chrome, then asks the subclass
 * for a body view, initializes it and attaches it. Lifecycle callbacks register the fragment with
 * RxEventBus: once from onCreate to onDestroy, and again from onStart to onStop. Bus events can
 * reload the panel after login or toggle the reset button. The from argument read in onCreate
 * picks the header label and feeds tracking IDs for reset clicks.
 */
package com.minolio.base.presentation.productlist.lnb;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.layer.BaseLayerFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import unnamed.AppLogger;
import unnamed.ReactingLogger;
import unnamed.UnitTextInfo;
import unnamed.KeyboardUtils;
import unnamed.StringResourceIds;
import unnamed.ReactingLogData;
import unnamed.LogBuilders;
import unnamed.SearchLikeFragment;
import unnamed.ReactingParam;
import unnamed.AnimationHost;
import unnamed.LayoutIds;
import unnamed.LnbSearchListener;
import unnamed.ReactingDepths;
import unnamed.SearchFilterManager;
import unnamed.CustomAlertDialog;
import unnamed.RxEventBus;
import unnamed.FilterHelper;
import unnamed.EventRegistry2;
import unnamed.DisplayUtils;
import unnamed.LogTags;
import unnamed.EventTag;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;

public abstract class BaseLnbFilterFragment extends BaseLayerFragment implements View.OnClickListener, AnimationHost, SearchLikeFragment {
    /**
     * Argument bundle keys; of these, this class itself reads only KEY_FROM, plus the literal
     * "PARAM_MODULE" key.
     */
    public static final String FILTER_TYPE = "filter_type";
    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_DISP_CTG_ID = "dispCtgId";
    public static final String KEY_BRAND_ID = "brandId";
    public static final String KEY_SHPPCST_ID = "shppcstId";
    public static final String KEY_SPECIAL_SHOP_ID = "spcshopId";
    public static final String KEY_GRP_ADDR_ID = "grpAddrId";
    public static final String KEY_ITEM_SITE_NO = "itemSiteNo";
    public static final String KEY_FROM = "from";

    public static final String KEY_REQ_SITE_NO = "siteNo";

    public static final String KEY_QUERY = "query";
    public static final String KEY_DEFAULT_VIEW_TYPE = "defaultViewType";

    public static final String KEY_SPL_VEN_ID = "splVenId";

    //스크롤 이동 그룹 아이디
    public static final String KEY_SITE_SCROLL_TO_GROUP_ID = "group_id";

    /**
     * Starts empty and is sent as the query of the reacting parameter when reset is clicked.
     */
    public String query = "";
    public ItemDtl itemDetail;
    public String from;
    public TextView filterText;
    public TextView titleText;
    public View resetButton;

    public View backButton;

    public ViewGroup progressBar;
    public ViewGroup titleBarLayout;
    public boolean pending = false;

    public SearchFilterManager filterSource;
    /**
     * When non-null at view creation, its isNewFilterSelected result sets the reset button's
     * initial enabled state.
     */
    public FilterHelper filterState;
    public ModuleData moduleData;
    public LnbSearchListener lnbTracker;
    public ViewGroup lnbBodyLayout;
    public int defaultViewType;

    public String pageType;
    public static final String KEY_REACTING_PREFIX = "reactingprefix";

    @Override
    public int getUseType() {
        return 100;
    }

    @Override
    public int getBodyContainerId() {
        return ViewIds2.body_container;
    }

    @Override
    public int getRootLayoutResId() {
        return LayoutIds.fragment_common_right_full_popup;
    }

    @Override
    public View getAboveView(LayoutInflater inflater, ViewGroup container) {
        // No view is placed above the container.
        return null;
    }

    @Override
    public View getContainerView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the returned view is attached by the base
        // layer.
        final View view = inflater.inflate(LayoutIds.fragment_search_lnb_base, container, false);

        filterText = view.findViewById(ViewIds2.text_filter);

        titleBarLayout = view.findViewById(ViewIds2.layout_title_bar);
        titleText = view.findViewById(ViewIds2.text_title);
        titleText.setText(getTitle());
        progressBar = view.findViewById(ViewIds2.progress_bar);

        resetButton = view.findViewById(ViewIds2.text_reset);

        resetButton.setOnClickListener(this);

        backButton = view.findViewById(ViewIds2.btn_back);
        backButton.setOnClickListener(this);

        lnbBodyLayout = view.findViewById(ViewIds2.layout_lnb_body);

        // A null body view leaves lnbBodyLayout empty; otherwise initLnbBodyView runs before the
        // view is attached, filling the body in both directions.
        final View lnbBodyContainerView = getLnbBodyContainerView(inflater, container);
        if (lnbBodyContainerView != null) {
            initLnbBodyView(lnbBodyContainerView);
            lnbBodyLayout.addView(lnbBodyContainerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    abstract public String getTitle();

    abstract public void initLnbBodyView(View lnbView);

    abstract public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Back pops through FragmentManagerUtils; this method handles a reset click by sending
        // tracking logs only and clears no filter state.
        if(view.getId() == ViewIds2.btn_back){
            FragmentManagerUtils.back(getActivity());
        }else if(view.getId() == ViewIds2.text_reset){
            // The old-style log uses the prefix from buildTrackingId(from) with the area and
            // action labels.
            ReactingLogger.sendReactingOld(buildTrackingId(from), "상단_영역", "초기화","", (new ReactingParam.Builder()).setQuery(query).toParam());
            if (null != moduleData) {
                // The newer log is sent only when module data exists, using its common type and ID
                // and the display mall's site number.
                ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(this, "00001_000000031", moduleData.getCommonType(), moduleData.getCommonId(), new ReactingLogData.DtlInfo("srchwd", null, null).addUnitText(new UnitTextInfo("tarea_addt_val", "초기화"))).setTareaCdOld(new ReactingDepths(buildTrackingId(from) + "상단_영역초기화")).setSiteNo(getDisplayMall().getSiteNo()).get());
            }
        }
    }

    /**
     * Builds a tracking prefix; the parameter shadows the pageType field and callers pass from.
     * For "템플릿_검색결과" with a Search module whose ID is "123", it returns "123_검색결과", or "_검색결과" for
     * a non-Search module. Any other value, such as "검색결과", returns "검색결과_필터".
     */
    private String buildTrackingId(String pageType) {
        String view_id;
        switch (pageType) {
            case "템플릿_검색결과":
                view_id = "";
                if ((moduleData instanceof ModuleData.Search) && moduleData != null) {
                    view_id = ((ModuleData.Search) moduleData).getId();
                }
                return String.format("%s_검색결과", view_id);
            default:
                return String.format("%s_필터", pageType);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This whole-lifetime registration is undone in onDestroy, separate from the class-scoped
        // registration done in onStart.
        RxEventBus.get().register(this);
        // Arguments must be present here; a missing KEY_FROM falls back to "검색결과", so from is set
        // before onViewCreated compares it.
        from = getArguments().getString(KEY_FROM, "검색결과");

    }

    @Override
    public void onDestroy() {
        // A failing unregister only prints its stack trace, so super.onDestroy still runs.
        try {
            RxEventBus.get().unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.d("LNB", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.d("LNB", "onPause");
        // Hides the soft keyboard whenever the panel leaves the foreground.
        KeyboardUtils.hide(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        AppLogger.d("LNB", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.d("LNB", "onStart");
        // Registers with the class that EventRegistry2 resolves against BaseLnbFilterFragment;
        // onStop unregisters with the same arguments.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, BaseLnbFilterFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.d("LNB", "onStop");
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, BaseLnbFilterFragment.class));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base layer's swipe container must not be dragged; the subclass then decides whether
        // it shows a shadow background.
        swipeContainer.setDisableDrag(true);
        isSwipeShadowBackground(swipeContainer);

        // Only the exact value "검색결과" selects the from-search label; any other origin gets the
        // generic filter label.
        filterText.setText(from.equals("검색결과") ? StringResourceIds.search_lnb_filter_from_search : StringResourceIds.search_lnb_filter);

        if (getArguments() != null) {
            // moduleData is read here, so it stays null until the view exists, and the second
            // reset log is skipped before then.
            moduleData = getArguments().getParcelable("PARAM_MODULE");
        }

        if (null != filterState) {
            updateResetButton(filterState.isNewFilterSelected());
        }
    }

    public abstract void isSwipeShadowBackground(SwipeContainer swipeContainer);

    @Override
    public void setBodyContainerMarginRatio(ViewGroup container) {
        // Mutates the existing params in place: on a display 1080 px wide, the left margin becomes
        // 540, so the body covers the right half. Fractions are truncated by the int cast.
        ViewGroup.MarginLayoutParams viewLayoutParams = (ViewGroup.MarginLayoutParams) (container.getLayoutParams());
        viewLayoutParams.leftMargin = (int) (DisplayUtils.getDisplayWidth(SsgApplication.getContext()) * 0.5);
    }

    /**
     * Reacts to the LOGIN_COMPLETED bus event by reloading through requestLnb.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish() {
        AppLogger.d(LogTags.LOG, "BaseLnbFragment |  LOGIN_COMPLETED");
        requestLnb();
    }

    /**
     * Does nothing here; subclasses override it to fetch panel data.
     */
    public void requestLnb() {
    }

    @Override
    public void showLoadingView() {
        // This class only ever shows the progress bar and never hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    public void show() {
        // Uses the app-wide activity's fragment manager and commits synchronously, tolerating
        // state loss, before sending show tracking.
        SsgApplication.sActivityContext.getSupportFragmentManager().beginTransaction().show(this).commitNowAllowingStateLoss();
        showTracking();
    }

    /**
     * Used as the positive-button callback; the button ID is ignored.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int buttonId) {
        dialogInterface.dismiss();
    }

    public void showMessage(@StringRes int stringId) {
        Dialog dialog = new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setMessage(stringId)
                .setPositiveButton(StringResourceIds.ok, (dialogInterface, i) -> dismissDialog(dialogInterface, i)).create();

        // Keeps the soft keyboard hidden while the alert is shown.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
    }

    @EventTag(eventTag = "UPDATE_SEARCH_LNB_RESET_BUTTON")
    public void receiveUpdateResetButton(Boolean isActivated) {
        updateResetButton(isActivated);
    }

    public void updateResetButton(boolean activateResetButton) {
        // Only the enabled state changes; visibility is left as the layout sets it.
        resetButton.setEnabled(activateResetButton);
    }

    public abstract void showTracking();
}
