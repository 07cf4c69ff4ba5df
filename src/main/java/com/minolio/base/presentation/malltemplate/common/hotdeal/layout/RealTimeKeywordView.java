/*
 * Renders one trending search keyword row in one of two layouts, a main-screen row or a layer row,
 * chosen by viewType. setData records the type, inflates the matching layout, stores the keyword,
 * its position and the ItemList, then fills the rank, title and ranking badge. Clicks on the root
 * row set tracking labels and go to the SearchEventListener: main rows report the item, position,
 * rank tag and title and send a click event, while layer rows report the keyword only when it is
 * not already selected. setSelected swaps the background and arrow images to match that selection.
 */
package com.minolio.base.presentation.malltemplate.common.hotdeal.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ssg.RealTimeKeyword;
import com.minolio.base.data.entity.ssg.RollingKeywordData;
import com.minolio.base.presentation.common.widget.component.view.RankingView;

import unnamed.BridgeCallback;
import unnamed.DrawableIds2;
import unnamed.KeywordRankInfo;
import unnamed.LayoutIds;
import unnamed.SearchEventListener;
import unnamed.TrackingEvents;
import unnamed.ViewIds2;

/**
 * 실시간 급상승 키워드 View
 */
public class RealTimeKeywordView extends LinearLayout implements View.OnClickListener {
    /**
     * TYPE_MAIN picks the main-screen layout with a fixed look; TYPE_LAYER picks the layer layout
     * whose look follows the selected flag.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_LAYER = 1;

    public Context context;
    public RelativeLayout rootLayout;
    public TextView indexView;
    public TextView titleView;
    public ImageView arrowView;
    public RankingView rankingView;

    /**
     * Position reported on main-row clicks; the RollingKeywordData overload fills it with the
     * current category index.
     */
    public int position = 0;
    public RealTimeKeyword keyword;
    public ItemList itemList;
    public int viewType;
    public SearchEventListener listener;

    public RealTimeKeywordView(Context context) {
        this(context, null);
    }

    public RealTimeKeywordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealTimeKeywordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    public final void inflateForType(BridgeCallback bridgeCallback) {
        // The layout is inflated unattached and then added, so setView finds its children before
        // it joins this layout; for a viewType other than the two constants nothing is inflated
        // and the child fields stay null.
        View view = null;
        if (viewType == TYPE_LAYER) {
            view = LayoutInflater.from(context).inflate(LayoutIds.view_ssg_realtime_keyword_layer, this, false);
        } else if (viewType == TYPE_MAIN) {
            view = LayoutInflater.from(context).inflate(LayoutIds.view_ssg_realtime_keyword_main, this, false);
        }
        if (view != null) {
            setView(view);
            addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the root row is wired to this listener, and clicks do nothing until
        // setRealTimeKeywordEventListener has supplied a listener.
        if (v.getId() == ViewIds2.root_layout) {
            if (listener != null) {
                if (viewType == TYPE_MAIN) {
                    itemList.setReactingDepth1("SSG(쓱)|급상승트렌드|");
                    itemList.setReactingPrefix("급상승키워드");
                    itemList.setPrimaryReactingTailName(titleView.getText().toString());
                    // The rank comes from indexView's tag, set in setViewData, rather than from
                    // the displayed text with its trailing dot.
                    listener.OnMainKeyWordClick(itemList, position, indexView.getTag().toString(), titleView.getText().toString());
                    TrackingEvents.sendClickEvent(itemList);
                } else if (viewType == TYPE_LAYER) {
                    // An already selected layer keyword ignores further clicks.
                    if (!keyword.isSelect()) {
                        keyword.setReactingDepth1("SSG(쓱)|급상승키워드_레이어|");
                        keyword.setReactingPrefix("급상승키워드");
                        keyword.setPrimaryReactingTailName(keyword.getSrchwd());
                        listener.OnLayerKeyWordClick(keyword);
                    }
                }
            }
        }
    }

    /**
     * 실시간 급상승 키워드 설정
     */
    public void setData(RollingKeywordData data, BridgeCallback bridgeCallback) {
        // Maps the rolling data onto the full overload: type becomes viewType and the current
        // category index becomes position.
        setData(data.getType(), data.getCurrentKeyword(), data.getCurrentCateIndex(), data.getAllData(), bridgeCallback);
    }

    /**
     * 실시간 급상승 키워드 리스너 설정
     *
     * @param listener SearchEventListener
     */
    public void setRealTimeKeywordEventListener(SearchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelected(boolean isSelected) {
        // super is not called, so the View's own selected state is left unchanged and only the
        // images change; main rows get the same plain box and forward arrow whatever the flag.
        if (viewType == TYPE_MAIN) {
            rootLayout.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bg_trend20_box_bg));
            arrowView.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bt_trend20_arrow_go));
        } else if (viewType == TYPE_LAYER) {
            if (isSelected) {
                rootLayout.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bg_trend20_box_on_bg));
                arrowView.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bt_trend20_arrow_up));
            } else {
                rootLayout.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bg_trend20_box_bg));
                arrowView.setBackground(context.getResources().getDrawable(DrawableIds2.hm_ssg_bt_trend20_arrow_down));
            }
        }
    }

    public void setView(View rootView) {
        rootLayout = (RelativeLayout) rootView.findViewById(ViewIds2.root_layout);
        indexView = (TextView) rootView.findViewById(ViewIds2.tv_index);
        titleView = (TextView) rootView.findViewById(ViewIds2.tv_title);
        arrowView = (ImageView) rootView.findViewById(ViewIds2.iv_arrow);
        rankingView = (RankingView) rootView.findViewById(ViewIds2.vRanking);

        rootLayout.setOnClickListener(this);

        // Applies the unselected look before any keyword data is bound.
        setSelected(false);
    }

    /**
     * view data 설정
     */
    public void setViewData() {
        // A missing keyword or an empty search word hides the whole row.
        if (keyword == null || TextUtils.isEmpty(keyword.getSrchwd())) {
            rootLayout.setVisibility(GONE);
            return;
        }
        rootLayout.setVisibility(VISIBLE);

        titleView.setText(keyword.getSrchwd());
        // With a best rank of 3 the text reads "3." while the tag keeps the bare rank for onClick.
        indexView.setText(keyword.getBestRankg() + ".");
        indexView.setTag(keyword.getBestRankg());

        KeywordRankInfo rankingDao = keyword.getRankingDao();
        if (rankingDao != null) {
            rankingView.setVisibility(VISIBLE);
            rankingView.setData(rankingDao);
        } else {
            rankingView.setVisibility(GONE);
        }

        // Once data is bound, the selection look follows the keyword's own flag.
        setSelected(keyword.isSelect());
    }

    /**
     * RealTimeKeywordView 설정
     */
    public void setData(int viewType, RealTimeKeyword keyword, int position, ItemList itemList, BridgeCallback bridgeCallback) {
        // viewType must be set before inflateForType, which picks the layout from it, and
        // setViewData must come last because it reads the fields set here.
        this.viewType = viewType;
        inflateForType(bridgeCallback);
        this.position = position;
        this.itemList = itemList;
        this.keyword = keyword;
        setViewData();
    }
}
