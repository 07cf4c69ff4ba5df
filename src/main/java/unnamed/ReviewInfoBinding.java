/*
 * View-binding holder for a review summary layout. inflate creates the layout, and bind looks up
 * its four required children: a LinearLayout, a rating bar and two text views. The first missing
 * child aborts with an exception naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LinearLayout llStarPointClick;
   @NonNull
   public final AppCompatRatingBar rbRate;
   @NonNull
   public final TextView tvRate;
   @NonNull
   public final TextView tvReviewCnt;

   public ReviewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llStarPointClick, @NonNull AppCompatRatingBar rbRate, @NonNull TextView tvRate, @NonNull TextView tvReviewCnt) {
      this.rootView = rootView;
      this.llStarPointClick = llStarPointClick;
      this.rbRate = rbRate;
      this.tvRate = tvRate;
      this.tvReviewCnt = tvReviewCnt;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds the root itself; parent must be non-null when attachToParent
      // is true.
      View root = inflater.inflate(LayoutIds.pd_layout_review_basic_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ReviewInfoBinding bind(@NonNull View rootView) {
      // id always holds the latest looked-up ID, so the exception names the first missing view.
      // For example, if rbRate is absent, lookups stop there and id is ViewIds2.rbRate.
      int id = ViewIds2.llStarPointClick;
      LinearLayout llStarPointClick = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llStarPointClick != null) {
         id = ViewIds2.rbRate;
         AppCompatRatingBar rbRate = (AppCompatRatingBar)ViewBindings.findChildViewById(rootView, id);
         if (rbRate != null) {
            id = ViewIds2.tvRate;
            TextView tvRate = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvRate != null) {
               id = ViewIds2.tvReviewCnt;
               TextView tvReviewCnt = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvReviewCnt != null) {
                  // Casting the root to ConstraintLayout requires the layout's root element to be
                  // one.
                  return new ReviewInfoBinding((ConstraintLayout)rootView, llStarPointClick, rbRate, tvRate, tvReviewCnt);
               }
            }
         }
      }

      // Reached only when a lookup returned null, since the full match returns above.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
