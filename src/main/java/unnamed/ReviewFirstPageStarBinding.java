/*
 * A view binding for the first-page star rating layout, whose root is a ConstraintLayout. bind
 * looks up the two title views and the star view, and it fails with a message naming the first one
 * that is missing. The inflate methods inflate the layout, optionally add it to a parent, and pass
 * the root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.review.presentation.view.StarPointTouchView;

public final class ReviewFirstPageStarBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView tvTitle1;
   @NonNull
   public final TextView tvTitle2;
   /**
    * The same object as rootLayout, since this id belongs to the root view itself.
    */
   @NonNull
   public final ConstraintLayout vFirstPageStartRoot;
   @NonNull
   public final StarPointTouchView vStarpoint;

   public ReviewFirstPageStarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ConstraintLayout vFirstPageStartRoot, @NonNull StarPointTouchView vStarpoint) {
      this.rootLayout = rootLayout;
      this.tvTitle1 = tvTitle1;
      this.tvTitle2 = tvTitle2;
      this.vFirstPageStartRoot = vFirstPageStartRoot;
      this.vStarpoint = vStarpoint;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * viewId always holds the id of the last lookup, so the exception names the view that was not
    * found. For example, if tvTitle1 is found but tvTitle2 is not, the message names the tvTitle2
    * id. Only when all three lookups succeed is the root cast to ConstraintLayout, where it
    * becomes both rootLayout and vFirstPageStartRoot.
    */
   @NonNull
   public static ReviewFirstPageStarBinding bind(@NonNull View rootView) {
      int viewId = ViewIds.tvTitle1;
      TextView tvTitle1 = ((TextView) (ViewBindings.findChildViewById(rootView, viewId)));
      if (tvTitle1 != null) {
         viewId = ViewIds.tvTitle2;
         TextView tvTitle2 = ((TextView) (ViewBindings.findChildViewById(rootView, viewId)));
         if (tvTitle2 != null) {
            ConstraintLayout vFirstPageStartRoot = ((ConstraintLayout) (rootView));
            viewId = ViewIds.vStarpoint;
            StarPointTouchView vStarpoint = ((StarPointTouchView) (ViewBindings.findChildViewById(rootView, viewId)));
            if (vStarpoint != null) {
               return new ReviewFirstPageStarBinding(((ConstraintLayout) (rootView)), tvTitle1, tvTitle2, vFirstPageStartRoot, vStarpoint);
            }
         }
      }
      // getResourceName turns the numeric id back into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ReviewFirstPageStarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ReviewFirstPageStarBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so that bind searches the inflated layout, not the parent.
      // When attachToParent is true, parent must be non-null.
      View root = inflater.inflate(LayoutIds.list_item_review_firstpage_star, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
