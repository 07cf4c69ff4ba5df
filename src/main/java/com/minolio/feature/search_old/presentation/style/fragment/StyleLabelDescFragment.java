/*
 * Shows a scrolling list that describes one style label, identified by the id and name handed to
 * newInstance. onAttach builds the RecyclerViewPresenter list controller. onCreateView adds that
 * controller's recycler to the layout, wires the close button, creates the adapter and builds an
 * ImgLabelDescPresenter on the controller's model. onActivityCreated attaches the presenter and
 * asks it to load the label. The presenter then calls back through the update and footer methods,
 * each of which forwards to the list controller.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.search_old.presentation.style.presenter.ImgLabelDescPresenter;
import com.minolio.viewlib.observablescrollview.ObservableRecyclerView;

import unnamed.BaseDisplayAdapter;
import unnamed.StyleLabelDescAdapter;
import unnamed.ListFragmentHost;
import unnamed.LoadMoreListView;
import unnamed.LayoutIds;
import unnamed.ProductListPresenter;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;

public class StyleLabelDescFragment extends BaseFragment implements View.OnClickListener ,LoadMoreListView, ListFragmentHost {
    public final String className = getClass().getSimpleName();

    /**
     * Created in onCreateView, attached in onActivityCreated and detached in onDestroyView; the
     * null checks cover a view that was built without an activity.
     */
    public ProductListPresenter presenter;

    /**
     * Built in onAttach, which runs before onCreateView, so setupRecycler and the presenter can
     * rely on it being present.
     */
    public RecyclerListView listController;

    public StyleLabelDescAdapter adapter;

    public ViewGroup contentContainer;

    /**
     * Filled by newInstance and restored from the arguments in onCreate; both may be null if the
     * caller passed null.
     */
    public String labelId;
    public String labelName;



    public StyleLabelDescFragment() {
    }

    private static final String ARG_LABEL_ID = "StyleLabelDescFragment.labelId";
    private static final String ARG_LABEL_NAME = "StyleLabelDescFragment.labelName";

    /**
     * The label is stored in plain fields and also in the arguments, so it is restored from the
     * arguments if the fragment is recreated.
     */
    public static StyleLabelDescFragment newInstance(Bundle args, String labelId, String labelName) {

        StyleLabelDescFragment fragment = new StyleLabelDescFragment();
        // Copying the caller's bundle keeps the label keys out of the caller's own instance, and a
        // null bundle still yields arguments to hold them.
        Bundle fragmentArgs = args != null ? new Bundle(args) : new Bundle();
        fragmentArgs.putString(ARG_LABEL_ID, labelId);
        fragmentArgs.putString(ARG_LABEL_NAME, labelName);
        fragment.setArguments(fragmentArgs);

        // Setting the fields directly as well means they hold the label even before onCreate reads
        // the arguments back.
        fragment.setData(labelId,labelName);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);

        // Attach must come before the request so the presenter has its view when the load starts.
        if(presenter != null) presenter.onAttachView();

        requestLabelDesc();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The fragment is passed both as host and as the load-more view, so list events come back
        // through the update methods below.
        listController = new RecyclerViewPresenter(StyleLabelDescFragment.this,  StyleLabelDescFragment.this, getPresenter5(), this);
    }

    @Override
    public boolean onBackPressed() {

        // Back is always reported as handled, even with no activity, so it never falls through to
        // the default handling.
        if(getActivity()==null) return true;

        if(FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())){
            FragmentManagerUtils.back(getActivity());
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == ViewIds2.close && getActivity() != null){
            if(FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())){
                FragmentManagerUtils.back(getActivity());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The fields are overwritten only when the arguments carry the id key; otherwise the
        // values from newInstance stay.
        if (args != null && args.containsKey(ARG_LABEL_ID)) {
            setData(args.getString(ARG_LABEL_ID), args.getString(ARG_LABEL_NAME));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(LayoutIds.fragment_style_label_desc, container, false);

        // Without an activity only the bare layout is returned, and neither the list nor the
        // presenter is set up.
        if (getActivity() == null) return v;

        // The recycler must be in the container before initView and before the presenter takes the
        // controller's model.
        setupRecycler(inflater, container, v);

        initView(v);

        // Called here only to create and cache the adapter, using the display mall, before the
        // presenter starts.
        getAdapter();

        presenter = new ImgLabelDescPresenter( StyleLabelDescFragment.this, listController.getModel(), StyleLabelDescFragment.this);


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(presenter != null) presenter.onDettachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    public final void setupRecycler(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, View v) {

        // The layout must contain this container, or the addView call below throws.
        contentContainer = v.findViewById(ViewIds2.contentContainer);

        contentContainer.addView(listController.inflateRecycler(inflater, viewGroup));

        // The cast assumes the controller's scrollable view is an ObservableRecyclerView.
        final ObservableRecyclerView recyclerList = (ObservableRecyclerView) listController.getScrollable();
        recyclerList.setBackgroundColor(Color.WHITE);
        recyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    /**
     * Requires the presenter to have been created by onCreateView first.
     */
    public void requestLabelDesc() {

        presenter.loadImgLabelDesc( labelId,labelName );
    }


    public void setData(String labelId, String labelName){
        this.labelId = labelId;
        this.labelName = labelName;

    }



    @Override
    public BaseDisplayAdapter getAdapter() {
        // Lazily created once and then reused, so every caller shares the same adapter.
        if(adapter != null) return adapter;

        adapter = new StyleLabelDescAdapter(getDisplayMall());

        return adapter;
    }

    @Override
    public void initScrollListener() {
        listController.initScrollListener();
    }

    @Override
    public void setFooterView(int layoutId) {
        listController.setFooterView(layoutId);
    }

    @Override
    public void setFooterView(ViewGroup viewGroup, int layoutId) {
        listController.setFooterView(viewGroup, layoutId);
    }


    @Override
    public void updateListView(boolean updateMoreScroll) {
        // The flag is set before the refresh so it already applies when the adapter redraws.
        listController.setUpdateMoreScroll(updateMoreScroll);
        listController.notifyAdapter();
    }

    @Override
    public void updateListViewRemoved(int pos) {
        listController.notifyItemRemoved(pos);
    }

    @Override
    public void updateListViewInserted(int pos) {
        listController.notifyItemInserted(pos);
    }

    @Override
    public void updateListViewRangeChanged(int posStart, int changesCnt) {
        listController.notifyItemRangeChanged(posStart, changesCnt);
    }

    @Override
    public void updateListViewRangeInserted(int posStart, int changesCnt) {
        listController.notifyItemRangeInserted(posStart, changesCnt);
    }

    @Override
    public void updateListViewRangeRemoved(int posStart, int changesCnt) {
        listController.notifyItemRangeRemoved(posStart, changesCnt);
    }

    @Override
    public void showFooterLoading() {
        listController.showFooterLoading();
    }

    @Override
    public void updateListView() {
        listController.notifyAdapter();
    }

    @Override
    public void updateListView(int position) {
        listController.notifyAdapter(position);
    }

    public final void initView(View v){
        v.findViewById(ViewIds2.close).setOnClickListener(StyleLabelDescFragment.this);

    }

}
