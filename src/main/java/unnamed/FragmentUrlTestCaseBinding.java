/*
 * Data-binding class for a layout with a back icon, a title frame and a recycler view, which the
 * constructor stores as final fields. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one. Those call the generic
 * ViewDataBinding helpers with the fragment_url_test_case layout id and cast the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUrlTestCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTest;

  public FragmentUrlTestCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTitle, RecyclerView rvTest) {
    // The base class receives the binding component, the root view and the count of local fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rvTest = rvTest;
  }

  public static FragmentUrlTestCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUrlTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrlTestCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from the fragment_url_test_case layout.
    return (FragmentUrlTestCaseBinding)bind(component, view, LayoutIds.fragment_url_test_case);
  }

  @NonNull
  @Deprecated
  public static FragmentUrlTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUrlTestCaseBinding)inflateInternal(inflater, LayoutIds.fragment_url_test_case, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrlTestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrlTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (FragmentUrlTestCaseBinding)inflateInternal(inflater, LayoutIds.fragment_url_test_case, null, false, component);
  }
}
