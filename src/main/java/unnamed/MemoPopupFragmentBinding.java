/*
 * Data binding for the memo popup layout that holds the popup's views: two constraint containers,
 * a frame root, the bottom button row and its text, a tab strip and a pager. Every static bind and
 * inflate factory resolves to the memo_popup_fragment layout id, using either the default binding
 * component or one passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MemoPopupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final ConstraintLayout clPopupRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TabLayout tabPopup;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final ViewPager2 viewPagerPopup;

  /**
   * The binding component, root view and local field count go to ViewDataBinding, and the
   * remaining arguments become the exposed view fields.
   */
  public MemoPopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopup, ConstraintLayout clPopupRoot, FrameLayout flRoot,
      LinearLayout llBottomButton, TabLayout tabPopup, TextView tvBottomButton,
      ViewPager2 viewPagerPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopup = clPopup;
    this.clPopupRoot = clPopupRoot;
    this.flRoot = flRoot;
    this.llBottomButton = llBottomButton;
    this.tabPopup = tabPopup;
    this.tvBottomButton = tvBottomButton;
    this.viewPagerPopup = viewPagerPopup;
  }

  /**
   * The overloads without a component fall back to the default component from DataBindingUtil.
   */
  public static MemoPopupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoPopupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind binds the existing view against this layout id, and the result is cast
    // to this type.
    return (MemoPopupFragmentBinding)ViewDataBinding.bind(component, view, LayoutIds.memo_popup_fragment);
  }

  @Deprecated
  @NonNull
  public static MemoPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached to root only when attachToRoot is true.
    return (MemoPopupFragmentBinding)inflateInternal(inflater, LayoutIds.memo_popup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemoPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return (MemoPopupFragmentBinding)inflateInternal(inflater, LayoutIds.memo_popup_fragment, null, false, component);
  }
}
