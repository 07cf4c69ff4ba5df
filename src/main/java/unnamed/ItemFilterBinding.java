/*
 * Exposes the three required children of the filter item layout: a TextView, a SimpleDraweeView
 * and a GlobalFilterView, all under a FrameLayout root. Both inflate overloads lead to bind. bind
 * checks bcFilter, sdFilter and vFilter in that order and stops at the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_filter.
 */
public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bcFilter;

  @NonNull
  public final SimpleDraweeView sdFilter;

  @NonNull
  public final GlobalFilterView vFilter;

  public ItemFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView bcFilter, @NonNull SimpleDraweeView sdFilter, @NonNull GlobalFilterView vFilter) {
    this.rootView = rootView;
    this.bcFilter = bcFilter;
    this.sdFilter = sdFilter;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so its layout_ attributes take effect only once a
    // container gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcFilter;
      TextView bcFilter = ViewBindings.findChildViewById(rootView, id);
      if (bcFilter == null) {
        break missingId;
      }

      id = ViewIds2.sdFilter;
      SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
      if (sdFilter == null) {
        break missingId;
      }

      id = ViewIds2.vFilter;
      // The found view is assigned as a GlobalFilterView. A view with this id of another class
      // fails with ClassCastException here rather than being reported missing.
      GlobalFilterView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      return new ItemFilterBinding((FrameLayout) rootView, bcFilter, sdFilter, vFilter);
    }
    // Reached only after a break, so id is the first missing child. For example, if sdFilter is
    // absent, vFilter is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
