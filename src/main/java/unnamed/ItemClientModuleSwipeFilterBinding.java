/*
 * Holds typed references to the views of the item_client_module_swipe_filter layout, whose root is
 * an SCStickyLayout holding a filter LinearLayout and two RecyclerViews. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either returns a
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout;

/**
 * ViewBinding Class - 스티키 통합필터 껍데기
 */
public final class ItemClientModuleSwipeFilterBinding implements ViewBinding {
  @NonNull
  public final SCStickyLayout root;

  @NonNull
  public final LinearLayout lyFilter;

  /**
   * This is the same object as root, because bind fills it by casting the root view rather than by
   * looking up an id.
   */
  @NonNull
  public final SCStickyLayout lySticky;

  @NonNull
  public final RecyclerView rvLower;

  @NonNull
  public final RecyclerView rvUpper;

  public ItemClientModuleSwipeFilterBinding(@NonNull
                                            SCStickyLayout rootView,
                                            @NonNull
                                            LinearLayout lyFilter,
                                            @NonNull
                                            SCStickyLayout lySticky,
                                            @NonNull
                                            RecyclerView rvLower,
                                            @NonNull
                                            RecyclerView rvUpper) {
    this.root = rootView;
    this.lyFilter = lyFilter;
    this.lySticky = lySticky;
    this.rvLower = rvLower;
    this.rvUpper = rvUpper;
  }

  @Override
  @NonNull
  public SCStickyLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemClientModuleSwipeFilterBinding inflate(@NonNull
                                                           LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientModuleSwipeFilterBinding inflate(@NonNull
                                                           LayoutInflater inflater, @Nullable
                                                           ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent can still supply layout params,
    // then added by hand. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.item_client_module_swipe_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientModuleSwipeFilterBinding bind(@NonNull
                                                        View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in the order lyFilter, rvLower, rvUpper. The first one missing breaks out with
    // its id still in id, so later ids are never looked up.
    missingId: {
      id = ViewIds2.lyFilter;
      LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      // This view cannot be missing, but the cast throws ClassCastException if the layout's root
      // is not an SCStickyLayout.
      SCStickyLayout lySticky = (SCStickyLayout) rootView;

      id = ViewIds2.rvLower;
      RecyclerView rvLower = ViewBindings.findChildViewById(rootView, id);
      if (rvLower == null) {
        break missingId;
      }

      id = ViewIds2.rvUpper;
      RecyclerView rvUpper = ViewBindings.findChildViewById(rootView, id);
      if (rvUpper == null) {
        break missingId;
      }

      return new ItemClientModuleSwipeFilterBinding((SCStickyLayout) rootView, lyFilter, lySticky,
          rvLower, rvUpper);
    }
    // getResourceName turns the numeric id into its resource name, so a missing rvUpper, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
