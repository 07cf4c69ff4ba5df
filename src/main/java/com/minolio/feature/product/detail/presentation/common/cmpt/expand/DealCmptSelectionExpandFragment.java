/*
 * Shows a dropdown-style list of selectable deal items on top of the product detail screen, with a
 * fading container and a rotating arrow icon. newInstance builds the adapter and stores the
 * default index, top padding, max height and listener before any view exists. onCreateView then
 * reads those values to bind and size the views, so the setters must run before the view is
 * created. Item taps, close taps, background taps and back presses all end in onFinish, which
 * removes the fragment and notifies the listener. The enter animation is started by the fragment
 * itself after the list is laid out, while the exit animation is handed to the fragment manager.
 */
package com.minolio.feature.product.detail.presentation.common.cmpt.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDBaseFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AnimationMutex;
import unnamed.DealCmptMergeItem;
import unnamed.DimenRes2;
import unnamed.DimensionUtils;
import unnamed.LayoutIds;
import unnamed.OnItemClickListener;
import unnamed.FragmentManagerUtils;
import unnamed.SelectionAdapter;
import unnamed.SpacingItemDecoration2;
import unnamed.StringResourceIds;
import unnamed.ViewAccessibilityHelper;
import unnamed.ViewIds2;

public class DealCmptSelectionExpandFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Callbacks for the host: onItemClicked gets the adapter index of a newly picked item, and
     * onFinish runs after every dismissal that goes through onFinish.
     */
    public interface SelectionListener {
        void onItemClicked(int index);

        void onFinish();
    }

    public ConstraintLayout containerLayout;
    public ImageFilterView arrowView;
    public ImageFilterView closeButton;
    public RecyclerView recyclerView;

    public int topPadding;
    public int maxHeight;
    public SelectionListener listener;
    /**
     * -1 until setDefaultIndex runs; it sets the initial scroll position and marks the choice that
     * is not reported again.
     */
    public int defaultIndex = -1;

    public SelectionAdapter adapter;

    /**
     * One shared handler, so the close button and the root view dismiss the same way.
     */
    public final View.OnClickListener closeClickListener = this::onCloseClick;

    private void onCloseClick(View view) {
        onFinish();
    }

    /**
     * The same animated value drives the container alpha and both crossfades, so 0 means hidden
     * and 1 means fully shown for all three views at once.
     */
    private void updateAlpha(ValueAnimator animation) {
        float value = (float)animation.getAnimatedValue();
        containerLayout.setAlpha(value);
        closeButton.setCrossfade(value);
        arrowView.setCrossfade(value);
    }

    private void updateRotation(ValueAnimator animation) {
        float value = (float)animation.getAnimatedValue();
        arrowView.setRotation(value);
    }

    public static DealCmptSelectionExpandFragment newInstance(int pickyDealType, ArrayList<DealCmptMergeItem> itemList, int defaultIndex, int topPadding, int maxHeight, SelectionListener listener) {
        DealCmptSelectionExpandFragment f = new DealCmptSelectionExpandFragment();
        // The adapter gets its own copy of the default index here, separate from the field set on
        // the next line.
        f.initAdapter(pickyDealType, defaultIndex, itemList);
        f.setDefaultIndex(defaultIndex);

        f.setTopPadding(topPadding);
        f.setMaxHeight(maxHeight);
        f.setListener(listener);
        return f;
    }

    public final void initAdapter(int pickyDealType, int defaultIndex, ArrayList<DealCmptMergeItem> itemList) {
        adapter = new SelectionAdapter(itemList, defaultIndex, pickyDealType, this);
    }

    public final void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public final void bindView(View view) {
        containerLayout = view.findViewById(ViewIds2.clCmptItem);
        recyclerView = view.findViewById(ViewIds2.rvCmptItem);
        closeButton = view.findViewById(ViewIds2.ivBtnBg);
        arrowView = view.findViewById(ViewIds2.ivArrow);
        // Start fully transparent so nothing flashes before the alpha animator takes the views
        // from 0 to 1.
        containerLayout.setAlpha(0f);
        closeButton.setCrossfade(0f);
        arrowView.setCrossfade(0f);

        ViewAccessibilityHelper.setContentDescription(closeButton, StringResourceIds.comment_detail_close);

        // Recycler View
        int itemPadding = DimensionUtils.getDp(getContext(), DimenRes2.pd_margin_left);
        recyclerView.addItemDecoration(new SpacingItemDecoration2(itemPadding));
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager stores this as a pending scroll, applied on the first layout, so the
        // default item opens at the top of the list.
        layoutManager.scrollToPositionWithOffset(defaultIndex, 0);
        recyclerView.setAdapter(adapter);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)recyclerView.getLayoutParams();
        // Caps the list's height at maxHeight pixels through the constraint maximum.
        params.matchConstraintMaxHeight = maxHeight;
        recyclerView.setLayoutParams(params);

        // Buttons
        closeButton.setOnClickListener(closeClickListener);
        // Taps on the root view outside the list, including the top padding area, also dismiss.
        view.setOnClickListener(closeClickListener);
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationHolder) {
    }

    @Override
    @Nullable
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press is consumed here instead of being passed on.
        super.onBackPressed();
        onFinish();
        return true;
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        ValueAnimator alphaAnimator;
        if (enter) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        else {
            alphaAnimator = ValueAnimator.ofFloat(1, 0);
        }
        alphaAnimator.addUpdateListener(this::updateAlpha);
        animators.add(alphaAnimator);

        // Enter rotates by a half turn and exit always ends at 360. For example, enter goes 0→180
        // and exit goes 180→360, which looks the same as the resting 0.
        float startRotation = arrowView.getRotation();
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(startRotation,
                enter ? (startRotation + 180f) : 360f);
        rotationAnimator.addUpdateListener(this::updateRotation);
        animators.add(rotationAnimator);

        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Both animators run together for 250 ms.
        set.setDuration(250);
        set.playTogether(animators);
        if (enter) {
            // Keep the view hidden and start the enter animation ourselves once the list is laid out
            View view = getView();
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    View view = getView();
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Posting defers the start until after the list's pending layout. Returning null keeps
            // the fragment manager from running its own enter animator, and the listener above
            // makes the view visible when the set starts.
            recyclerView.post(set::start);
            return null;
        }
        else {
            return set;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_deal_cmpt_selection_expand_layout, container, false);
        bindView(view);

        // The top padding pushes the panel down by the caller's offset. The padded area still
        // belongs to the clickable root view.
        view.setPadding(0,  topPadding, 0, 0);

        return view;
    }

    /**
     * Nested under a PDBaseFragment, it removes itself with commitAllowingStateLoss, which does
     * not throw after state is saved. Otherwise it goes back through FragmentManagerUtils. Any
     * exception is swallowed so listener.onFinish still runs.
     */
    public final void onFinish() {
        try {
            Fragment parent = getParentFragment();
            if (parent instanceof PDBaseFragment) {
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    FragmentTransaction tr = manager.beginTransaction();
                    tr.remove(this);
                    tr.commitAllowingStateLoss();
                }
            }
            else {
                FragmentManagerUtils.back(getFragmentActivity());
            }
        }
        catch (Exception ignore) {
        }

        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onClickItem(int index) {
        // Always dismisses first, and reports the click only when it differs from the default.
        // With defaultIndex 2, tapping item 2 just closes, while tapping item 3 closes and reports
        // 3.
        onFinish();
        if (defaultIndex != index && listener != null) {
            listener.onItemClicked(index);
        }
    }

    public final void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

}
