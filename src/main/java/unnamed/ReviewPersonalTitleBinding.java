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
 * View binding for review_personal_title.
 */
public final class ReviewPersonalTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAttrGrpSubTitle;

  @NonNull
  public final TextView tvAttrGrpTitle;

  public ReviewPersonalTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAttrGrpSubTitle, @NonNull TextView tvAttrGrpTitle) {
    this.rootView = rootView;
    this.tvAttrGrpSubTitle = tvAttrGrpSubTitle;
    this.tvAttrGrpTitle = tvAttrGrpTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPersonalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPersonalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_personal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPersonalTitleBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvAttrGrpSubTitle;
      TextView tvAttrGrpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrGrpTitle;
      TextView tvAttrGrpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpTitle == null) {
        break missingId;
      }

      return new ReviewPersonalTitleBinding((FrameLayout) rootView, tvAttrGrpSubTitle, tvAttrGrpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
