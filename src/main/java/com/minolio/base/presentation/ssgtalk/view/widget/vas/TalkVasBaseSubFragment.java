/*
 * A base fragment for full-screen pick lists opened from the chat's value-added buttons. It hosts
 * a RecyclerViewPresenter list under a header, with a share bar and an empty-state view. onAttach
 * creates listController. onCreateView inflates the recycler into contentContainer and binds
 * views, and onViewCreated binds them again. Subclasses create their data presenter in loadData.
 * Checked rows build up in selectedItems, up to ten items. The share button hands that list to
 * VasResultCallback and closes the fragment. Event bus registration runs from onStart to onStop,
 * so clip-list update events refresh the adapter only while the fragment is started.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;

import unnamed.ListFragmentHost;
import unnamed.BaseView;
import unnamed.CustomAlertDialog;
import unnamed.ColorRes2;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.BaseDisplayAdapter;
import unnamed.LayoutIds;
import unnamed.ProductItemUiData;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.SsgTalkCloseListener;
import unnamed.StringResourceIds;
import unnamed.TalkListAdapter2;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public abstract class TalkVasBaseSubFragment extends TalkSwipeBaseFragment implements View.OnClickListener, BaseView, ListFragmentHost {
    /**
     * Created in onAttach. onCreateView relies on it for inflateRecycler and getScrollable.
     */
    public RecyclerListView listController;
    /**
     * Replaced on every getAdapter call. It stays null until the first call, which is why
     * receiveClipList checks it.
     */
    public TalkListAdapter2 listAdapter;

    public RelativeLayout noLayout;
    public ViewGroup contentContainer;
    public TextView noLayoutText, shareSelectText, shareSelectCountText;
    public View shareButton;
    public TalkSubHeader header;

    /**
     * Shared by checkedChangeListener, onClick and the result callback. It keeps items in the
     * order they were checked.
     */
    public ArrayList<ItemUnit> selectedItems = new ArrayList<>();
    public VasResultCallback vasResultCallback;
    public VasCloseCallback vasCloseCallback;

    @Override
    public BaseDisplayAdapter getAdapter() {
        // Builds a new adapter on each call, and the field always points to the newest one.
        listAdapter = new TalkListAdapter2(this, getPresenter5());
        listAdapter.setPageType(2);
        return listAdapter;
    }

    /**
     * Subclasses override this. The header shows an empty title by default.
     */
    public String getTitle() {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_vas_sub_fragment;
    }

    @Override
    public void initScrollListener() {
        listController.initScrollListener();
    }

    public void initView(View v) {
        header = v.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(getTitle());
        header.setBackBtnGone();
        // Both close paths notify vasCloseCallback before closing, so the host learns the panel is
        // gone.
        header.setOnCloseSsgTalkListener(new SsgTalkCloseListener() {
            @Override
            public void onClose() {
                if(vasCloseCallback != null)
                    vasCloseCallback.onVasClose();

                closeFragment();
            }

            @Override
            public void onCloseSsgTalkAll() {
                if(vasCloseCallback != null)
                    vasCloseCallback.onVasClose();

                closeAllFragment();
            }
        });

        shareButton = v.findViewById(ViewIds2.talk_share);
        shareSelectText = v.findViewById(ViewIds2.talk_share_select_txt);
        shareButton.setOnClickListener(this);

        shareSelectCountText = v.findViewById(ViewIds2.talk_share_select_cnt_txt);
        noLayout = v.findViewById(ViewIds2.no_layout);
        // Hidden until a subclass's setNoItemView reveals it.
        noLayout.setVisibility(View.GONE);
        noLayoutText = v.findViewById(ViewIds2.no_layout_txt);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here so it exists before onCreateView runs, which comes later in the fragment
        // lifecycle.
        listController = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses also count as closing the panel.
        if(vasCloseCallback != null)
            vasCloseCallback.onVasClose();

        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds2.talk_share) {
            // With nothing selected, a toast shows for 3000 ms and the fragment stays open.
            if(selectedItems.size() == 0) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_share_no_select), 3000L);
            } else {
                // The callback receives the selectedItems list object itself, not a copy, and the
                // fragment then closes.
                if(vasResultCallback != null)
                    vasResultCallback.onVasResult(selectedItems);

                closeFragment();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the cast below, because it places the recycler in contentContainer.
        addRecyclerView(inflater, container, view);

        ((RecyclerView)listController.getScrollable()).addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Reports the list's top state on every touch. Returning false lets rows still
                // receive the touch.
                setListViewIsTop(rv);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Binds views here, and onViewCreated calls initView again on the same view.
        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so tagged events arrive only while the fragment is
        // started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, TalkVasBaseSubFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, TalkVasBaseSubFragment.class));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears the root view's background.
        if(getView() != null)
            getView().setBackground(null);

        initView(view);
    }

    public void setShareSelectCnt(int cnt) {
        // Guards against calls made before initView has bound these views.
        if(shareSelectCountText == null || shareButton == null || shareSelectText == null)
            return;

        if(cnt > 0) {
            shareSelectCountText.setVisibility(View.VISIBLE);
            // For example, cnt=3 shows " (3)" beside the label, and the bar switches to its active
            // colours.
            shareSelectCountText.setText(" (" + cnt + ")");
            shareButton.setBackgroundResource(ColorRes2.color_6677c0);
            shareSelectText.setTextColor(getResources().getColor(ColorRes2.white));

        } else {
            shareSelectCountText.setVisibility(View.GONE);
            shareButton.setBackgroundResource(ColorRes2.color_dadde2);
            shareSelectText.setTextColor(getResources().getColor(ColorRes2.color_222222));
        }
    }

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        // At ten selections, checking another box shows a dialog and unchecks the box. That
        // uncheck fires this listener again with isChecked false. The remove below then finds
        // nothing to remove, so the count stays at 10.
        if (isChecked && selectedItems.size() == 10) {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(String.format(getString(StringResourceIds.talk_share_product_max_count_message), 10))
                    .setPositiveButton(StringResourceIds.ok)
                    .show();

            buttonView.setChecked(false);
            return;
        }

        // The checkbox's tag must be a ProductItemUiData, or this cast throws.
        ProductItemUiData bindUnit = (ProductItemUiData) buttonView.getTag();
        ItemUnit tempData = bindUnit.getItemUnit();

        if (isChecked) {
            selectedItems.add(tempData);
        } else {
            // Removes the first equal element. If none is present, the list stays unchanged.
            selectedItems.remove(tempData);
        }

        setShareSelectCnt(selectedItems.size());
    };

    @Override
    public void updateListView() {
        // These list update methods all delegate to listController, which owns the recycler and
        // its adapter.
        listController.notifyAdapter();
    }

    @Override
    public void updateListView(boolean showScroll) {
        // Sets the more-scroll flag before notifying, so the refresh uses the new value.
        listController.setUpdateMoreScroll(showScroll);
        listController.notifyAdapter();
    }

    @Override
    public void updateListView(int pos) {
        listController.notifyAdapter(pos);
    }

    @Override
    public void updateListViewInserted(int position) {
        listController.notifyItemInserted(position);
    }

    @Override
    public void updateListViewRangeChanged(int positionStart, int itemCount) {
        listController.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void updateListViewRangeInserted(int positionStart, int itemCount) {
        listController.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void updateListViewRangeRemoved(int positionStart, int itemCount) {
        listController.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void updateListViewRemoved(int position) {
        listController.notifyItemRemoved(position);
    }

    @Override
    public void setFooterView(int footerViewType) {
        listController.setFooterView(footerViewType);
    }

    @Override
    public void setFooterView(ViewGroup viewGroup, int footerViewType) {
        listController.setFooterView(viewGroup, footerViewType);
    }

    @Override
    public void showFooterLoading() {
        listController.showFooterLoading();
    }

    @Override
    public boolean onResultError(final BaseNetRequest request, final IResult result) {
        // 예외 처리(fragment가 이미 죽은 상태에서 응답이 오는 케이스)
        if(getActivity() == null)
            return false;

        // Reached only while the fragment is still attached to an activity.
        return super.onResultError(request, result);
    }

    @Override
    public void onResultSuccess(boolean isTotal, BaseNetRequest request, IResult result) {
        // 예외 처리(fragment가 이미 죽은 상태에서 응답이 오는 케이스)
        if(getActivity() == null)
            return;

        // Passes the result on only while the fragment is attached.
        super.onResultSuccess(isTotal, request, result);
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    public void receiveClipList() {
        if(listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void addRecyclerView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, View view) {
        contentContainer = view.findViewById(ViewIds2.contentContainer);
        // listController inflates the recycler itself, and this method only places it in the
        // container.
        contentContainer.addView(listController.inflateRecycler(inflater, container));
    }

    public void setVasResultCallback(VasResultCallback callback) {
        vasResultCallback = callback;
    }

    public void setVasCloseCallback(VasCloseCallback callback) { vasCloseCallback = callback; }

    /**
     * Receives the checked items when the share button is tapped with at least one selection.
     */
    public interface VasResultCallback {
        void onVasResult(ArrayList<ItemUnit> data);
    }

    /**
     * Notified on close, close-all and back press.
     */
    public interface VasCloseCallback {
        void onVasClose();
    }
}
