/*
 * Holds the views of benefit_item: the FrameLayout root and its tvBenefit text. The inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and then hand the
 * root to bind; the one-argument inflate passes no parent. bind looks up tvBenefit and casts the
 * root to FrameLayout, so a root of another type fails with ClassCastException. A missing child
 * ends in a NullPointerException instead of a binding with a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for benefit_item.
 */
public final class BenefitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBenefit;

  public BenefitItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      return new BenefitItemBinding((FrameLayout) rootView, tvBenefit);
    }
    // getResourceName gives the full package:type/entry name, taken from the root's resources, so
    // the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
