/*
 * Binds the filter_detail_unit views, which a merge layout places straight into a caller's
 * container. inflate therefore requires the parent, inflates into it and binds the parent itself,
 * so getRoot returns that container rather than a view of the layout. bind then resolves the check
 * box, radio button and two text views below it, throwing for the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for filter_detail_unit (a merge layout: the views are added to the parent).
 */
public final class FilterDetailUnitBinding implements ViewBinding {
  /**
   * Typed as plain View because a merge layout has no root of its own; it is whatever container
   * bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GlobalCheckBox cbArray;

  @NonNull
  public final RadioButton rbUnique;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvName;

  public FilterDetailUnitBinding(@NonNull View rootView, @NonNull GlobalCheckBox cbArray, @NonNull RadioButton rbUnique, @NonNull TextView tvItemCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbArray = cbArray;
    this.rbUnique = rbUnique;
    this.tvItemCount = tvItemCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailUnitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, as merge requires. Calling this twice on one
    // parent adds a second set of views, and bind then returns the first match in child order.
    inflater.inflate(R.layout.filter_detail_unit, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterDetailUnitBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.cbArray;
      GlobalCheckBox cbArray = ViewBindings.findChildViewById(rootView, id);
      if (cbArray == null) {
        break missingId;
      }

      id = ViewIds2.rbUnique;
      RadioButton rbUnique = ViewBindings.findChildViewById(rootView, id);
      if (rbUnique == null) {
        break missingId;
      }

      id = ViewIds2.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = ViewIds2.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No cast is needed, since the root stays a plain View.
      return new FilterDetailUnitBinding(rootView, cbArray, rbUnique, tvItemCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
