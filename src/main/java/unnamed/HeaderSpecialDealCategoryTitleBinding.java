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
 * View binding for header_special_deal_category_title.
 */
public final class HeaderSpecialDealCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutCategoryTitle;

  @NonNull
  public final FrameLayout layoutCtgCurrent;

  @NonNull
  public final FrameLayout layoutCtgGrdParent;

  @NonNull
  public final FrameLayout layoutCtgParent;

  @NonNull
  public final TextView textCtgCurrent;

  @NonNull
  public final TextView textCtgParent;

  public HeaderSpecialDealCategoryTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView layoutCategoryTitle, @NonNull FrameLayout layoutCtgCurrent, @NonNull FrameLayout layoutCtgGrdParent, @NonNull FrameLayout layoutCtgParent, @NonNull TextView textCtgCurrent, @NonNull TextView textCtgParent) {
    this.rootView = rootView;
    this.layoutCategoryTitle = layoutCategoryTitle;
    this.layoutCtgCurrent = layoutCtgCurrent;
    this.layoutCtgGrdParent = layoutCtgGrdParent;
    this.layoutCtgParent = layoutCtgParent;
    this.textCtgCurrent = textCtgCurrent;
    this.textCtgParent = textCtgParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpecialDealCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpecialDealCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.header_special_deal_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpecialDealCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.layoutCategoryTitle;
      TextView layoutCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTitle == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgCurrent;
      FrameLayout layoutCtgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgCurrent == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgGrdParent;
      FrameLayout layoutCtgGrdParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgGrdParent == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgParent;
      FrameLayout layoutCtgParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgParent == null) {
        break missingId;
      }

      id = ViewIds2.textCtgCurrent;
      TextView textCtgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCtgCurrent == null) {
        break missingId;
      }

      id = ViewIds2.textCtgParent;
      TextView textCtgParent = ViewBindings.findChildViewById(rootView, id);
      if (textCtgParent == null) {
        break missingId;
      }

      return new HeaderSpecialDealCategoryTitleBinding((FrameLayout) rootView, layoutCategoryTitle, layoutCtgCurrent, layoutCtgGrdParent, layoutCtgParent, textCtgCurrent, textCtgParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
