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

/**
 * Data-binding base for memo_popup_fragment; PopupBinding is the implementation.
 */
public abstract class PopupLayoutBinding extends ViewDataBinding {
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

  public PopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPopup, ConstraintLayout clPopupRoot, FrameLayout flRoot, LinearLayout llBottomButton, TabLayout tabPopup, TextView tvBottomButton, ViewPager2 viewPagerPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopup = clPopup;
    this.clPopupRoot = clPopupRoot;
    this.flRoot = flRoot;
    this.llBottomButton = llBottomButton;
    this.tabPopup = tabPopup;
    this.tvBottomButton = tvBottomButton;
    this.viewPagerPopup = viewPagerPopup;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, LayoutIds.memo_popup_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, LayoutIds.memo_popup_fragment, parent, attachToParent, component);
  }

  public static PopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLayoutBinding) bind(component, view, LayoutIds.memo_popup_fragment);
  }
}
