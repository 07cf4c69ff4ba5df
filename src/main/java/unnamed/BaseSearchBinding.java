/*
 * Holds the six views of the layout_gnb_search_tool_drop binding and has no bindable variables.
 * The views are the lens, QR and voice search buttons, their flexbox, the total area and a dim
 * view, and they come in through the constructor. The static inflate and bind overloads create or
 * wrap the layout; the short ones supply DataBindingUtil's default component, and the deprecated
 * ones pass the layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Data-binding base for layout_gnb_search_tool_drop; TopSearchBinding is the implementation.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLens;

  @NonNull
  public final LinearLayout btnQR;

  @NonNull
  public final LinearLayout btnVoiceSearch;

  @NonNull
  public final FlexboxLayout flIconArea;

  @NonNull
  public final ConstraintLayout lyTotalArea;

  @NonNull
  public final View vDim;

  /**
   * Arguments are matched by position, and btnLens, btnQR and btnVoiceSearch share the
   * LinearLayout type, so the caller's order decides which field gets which view.
   */
  public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLens, LinearLayout btnQR, LinearLayout btnVoiceSearch, FlexboxLayout flIconArea, ConstraintLayout lyTotalArea, View vDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLens = btnLens;
    this.btnQR = btnQR;
    this.btnVoiceSearch = btnVoiceSearch;
    this.flIconArea = flIconArea;
    this.lyTotalArea = lyTotalArea;
    this.vDim = vDim;
  }

  @NonNull
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and fills in only the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseSearchBinding>inflateInternal(inflater, LayoutIds.layout_gnb_search_tool_drop, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseSearchBinding>inflateInternal(inflater, LayoutIds.layout_gnb_search_tool_drop, parent, attachToParent, component);
  }

  public static BaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_gnb_search_tool_drop tree for the cast to this type to
    // hold.
    return (BaseSearchBinding) bind(component, view, LayoutIds.layout_gnb_search_tool_drop);
  }
}
