/*
 * A subclass of MallMenuFragmentBinding for the RecyclerView variant of the fragment layout. It
 * adds only factories keyed to this layout's id. The views, the viewmodel variable, the LiveData
 * observation and the rebinding all come from the superclass. Its inflate and bind go through
 * inflateInternal and the data binding mapper, whereas the superclass builds its binding directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for mall_menu_fragment_recyclerview, the layout that MallMenuFragment inflates through
 * DataBindingUtil as its MallMenuFragmentBinding: the views and variables are MallMenuFragmentBinding's.
 */
public class MallMenuFragmentRecyclerviewBinding extends MallMenuFragmentBinding {

  public MallMenuFragmentRecyclerviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The superclass maps four slots and casts ids 1 to 3, so this layout must carry the same
    // three ids with the same view types.
    super(bindingComponent, root);
  }

  @NonNull
  public static MallMenuFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, the default one on DataBindingUtil is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallMenuFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallMenuFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The mapper builds the instance for this layout id, so its class comes from the mapper and
    // not from this call.
    return ViewDataBinding.<MallMenuFragmentRecyclerviewBinding>inflateInternal(inflater, LayoutIds.mall_menu_fragment_recyclerview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MallMenuFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MallMenuFragmentRecyclerviewBinding>inflateInternal(inflater, LayoutIds.mall_menu_fragment_recyclerview, parent, attachToParent, component);
  }

  public static MallMenuFragmentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallMenuFragmentRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's result is cast; if it returns another binding type for this layout, this throws
    // ClassCastException.
    return (MallMenuFragmentRecyclerviewBinding) bind(component, view, LayoutIds.mall_menu_fragment_recyclerview);
  }
}
