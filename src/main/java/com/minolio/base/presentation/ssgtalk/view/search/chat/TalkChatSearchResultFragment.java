/*
 * Shows product search results inside a chat overlay and lets the user share either the whole
 * result or up to ten checked products back to the chat. The overlay helper builds the view,
 * learns the list's scroll position from touches, supplies the dim and body layers for the enter
 * and exit animations, and closes the overlay. Checkbox changes on result rows go through
 * shareCheckListener into selectedProducts, which drives the select-share button's count and
 * colours; a new search, re-search or sort empties that list through resetSelection. Both share
 * paths hand ShareProduct data to the callback given to setShareSearchListener and then remove
 * this fragment by its tag, and the event-bus registration made in onStart lets a share-all
 * request arrive from elsewhere.
 */
package com.minolio.base.presentation.ssgtalk.view.search.chat;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ShareProduct;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;
import com.minolio.feature.search_old.data.entity.SearchPnShop;
import com.minolio.feature.search_old.presentation.result.SearchResultFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomAlertDialog;
import unnamed.FragmentSwipeHelper;
import unnamed.KeyboardUtils;
import unnamed.ToastManager;
import unnamed.LnbFilterNavigator;
import unnamed.StringResourceIds;
import unnamed.SortMenuType;
import unnamed.TalkScreenNavigator;
import unnamed.ReactingLogSender;
import unnamed.LayoutIds;
import unnamed.ShareCollection;
import unnamed.ProductItemUiData;
import unnamed.ColorRes2;
import unnamed.RxEventBus;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.HtmlUtils2;
import unnamed.ListItem2;
import unnamed.AnimationMutex;
import unnamed.FragmentManagerUtils;
import unnamed.SearchResultAdapter;
import unnamed.SsgTalkCloseListener;
import unnamed.ViewIds2;

public class TalkChatSearchResultFragment extends SearchResultFragment implements FragmentSwipeHelper.FullDimListener, TalkScreenNavigator.CloseableFragment {

    /**
     * Resolved once, when the class loads, from the application context; the share-all button uses
     * it as both label and title, and selection sharing uses it as the label.
     */
    public static final String productLabel = SsgApplication.getContext().getString(StringResourceIds.product);
    /**
     * Built during field initialisation with this fragment as both host and full-dim listener, so
     * getLayoutResId runs inside the constructor and an override must not rely on fields assigned
     * later.
     */
    public final FragmentSwipeHelper overlayHelper = new FragmentSwipeHelper(this, this, getLayoutResId());
    public TalkSubHeader headerView;
    public TalkChatBaseFragment.ShareCallback shareSearchListener;
    public LinearLayout bottomLayout;
    public TextView shareSelectText;
    public TextView shareSelectCountText;
    public LinearLayout shareSelectLayout;
    public RelativeLayout shareAllLayout;

    /**
     * Selected products in the order they were checked; shareCheckListener caps the list at 10 and
     * finds entries again by id when a row is unchecked.
     */
    public ArrayList<ShareProduct> selectedProducts = new ArrayList<>();

    public int getLayoutResId() {
        return LayoutIds.fragment_talk_chat_search_result;
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Without arguments setFrom is skipped entirely; with arguments a missing "from" key falls
        // back to a fixed default string.
        if (getArguments() != null) {
            String from = getArguments().getString("from", "\uac80\uc0c9\uacb0\uacfc");
            setFrom(from);
        }
        // The helper inflates the overlay root, and the list is placed in its root_layout child so
        // the dim and body layers wrap the results.
        View root = overlayHelper.onCreateView(inflater, container);
        setupRecyclerView(inflater, container, root.findViewById(ViewIds2.root_layout));
        return root;
    }

    @Override
    public void onDestroy() {
        // Unregistering and the full-dim check are wrapped so a failure there is only printed and
        // super.onDestroy still runs.
        try {
            RxEventBus.get().unRegister(this);
            overlayHelper.checkHeaderFullDim(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void initView(View v) {
        super.initView(v);

        RecyclerView recyclerView = (RecyclerView) getScrollable();
        // The listener only observes: on every intercepted touch it reports the list position to
        // the helper, then returns false so the RecyclerView keeps handling the gesture itself.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                overlayHelper.setListViewIsTop(rv);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // The same fixed marker string is reused as the first segment of both share-click log
        // paths below.
        setQuery2Hidden("\ub300\ud654\ubc29_\uac80\uc0c9");
        headerView = v.findViewById(ViewIds2.talk_header);
        // Close dismisses only this overlay, while close-all clears every talk fragment through
        // TalkScreenNavigator; both first hide the keyboard and remove the search LNB fragment.
        headerView.setOnCloseSsgTalkListener(new SsgTalkCloseListener() {
            @Override
            public void onClose() {
                KeyboardUtils.hide(getActivity());
                LnbFilterNavigator.removeSearchLnbFragment(getActivity());
                overlayHelper.close();
            }

            @Override
            public void onCloseSsgTalkAll() {
                KeyboardUtils.hide(getActivity());
                LnbFilterNavigator.removeSearchLnbFragment(getActivity());
                TalkScreenNavigator.clearAllFragment(getActivity(), true);
            }
        });

        headerView.setBackBtnGone();

        bottomLayout = v.findViewById(ViewIds2.talk_bottom_layout);
        shareSelectText = v.findViewById(ViewIds2.talk_share_select_txt);
        shareSelectCountText = v.findViewById(ViewIds2.talk_share_select_cnt_txt);
        bottomLayout.setVisibility(View.VISIBLE);

        shareAllLayout = v.findViewById(ViewIds2.talk_share_all);
        shareAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 로그_대화방_조회_검색_상품 목록_전체 결과 공유하기_버튼
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654\ubc29_\uac80\uc0c9" + "|" + "\uc0c1\ud488_\ubaa9\ub85d" + "|" + "\uc804\uccb4\uacb0\uacfc\uacf5\uc720_\ud074\ub9ad");
                // The adapter may still be null before results arrive; when present, its base list
                // is scanned by getFirstItem for the first shareable entry.
                if (searchAdapter != null) {
                    shareAll(productLabel, productLabel, searchAdapter.getBaseItemList());
                }
            }
        });
        shareSelectLayout = v.findViewById(ViewIds2.talk_share_select);
        shareSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 로그_대화방_조회_검색_상품 목록_선택 상품 공유하기_버튼
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654\ubc29_\uac80\uc0c9" + "|" + "\uc0c1\ud488_\ubaa9\ub85d" + "|" + "\uc120\ud0dd\uc0c1\ud488\uacf5\uc720_\ud074\ub9ad");
                // An empty selection shows a three-second toast and leaves the overlay open;
                // otherwise the callback, if set, receives the selection with index 0 and the
                // current keyword, and the fragment is removed by tag even when no callback was
                // set.
                if (selectedProducts.size() > 0) {
                    if (shareSearchListener != null) {
                        shareSearchListener.onShareSelects(productLabel, 0, selectedProducts, getKeyword());
                    }
                    LnbFilterNavigator.removeSearchLnbFragment(getActivity());
                    FragmentManagerUtils.remove(getActivity(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SEARCH_RESULT);
                } else {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_share_no_select), 3000L);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Uses the same fixed first argument that refreshKeyword passes.
        presenter.loadData("6005", getKeyword(), getFrom());
    }

    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return super.onCreateExitAnimation();
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex) {
        super.onCreateEnterAnimation(mutex);
    }

    @Override
    public void setDimLayoutVisibleFullDim() {
        overlayHelper.setDimLayoutVisibleFullDim();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes this instance to bus events such as TALK_SHARE_ALL, handled by
        // recieveShareAllEvent; the matching unregister is in onDestroy.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, TalkChatSearchResultFragment.class));
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // highlightTitle dereferences headerView, so it must run only after initView has assigned
        // it.
        highlightTitle();

        // Hands the checkbox listener to the presenter so result rows report checks to this
        // fragment.
        presenter.setCheckedChangeListener(shareCheckListener);
    }

    @Override
    public void applyResearch(String researchKeyword, boolean isSearch) {
        // Clearing first keeps products picked from the previous results from being shared with
        // the new ones.
        resetSelection();
        super.applyResearch(researchKeyword, isSearch);
    }

    @Override
    public void refreshKeyword(String keyword) {
        // Clears the selection, the shown list and the presenter's data before reloading, so no
        // rows from the old keyword remain; unlike loadData it passes a fixed source value instead
        // of getFrom.
        setQuery2(keyword);
        resetSelection();
        clear();
        highlightTitle();
        presenter.clearData();
        presenter.loadData("6005", keyword, "\ub300\ud654\ubc29_\uac80\uc0c9");
    }

    @Override
    public void refreshList(SortMenuType type) {
        resetSelection();
        super.refreshList(type);
    }

    /**
     * The null guards let this run before initView has bound the views; it restores the same
     * unselected look as the empty branch of shareCheckListener.
     */
    public final void resetSelection() {
        if (selectedProducts != null) selectedProducts.clear();
        if (shareSelectCountText != null) {
            shareSelectCountText.setText("");
            shareSelectCountText.setVisibility(View.GONE);
        }
        if (shareSelectLayout != null && shareSelectText != null) {
            shareSelectLayout.setBackgroundResource(ColorRes2.color_dadde2);
            shareSelectText.setTextColor(getResources().getColor(ColorRes2.color_222222));
        }
    }

    public void setShareSearchListener(TalkChatBaseFragment.ShareCallback listener) {
        shareSearchListener = listener;
    }

    @androidx.annotation.Nullable
    public Object getFirstItem(ArrayList<ListItem2> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ListItem2 listItem = items.get(i);
                Object item = listItem.getItem();
                if (item instanceof ArrayList) {
                    Object o = ((ArrayList<?>) item).get(0);
                    if (o instanceof ItemUnit) {
                        return o;
                    }
                } else {
                    if (item instanceof SearchPnShop) {
                        return item;
                    } else if (item instanceof ProductItemUiData) {
                        item = ((ProductItemUiData) item).getItemUnit();
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public void shareAll(String label, String title, ArrayList<ListItem2> items) {
        // Only that first entry is converted and shared; when none exists a three-second toast is
        // shown and the overlay stays open.
        Object object = getFirstItem(items);
        if (object != null) {
            if (shareSearchListener != null)
                shareSearchListener.onShareAll(label, title, 0, getKeyword(), toShareProduct(object));
            LnbFilterNavigator.removeSearchLnbFragment(getActivity());
            FragmentManagerUtils.remove(getActivity(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SEARCH_RESULT);
        } else {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_share_empty), 3000L);
        }

    }

    @NonNull
    public final ShareProduct toShareProduct(Object object) {
        ShareProduct product = new ShareProduct();
        String keyword = getKeyword();
        if (object instanceof ItemUnit) {
            ItemUnit item = (ItemUnit) object;
            product.setImgUrl(item.getItemImgUrl());
            product.setUrl(item.getItemLnkd());
            product.setId(item.getItemId());
            product.setName(item.getItemNm());
            product.setItemUnit(item);
            product.setKeyword(keyword);
        } else if (object instanceof SearchPnShop) {
            SearchPnShop item = (SearchPnShop) object;
            product.setImgUrl(item.getImgFileNm1());
            product.setId(item.getDispCmptId());
            product.setUrl(item.getPnshopUrl());
            product.setName(item.getMaiTitleNm1());
            product.setKeyword(keyword);
        } else if (object instanceof ArrayList) {
            Object o = ((ArrayList<?>) object).get(0);
            if (o instanceof ItemUnit) {
                ItemUnit item = (ItemUnit) o;
                product.setImgUrl(item.getItemImgUrl());
                product.setUrl(item.getItemLnkd());
                product.setId(item.getItemId());
                product.setName(item.getItemNm());
                product.setItemUnit(item);
                product.setKeyword(keyword);
            }
        }
        return product;
    }

    public final void highlightTitle() {
        String keyword = getKeyword();
        String s = getString(StringResourceIds.talk_search_result_title);
        // For keyword "shoes" the title is "\"shoes\" " followed by the resource text, and only
        // "\"shoes\"" is drawn in the highlight colour.
        String titleText = "\"" + keyword + "\" " + s;
        HtmlUtils2.setHighLightTextView(headerView.getHeadTitleView(), "\"" + keyword + "\"", titleText, "#96cee3");
    }

    @Override
    public boolean onBackPressed() {
        // The superclass gets the first chance; otherwise the overlay closes, and true is always
        // returned so the back press never reaches the activity.
        if (super.onBackPressed()) return true;
        overlayHelper.close();
        return true;
    }

    @Override
    public void closeFragment() {
        KeyboardUtils.hide(getActivity());
        overlayHelper.close();
    }

    @NotNull
    @Override
    public String getEnterAnimationDirection() {
        // Enter slides from the top and exit leaves toward the bottom, using the helper's body and
        // dim layers below.
        return "TOP";
    }

    @NotNull
    @Override
    public String getExitAnimationDirection() {
        return "BOTTOM";
    }

    @Nullable
    @Override
    public View getAnimatableContentView() {
        return overlayHelper.getBodyLayout();
    }

    @Nullable
    @Override
    public View getAnimatableDimLayer() {
        return overlayHelper.getDimLayout();
    }

    public CompoundButton.OnCheckedChangeListener shareCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // At the limit, checking an 11th row shows the dialog and unchecks it;
            // setChecked(false) fires this listener again with isChecked false, the removal loop
            // finds no entry for that id, and the button keeps showing " (10)".
            if (isChecked && selectedProducts.size() == 10) {
                new CustomAlertDialog.Builder(getContext())
                        .setMessage(String.format(getString(StringResourceIds.talk_share_product_max_count_message), 10))
                        .setPositiveButton(StringResourceIds.ok)
                        .show();
                buttonView.setChecked(false);
                return;
            }
            // Relies on each row checkbox carrying its ProductItemUiData as the view tag.
            ProductItemUiData data = (ProductItemUiData) buttonView.getTag();
            ItemUnit item = data.getItemUnit();
            if (isChecked) {
                selectedProducts.add(toShareProduct(item));
            } else {
                // Removes only the first entry with the matching id and breaks at once, so the
                // loop never continues over the modified list.
                for (ShareProduct product : selectedProducts) {
                    if (Objects.equals(product.getId(), item.getItemId())) {
                        selectedProducts.remove(product);
                        break;
                    }
                }
            }
            // The count is shown in parentheses, for example three selections give " (3)", and the
            // button switches to its active colours.
            if (selectedProducts.size() > 0) {
                shareSelectCountText.setVisibility(View.VISIBLE);
                shareSelectCountText.setText(" (" + selectedProducts.size() + ")");
                shareSelectLayout.setBackgroundResource(ColorRes2.color_6677c0);
                shareSelectText.setTextColor(getResources().getColor(ColorRes2.white));
            } else {
                shareSelectCountText.setVisibility(View.GONE);
                shareSelectLayout.setBackgroundResource(ColorRes2.color_dadde2);
                shareSelectText.setTextColor(getResources().getColor(ColorRes2.color_222222));
            }
        }
    };

    /**
     * Handles share-all requests posted on the bus, using the collection type as label and its
     * title as the share title; a null collection is ignored.
     */
    @EventTag(eventTag = "TALK_SHARE_ALL")
    public void recieveShareAllEvent(ShareCollection collection) {
        if (collection != null)
            shareAll(collection.getCollectionType(), collection.getTitle(), collection.getmShareItems());
    }
}
