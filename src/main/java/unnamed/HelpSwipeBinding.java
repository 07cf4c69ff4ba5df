/*
 * Binds the help_swipe layout: a message block with a title and text, a progress bar and a
 * PUAdSwipeView, all under a FrameLayout root. Inflation goes through bind, which finds the five
 * children in field order. bind stops at the first absent child and throws a NullPointerException
 * with its resource name. Only when all five are present is the root cast and the binding built,
 * so holders of a HelpSwipeBinding can use every field without null checks.
 */
package unnamed;

import com.minolio.base.infrastructure.pdunit.view.PUAdSwipeView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for help_swipe.
 */
public final class HelpSwipeBinding implements ViewBinding {
  /**
   * The binding's root as a FrameLayout; the cast in bind fixes this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMsg;

  /**
   * Custom swipe view from the product unit package; bind requires it just as it requires the
   * platform views.
   */
  @NonNull
  public final PUAdSwipeView vSwipe;

  public HelpSwipeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clMsg, @NonNull ProgressBar progressBar, @NonNull TextView tvMainTitle, @NonNull TextView tvMsg, @NonNull PUAdSwipeView vSwipe) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.progressBar = progressBar;
    this.tvMainTitle = tvMainTitle;
    this.tvMsg = tvMsg;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.help_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      // This ID comes from ViewIds while its siblings come from ViewIds2; the lookup itself works
      // the same way.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds2.vSwipe;
      PUAdSwipeView vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new HelpSwipeBinding((FrameLayout) rootView, clMsg, progressBar, tvMainTitle, tvMsg, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
