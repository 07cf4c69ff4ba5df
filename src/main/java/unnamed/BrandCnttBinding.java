/*
 * Holds the views of brand_cntt: the LinearLayout root with a brand name text and a brand content
 * text. The inflate overloads inflate the layout unattached, add it to the parent only on request,
 * and pass the root to bind. bind looks up tvBrandNm before tvBrandCntt and stops at the first one
 * missing, throwing a NullPointerException that names its resource. The root is cast to
 * LinearLayout, so a root of another type fails with ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for brand_cntt.
 */
public final class BrandCnttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandNm;

  @NonNull
  public final TextView tvBrandCntt;

  public BrandCnttBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrandNm, @NonNull TextView tvBrandCntt) {
    this.rootView = rootView;
    this.tvBrandNm = tvBrandNm;
    this.tvBrandCntt = tvBrandCntt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandCnttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandCnttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_cntt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandCnttBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The ids here come from R.id, while the other bindings in this package look theirs up in
      // ViewIds2.
      id = R.id.tvBrandNm;
      TextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = R.id.tvBrandCntt;
      TextView tvBrandCntt = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCntt == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a missing child is reported before a wrong
      // root type.
      return new BrandCnttBinding((LinearLayout) rootView, tvBrandNm, tvBrandCntt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
