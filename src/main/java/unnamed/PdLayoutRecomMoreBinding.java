/*
 * Typed handles to the views of the pd_layout_recom_more layout: a ConstraintLayout root holding a
 * Flow, a back panel, four image views, a further "more" image view and a title text. inflate
 * builds the view tree and hands it to bind, which finds each child by id and constructs the
 * binding only when all eight are present. getRoot then gives the container to place on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PdLayoutRecomMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Flow flImage;

  @NonNull
  public final View sBackPanel;

  @NonNull
  public final SimpleDraweeView sdImage1;

  @NonNull
  public final SimpleDraweeView sdImage2;

  @NonNull
  public final SimpleDraweeView sdImage3;

  @NonNull
  public final SimpleDraweeView sdImage4;

  @NonNull
  public final SimpleDraweeView sdMore;

  @NonNull
  public final TextView tvMoreTitle;

  public PdLayoutRecomMoreBinding(@NonNull ConstraintLayout root, @NonNull Flow flImage,
      @NonNull View sBackPanel, @NonNull SimpleDraweeView sdImage1,
      @NonNull SimpleDraweeView sdImage2, @NonNull SimpleDraweeView sdImage3,
      @NonNull SimpleDraweeView sdImage4, @NonNull SimpleDraweeView sdMore,
      @NonNull TextView tvMoreTitle) {
    this.root = root;
    this.flImage = flImage;
    this.sBackPanel = sBackPanel;
    this.sdImage1 = sdImage1;
    this.sdImage2 = sdImage2;
    this.sdImage3 = sdImage3;
    this.sdImage4 = sdImage4;
    this.sdMore = sdMore;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdLayoutRecomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutRecomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params resolve against it, but attaching is left to
    // the next step so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.pd_layout_recom_more, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutRecomMoreBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the constructor; id is set before each lookup, so on exit
    // it names the lookup that failed.
    missingId: {
      id = ViewIds2.flImage;
      // findChildViewById searches the root's descendants, so a child nested in another group
      // still matches.
      Flow flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      View sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sdImage1;
      SimpleDraweeView sdImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage1 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage2;
      SimpleDraweeView sdImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage2 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage3;
      SimpleDraweeView sdImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage3 == null) {
        break missingId;
      }

      id = ViewIds2.sdImage4;
      SimpleDraweeView sdImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sdImage4 == null) {
        break missingId;
      }

      id = ViewIds2.sdMore;
      SimpleDraweeView sdMore = ViewBindings.findChildViewById(rootView, id);
      if (sdMore == null) {
        break missingId;
      }

      id = ViewIds2.tvMoreTitle;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new PdLayoutRecomMoreBinding((ConstraintLayout) rootView, flImage, sBackPanel,
          sdImage1, sdImage2, sdImage3, sdImage4, sdMore, tvMoreTitle);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
