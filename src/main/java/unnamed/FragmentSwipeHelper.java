/*
 * Wraps a fragment's content in a swipe-to-dismiss container and drives the dim layer behind it.
 * onCreateView chooses the setup. A fragment with no parent gets its own SwipeContainer, with the
 * body inflated into it and a background picked from the navigator's back-stack tag. A child
 * fragment adopts its parent's root SwipeContainer, if there is one, and inflates plainly. During
 * a drag the container calls onViewPositionChanged, which notifies visible swipe-aware children
 * and fades the shadow; onFinish then removes the fragment. swipeContainer stays null until
 * onCreateView, and setListViewIsTop(boolean) needs it set.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment;
import com.minolio.viewlib.swipecontainer.SwipeBackLayout;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

public class FragmentSwipeHelper implements SwipeBackLayout.SwipeBackListener {
    public Fragment fragment;
    public FullDimListener listener;
    /**
     * True when the shadow uses the full black_alpha85 background; checkHeaderFullDim reads it
     * before passing full dim on.
     */
    public boolean headerFullDim;
    /**
     * Stays null in the top-level case when contentLayoutId is 0 or inflation fails.
     */
    public View bodyView;
    public SwipeContainer swipeContainer;
    public boolean swipeEnabled = true;
    public boolean dimEnabled = true;
    public int contentLayoutId;

    public FragmentSwipeHelper(Fragment fragment, FullDimListener fullDimListener, int layoutId) {
        this.bodyView = null;
        this.fragment = fragment;
        this.listener = fullDimListener;
        this.contentLayoutId = layoutId;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (this.fragment.getParentFragment() == null) {
            this.swipeContainer = new SwipeContainer(this.fragment.getContext());
            this.swipeContainer.setOnSwipeBackListener(this);
            if (this.contentLayoutId != 0) {
                try {
                    // The body is inflated without being attached and then handed to addChild. An
                    // InflateException is only printed, which leaves the container without a body.
                    View inflate = inflater.inflate(this.contentLayoutId, this.swipeContainer, false);
                    this.bodyView = inflate;
                    this.swipeContainer.addChild(inflate);
                } catch (InflateException e) {
                    e.printStackTrace();
                }
            }
            this.swipeContainer.setUseType(100);
            this.swipeContainer.setDragDirection(SwipeBackLayout.DragDirection.TOP);
            this.swipeContainer.setShadowVisible(true);
            String backStackTag = TalkScreenNavigator.getBackStackTag();
            // With a back-stack tag, and a fragment other than TalkChatListFragment, the shadow
            // gets a content background and headerFullDim becomes false. Otherwise the shadow gets
            // black_alpha85 and headerFullDim becomes true.
            if (backStackTag != null && !(this.fragment instanceof TalkChatListFragment)) {
                this.headerFullDim = false;
                if (backStackTag.equals(TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING)) {
                    this.swipeContainer.getShadowLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_swipe_content_bg2);
                } else {
                    this.swipeContainer.getShadowLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_swipe_content_bg);
                }
            } else {
                this.swipeContainer.getShadowLayout().setBackgroundResource(ColorRes2.black_alpha85);
                this.headerFullDim = true;
            }
            this.swipeContainer.setListViewIsTop(false);
            return this.swipeContainer;
        }
        // The parent's SwipeContainer is adopted only if it is the parent's root view, so that
        // later list-top updates reach it.
        View parentRootView = getParentRootView();
        if (parentRootView != null && (parentRootView instanceof SwipeContainer)) {
            this.swipeContainer = (SwipeContainer) parentRootView;
            this.swipeContainer.setListViewIsTop(false);
        }
        View inflate2 = inflater.inflate(this.contentLayoutId, container, false);
        this.bodyView = inflate2;
        return inflate2;
    }

    public View getParentRootView() {
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            return parentFragment.getView();
        }
        return null;
    }

    /**
     * Returns false without any change when there is no container or the view is not a ViewGroup.
     * Otherwise it passes true whenever getListViewTop is nonzero.
     */
    public boolean setListViewIsTop(View view) {
        if (this.swipeContainer == null || view == null || !(view instanceof ViewGroup)) {
            return false;
        }
        this.swipeContainer.setListViewIsTop(getListViewTop(view) != 0);
        return true;
    }

    public void setListViewIsTop(boolean isTop) {
        this.swipeContainer.setListViewIsTop(isTop);
    }

    /**
     * With no children, the result is scrollY. Otherwise it is top padding minus the first child's
     * top. Example: padding 16 and child top 10 give 6. For a RecyclerView, a child 100 tall with
     * decorated bounds 120 tall adds 20, giving 26.
     */
    public int getListViewTop(View view) {
        ViewGroup listInputView = (ViewGroup) view;
        if (listInputView.getChildCount() == 0) {
            return listInputView.getScrollY();
        }
        View firstChild = listInputView.getChildAt(0);
        int listViewTop = listInputView.getPaddingTop() - firstChild.getTop();
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) listInputView;
            Rect bounds = new Rect();
            recyclerView.getDecoratedBoundsWithMargins(firstChild, bounds);
            listViewTop -= firstChild.getHeight() - bounds.height();
        }
        return listViewTop;
    }

    @Nullable
    public View getDimLayout() {
        if (this.swipeContainer == null) {
            return null;
        }
        return this.swipeContainer.getShadowLayout();
    }

    public View getBodyLayout() {
        if (this.swipeContainer != null) {
            return this.swipeContainer.getSwipeBackLayout();
        }
        return this.bodyView;
    }

    /**
     * Both fractions 0 means the view is back at rest, so visible TalkSwipeBaseFragment children
     * get onEndSwipe. Any other position sends onStartSwipe again on every call. Shadow alpha is 1
     * minus fractionScreen; for example, 0.25 gives 0.75.
     */
    @Override
    public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
        FragmentManager fm;
        // getChildFragmentManager can throw IllegalStateException when the fragment has no host,
        // and then even the shadow update is skipped.
        try {
            fm = this.fragment.getChildFragmentManager();
        } catch (IllegalStateException e) {
            return;
        }
        if (fm != null && fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f != null && (f instanceof TalkSwipeBaseFragment) && !f.isHidden()) {
                    if (fractionAnchor == 0.0f && fractionScreen == 0.0f) {
                        ((TalkSwipeBaseFragment) f).onEndSwipe();
                    } else {
                        ((TalkSwipeBaseFragment) f).onStartSwipe();
                    }
                }
            }
        }
        if (this.swipeContainer != null) {
            this.swipeContainer.setShadowAlpha(1.0f - fractionScreen);
        }
    }

    @Override
    public void onFinish() {
        FragmentManagerUtils.remove(this.fragment.getActivity(), this.fragment.getTag());
    }

    public void close() {
        FragmentManagerUtils.back(this.fragment.getActivity());
    }

    /**
     * Does nothing until a container with a shadow layout exists. When it acts, it forces full dim
     * and sets headerFullDim, so a later checkHeaderFullDim passes full dim on.
     */
    public void setDimLayoutVisibleFullDim() {
        if (this.swipeContainer != null && this.swipeContainer.getShadowLayout() != null) {
            this.headerFullDim = true;
            this.swipeContainer.setShadowVisible(true);
            this.swipeContainer.getShadowLayout().setBackgroundResource(ColorRes2.black_alpha85);
        }
    }

    /**
     * Scans the navigator's tags from the end for the given fragment's tag, so the last match
     * wins. It hands full dim to the fragment at the next tag if that tag is a talk fragment
     * implementing FullDimListener. Example: with tags [A, B, C] and fragment B, C receives it. A
     * fragment in the last position does nothing.
     */
    public void checkHeaderFullDim(Fragment fragment) {
        if (isHeaderFullDim()) {
            String[] array = TalkScreenNavigator.getFragmentTags();
            int length = array.length;
            for (int i = length - 1; i >= 0; i--) {
                if (TextUtils.equals(array[i], fragment.getTag())) {
                    if (i + 1 < array.length) {
                        String tag = array[i + 1];
                        if (TalkScreenNavigator.isTalkFragmentByTag(tag)) {
                            Fragment talkFragment = TalkScreenNavigator.getFragmentByTag(fragment.getFragmentManager(), tag);
                            if (talkFragment instanceof FullDimListener) {
                                ((FullDimListener) talkFragment).setDimLayoutVisibleFullDim();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    public boolean isHeaderFullDim() {
        return this.headerFullDim;
    }

    public interface FullDimListener {
        void setDimLayoutVisibleFullDim();
    }
}
