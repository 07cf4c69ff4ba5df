/*
 * View binding for a ConstraintLayout holding an image view and a text view. inflate loads the
 * layout and delegates to bind. bind looks up both children by id and either wraps them with the
 * root or throws, naming the first child that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class QuickSwipeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final AppCompatTextView tvItem;

  public QuickSwipeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdImage, @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSwipeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSwipeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the view is attached by hand, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_em_quick_swipe_banner_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QuickSwipeBannerBinding.bind(root);
  }

  @NonNull
  public static QuickSwipeBannerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.tvItem;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new QuickSwipeBannerBinding((ConstraintLayout) rootView, sdImage, tvItem);
    }
    // Turns the id into its resource name; for example, if sdImage is found but tvItem is absent,
    // the message ends with tvItem's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
