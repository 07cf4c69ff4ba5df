/*
 * View binding for a market section layout: a ConstraintLayout root with two guidelines, a
 * recycler, top and bottom spacer views, title and "more" text views, and an included gray line
 * held as its own binding. inflate turns pd_layout_ssg_collection_list into a view, optionally
 * adds it to the parent, then hands it to bind, which looks up every required child by id and
 * either builds the binding or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketsSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvItemMarkets;

  @NonNull
  public final View sBottom;

  @NonNull
  public final View sTop;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final GrayLineBinding vLine;

  public MarketsSectionBinding(@NonNull ConstraintLayout root, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull RecyclerView rvItemMarkets, @NonNull View sBottom,
      @NonNull View sTop, @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
      @NonNull GrayLineBinding vLine) {
    this.root = root;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvItemMarkets = rvItemMarkets;
    this.sBottom = sBottom;
    this.sTop = sTop;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for it, but attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(LayoutIds.pd_layout_ssg_collection_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so the returned object refers to the same view that now
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static MarketsSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the child that was
    // missing, skipping the return and falling through to the error path. For example, if both
    // guidelines are found but rvItemMarkets is not, id is ViewIds2.rvItemMarkets when the block
    // exits.
    missingId: {
      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.rvItemMarkets;
      RecyclerView rvItemMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMarkets == null) {
        break missingId;
      }

      id = ViewIds2.sBottom;
      View sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      View sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      // The included line view is itself passed to GrayLineBinding.bind, and the field keeps that
      // nested binding rather than the raw View.
      GrayLineBinding binding_vLine = GrayLineBinding.bind(vLine);

      // The root is cast to ConstraintLayout, so bind only accepts a root view of that type.
      return new MarketsSectionBinding((ConstraintLayout) rootView, glLeft, glRight,
          rvItemMarkets, sBottom, sTop, tvMore, tvTitle, binding_vLine);
    }
    // Turns the numeric id into its resource name so the message identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
