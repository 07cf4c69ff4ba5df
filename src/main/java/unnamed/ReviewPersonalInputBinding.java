package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for review_personal_input.
 */
public final class ReviewPersonalInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAttrGrpValue;

  @NonNull
  public final TextView tvAttrGrpNm;

  @NonNull
  public final TextView tvAttrGrpUnitNm;

  public ReviewPersonalInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etAttrGrpValue, @NonNull TextView tvAttrGrpNm, @NonNull TextView tvAttrGrpUnitNm) {
    this.rootView = rootView;
    this.etAttrGrpValue = etAttrGrpValue;
    this.tvAttrGrpNm = tvAttrGrpNm;
    this.tvAttrGrpUnitNm = tvAttrGrpUnitNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPersonalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPersonalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_personal_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPersonalInputBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.etAttrGrpValue;
      EditText etAttrGrpValue = ViewBindings.findChildViewById(rootView, id);
      if (etAttrGrpValue == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrGrpNm;
      TextView tvAttrGrpNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpNm == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrGrpUnitNm;
      TextView tvAttrGrpUnitNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpUnitNm == null) {
        break missingId;
      }

      return new ReviewPersonalInputBinding((FrameLayout) rootView, etAttrGrpValue, tvAttrGrpNm, tvAttrGrpUnitNm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
