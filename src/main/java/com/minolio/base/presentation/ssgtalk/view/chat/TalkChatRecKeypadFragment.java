/*
 * Shows a panel under a chat search box that holds either popular keywords fetched from the
 * server, wrapped into at most two centred rows, or a grid of up to six autocomplete suggestions
 * for the text being typed. onViewCreated sets up the grid, then posts a runnable that measures
 * the usable width and only then calls loadHotkeywd, because displayHotKeywords needs
 * availableWidth to decide where rows wrap. showAutoKeyword records currentQuery, which the
 * adapter uses for highlighting and clearAutoKeywordsAndShowHot checks before showing the popular
 * keywords again. Tapping a keyword logs it, hides the keyboard and opens the search result screen
 * after a short delay.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSearchHotKeyword;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.HotKeyword;
import com.minolio.base.data.entity.ssgtalk.HotKeywordList;
import com.minolio.base.data.entity.ssgtalk.HotKeywordResult;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.feature.search.home.autocomplete.data.datastore.ReqAutoTopKeyword;
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineItemDiData;
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineResult;
import com.minolio.viewlib.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.DisplayUtils;
import unnamed.HtmlUtils2;
import unnamed.KeyboardUtils;
import unnamed.KeywordMoveListener;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.ViewIds2;

/**
 * The fragment is its own click listener so every popular-keyword TextView built in
 * displayHotKeywords shares onClick.
 */
public class TalkChatRecKeypadFragment extends TalkBaseFragment implements View.OnClickListener {

    public LinearLayout hotKeywordContainer;
    public LinearLayout hotKeywordLayout;
    public ExpandableHeightGridView recAutoKeywordGrid;

    public AutoKeywordAdapter autoKeywordAdapter;
    public List<AutoSearchEngineItemDiData> autoKeywordList;

    public TalkChatBaseFragment.ShareCallback shareSearchListener;
    public KeywordMoveListener keywordMoveListener;

    public ArrayList<HotKeyword> hotKeywords;
    /**
     * Inner width of hotKeywordLayout in pixels, set once by the posted runnable; it stays 0 until
     * then.
     */
    public int availableWidth = 0;
    /**
     * 8dp converted to pixels; it is the left margin between keywords, the top padding of the
     * second row and the extra width added to each measured keyword.
     */
    public int itemSpacing = 0;

    /**
     * Last text given to showAutoKeyword; while it is non-empty, clearAutoKeywordsAndShowHot keeps
     * the popular keywords hidden.
     */
    public String currentQuery;
    /**
     * Start time of the newest popular-keyword request whose response was accepted; responses from
     * older requests are ignored.
     */
    public long lastRequestTime = 0l;

    /**
     * 자동완성 검색
     */
    public ReqAutoTopKeyword autoTopKeywordRequest = new ReqAutoTopKeyword();

    public TalkChatRecKeypadFragment() {

    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_talkchat_keypad, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hotKeywordContainer = view.findViewById(ViewIds2.hotkeyword_container);
        hotKeywordLayout = view.findViewById(ViewIds2.hotkeyword);
        recAutoKeywordGrid = view.findViewById(ViewIds2.rec_auto_keyword);
        // The adapter reads autoKeywordList from the fragment, which stays null until the first
        // suggestions arrive, so the grid starts empty.
        autoKeywordAdapter = new AutoKeywordAdapter();

        recAutoKeywordGrid.setAdapter(autoKeywordAdapter);

        recAutoKeywordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes autoKeywordList directly, which holds because getCount
                // never exceeds the list size.
                String keyword = autoKeywordList.get(position).getKeyword();
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("\ub300\ud654\ubc29_\uac80\uc0c9|\uac80\uc0c9\ucc3d_\uc0c1\ub2e8|\uc790\ub3d9\uc644\uc131_\ud074\ub9ad|%s", keyword));
                startTalkSearchResultFragment(keyword);
            }
        });

        itemSpacing = DisplayUtils.dpToPx(getContext(), 8);

        // Posted so it runs after layout, when getView().getWidth() returns the real width; any
        // exception, such as the view being gone, is swallowed and no keywords load.
        getView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // For example, a width of 1080 with paddings of 48 on each side gives an
                    // availableWidth of 984.
                    availableWidth = getView().getWidth() - hotKeywordLayout.getPaddingRight() - hotKeywordLayout.getPaddingLeft();
                    loadHotkeywd();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The popular keywords come back only if some were loaded and the query is empty, so a failed
     * or empty suggestion result does not show them while the user is typing.
     */
    public final void clearAutoKeywordsAndShowHot() {
        if (autoKeywordList != null) {
            autoKeywordList.clear();
        }

        if (autoKeywordAdapter != null) {
            autoKeywordAdapter.notifyDataSetChanged();
        }

        if (hotKeywords != null && hotKeywords.size() > 0 && TextUtils.isEmpty(currentQuery)) {
            hotKeywordContainer.setVisibility(View.VISIBLE);
        }
    }

    public void loadHotkeywd() {
        // Captured per request. If request A starts at 1000 and request B at 1200, and B answers
        // first, lastRequestTime becomes 1200 and A's late response (1000 < 1200) is dropped.
        final long requestTime = System.currentTimeMillis();

        new ReqTalkSearchHotKeyword(TalkRequestFactory.getSearchHotKeywordBody("", "6005"))
                .send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), null, false, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {
                        if (requestTime < lastRequestTime) {
                            return super.onResultError(request, result);
                        }
                        // An error from the newest request still moves the marker forward, so
                        // older responses arriving after it are discarded.
                        lastRequestTime = requestTime;
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(boolean isNetwork, BaseNetRequest request, IResult resultData) {
                        if (requestTime < lastRequestTime) { // 이전 요청의 응답
                            return;
                        }
                        lastRequestTime = requestTime;

                        if (getActivity() == null || resultData == null) {
                            return;
                        }

                        // The cast relies on this request delivering a HotKeywordResult.
                        HotKeywordList result = ((HotKeywordResult) resultData).getData();
                        if (result != null) {
                            displayHotKeywords(result.getList());
                            hotKeywordContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void setOnKeywordMoveListener(KeywordMoveListener listener) {
        this.keywordMoveListener = listener;
    }

    public void setOnShareSearchListener(TalkChatBaseFragment.ShareCallback shareSearchListener) {
        this.shareSearchListener = shareSearchListener;
    }

    /**
     * The query is stored before the request, so highlighting and clearAutoKeywordsAndShowHot see
     * it even if the request fails.
     */
    public void showAutoKeyword(String query) {
        currentQuery = query;

        try {
            if (!TextUtils.isEmpty(query)) {
                // Cancels any pending autocomplete task so that only the latest query's answer
                // updates the grid.
                autoTopKeywordRequest.removeTask();
                final RequestParams params = RequestParams.create();
                params.put("site", "6005");
                params.put("query", query);
                autoTopKeywordRequest.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), params, false, new ResultCallback.EmptyResultCallback<ReqAutoTopKeyword, AutoSearchEngineResult>() {

                    @Override
                    public boolean onResultError(ReqAutoTopKeyword request, AutoSearchEngineResult resultData) {
                        clearAutoKeywordsAndShowHot();
                        return super.onResultError(request, resultData);
                    }

                    @Override
                    public void onResultSuccess(boolean isNetwork, ReqAutoTopKeyword request, AutoSearchEngineResult resultData) {
                        List<AutoSearchEngineItemDiData> collection = resultData.getData().getCollection();

                        // Any successful response hides the popular keywords first; they return
                        // only through clearAutoKeywordsAndShowHot.
                        hotKeywordContainer.setVisibility(View.GONE);

                        if (collection != null && collection.size() > 0) {
                            // The response's list replaces the field itself, and the adapter reads
                            // from it directly.
                            autoKeywordList = collection;
                            autoKeywordAdapter.notifyDataSetChanged();
                            recAutoKeywordGrid.setExpanded(true);
                        } else {
                            clearAutoKeywordsAndShowHot();
                        }
                    }
                });
            } else {
                clearAutoKeywordsAndShowHot();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The list is stored even when it is null or empty, so clearAutoKeywordsAndShowHot later sees
     * no keywords and keeps the container hidden.
     */
    public final void displayHotKeywords(ArrayList<HotKeyword> hotkeywords) {
        this.hotKeywords = hotkeywords;
        if (hotkeywords == null || hotkeywords.size() <= 0) {
            return;
        }

        try {
            // Sorts by numeric display order, smallest first. A value that does not parse throws,
            // the exception is swallowed, and layout uses whatever order the list then has.
            Collections.sort(hotkeywords, new Comparator<HotKeyword>() {
                @Override
                public int compare(HotKeyword o1, HotKeyword o2) {
                    return Integer.parseInt(o1.getDispOrdr()) - Integer.parseInt(o2.getDispOrdr());
                }
            });
        } catch (Exception e) {
        }

        // Counts rows already attached; it only ever reaches 1, which caps the layout at two rows.
        int lineNumber = 0;
        LinearLayout rows = new LinearLayout(SsgApplication.sActivityContext);
        rows.setGravity(Gravity.CENTER);
        // Width still free on the row being filled.
        int cachedAvailableWidth = availableWidth;
        boolean isFirstItemOnLine = true;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(itemSpacing, 0, 0, 0);
        for (final HotKeyword keyword : hotkeywords) {
            TextView keywordTextView = (TextView) LayoutInflater.from(SsgApplication.sActivityContext).inflate(LayoutIds.list_item_ssgtalk_chat_rec_keyword, null);
            keywordTextView.setOnClickListener(this);
            keywordTextView.setText(keyword.getSrchwdNm());
            keywordTextView.measure(0, 0);
            // The spacing is added so the left margin is counted against the row width.
            int measuredWidth = keywordTextView.getMeasuredWidth() + itemSpacing;

            // With availableWidth 984 and keywords 300 wide (324 with spacing), three fit and
            // leave 12; a fourth drives it to -312 and wraps.
            cachedAvailableWidth -= measuredWidth;
            if (cachedAvailableWidth < 0) { // 한 줄의 남은 넓이를 넘으면 다음 줄로 넘김
                // Already on the second row, so this keyword and all later ones are dropped.
                if (lineNumber == 1) { // 두줄을 넘으면 추가하지 않음
                    break;
                }

                lineNumber++;
                // The full row is attached before a new one starts; the new row gets top padding
                // to separate it from the first.
                hotKeywordLayout.addView(rows);
                rows = new LinearLayout(SsgApplication.sActivityContext);
                rows.setPadding(0, itemSpacing, 0, 0);
                rows.setGravity(Gravity.CENTER);
                // The keyword that overflowed opens the new row, so its width is subtracted at
                // once and it gets no left margin.
                cachedAvailableWidth = availableWidth - measuredWidth;
            } else if (!isFirstItemOnLine) {
                // Later items share one LayoutParams with a left margin; only the first keyword
                // overall skips this through the else branch.
                keywordTextView.setLayoutParams(lp);
            } else {
                isFirstItemOnLine = false;
            }

            rows.addView(keywordTextView);
        }

        // Attaches the row still being built, which is the only row when nothing wrapped, or the
        // second row after a wrap or break.
        if (hotKeywordLayout.indexOfChild(rows) == -1) { // 아직 추가 안되었는데
            hotKeywordLayout.addView(rows);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            // Logs a label that ends with the tapped text, then starts the delayed search.
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("\ub300\ud654\ubc29_\uac80\uc0c9|\uac80\uc0c9\ucc3d_\uc0c1\ub2e8|\uc2e4\uc2dc\uac04_\uae09\uc0c1\uc2b9_\uac80\uc0c9\uc5b4_\ud074\ub9ad|%s", ((TextView) v).getText().toString()));
            startTalkSearchResultFragment(((TextView) v).getText().toString());
            // The delayed navigation is already posted, so it still runs 300 ms later after the
            // fragment is closed.
            closeFragment(); // fragment 삭제

            if (keywordMoveListener != null) {
                keywordMoveListener.onKeywordClick((TextView) v);
            }
        }
    }

    /**
     * Hides the keyboard first, then waits 300 ms before opening the result screen with the query,
     * a fixed source label and shareSearchListener in the bundle.
     */
    public void startTalkSearchResultFragment(final String query) {
        KeyboardUtils.hide(getActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("query", query);
                bundle.putString("from", "\ub300\ud654\ubc29_\uac80\uc0c9"); // 톡 검색 - 대화방
                TalkScreenNavigator.talkChatSearchResultFragment(SsgApplication.sActivityContext, bundle, shareSearchListener);
            }
        }, 300);
    }

    public class AutoKeywordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (autoKeywordList == null) {
                return 0;
            }
            // Shows at most six cells; for example, ten suggestions give six.
            return autoKeywordList.size() > 6 ? 6 : autoKeywordList.size();
        }

        @Override
        public Object getItem(int position) {
            return autoKeywordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            KeywordViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(LayoutIds.list_item_ssgtalk_chat_rec_auto_keyword, parent, false);
                holder = new KeywordViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (KeywordViewHolder) convertView.getTag();
            }

            final String keyword = autoKeywordList.get(position).getKeyword();

            // Highlights the typed part when the keyword contains it; for example, query "ab" in
            // "cabin" is coloured #7989c7.
            if (!TextUtils.isEmpty(currentQuery) && keyword.contains(currentQuery)) {
                HtmlUtils2.setHighLightTextView(holder.keywordText, currentQuery, keyword, "#7989c7");
            } else {
                holder.keywordText.setText(keyword);
            }

            // Items at odd positions hide their divider.
            if (position % 2 == 1) {
                holder.divider.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind so that the captured keyword matches this
            // position after a view is recycled.
            holder.keywordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("\ub300\ud654\ubc29_\uac80\uc0c9|\uac80\uc0c9\ucc3d_\uc0c1\ub2e8|\uc790\ub3d9\uc644\uc131_\ud074\ub9ad|%s", keyword));
                    startTalkSearchResultFragment(keyword);
                    closeFragment();
                    if (keywordMoveListener != null) {
                        keywordMoveListener.onKeywordClick(holder.keywordText);
                    }
                }
            });

            // The arrow only reports onKeywordMove; unlike a tap on the text, it neither searches
            // nor closes the fragment.
            holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keywordMoveListener != null) {
                        keywordMoveListener.onKeywordMove(holder.keywordText);
                    }
                }
            });

            // The arrow's content description joins the keyword with a string resource.
            AccessibilityUtils.setContentDescription(holder.arrowImage, String.format("%s %s", keyword, getString(StringResourceIds.accessibility_ssgtalk_complete)));

            return convertView;
        }
    }

    /**
     * Stored in the row's tag so that findViewById runs only when a row is first inflated.
     */
    public static class KeywordViewHolder {
        public TextView keywordText;
        public ImageView arrowImage;
        public View divider;

        public KeywordViewHolder(View convertView) {
            keywordText = convertView.findViewById(ViewIds2.rec_keyword);
            arrowImage = (ImageView) convertView.findViewById(ViewIds2.rec_keyword_arrow);
            divider = convertView.findViewById(ViewIds2.horizon_divider);
        }
    }
}
