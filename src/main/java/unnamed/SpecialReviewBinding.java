/*
 * Binds the special_review layout: an image, a title text and a ViewPager2 under a FrameLayout
 * root, all with ids from ViewIds2. inflate passes the new tree to bind. bind fetches the three in
 * a fixed order and throws for the first absent one instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for special_review.
 */
public final class SpecialReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final ViewPager2 vpReview;

  public SpecialReviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQuestion, @NonNull TextView tvMainTitle, @NonNull ViewPager2 vpReview) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.tvMainTitle = tvMainTitle;
    this.vpReview = vpReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout_ attributes of the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.special_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialReviewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivQuestion;
      // Searches below the root only; a non-ViewGroup root makes this first lookup fail.
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Example: with only vpReview absent, both earlier lookups pass and the message names
      // vpReview.
      id = ViewIds2.vpReview;
      ViewPager2 vpReview = ViewBindings.findChildViewById(rootView, id);
      if (vpReview == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root, else it throws ClassCastException.
      return new SpecialReviewBinding((FrameLayout) rootView, ivQuestion, tvMainTitle, vpReview);
    }
    // Fails with Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
