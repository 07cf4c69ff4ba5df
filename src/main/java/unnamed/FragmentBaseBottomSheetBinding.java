/*
 * Looks up the nine views of the base bottom-sheet layout by resource ID and keeps them in final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree from the
 * layout and passes it to bind. bind checks each required child in turn and fails on the first one
 * that is absent, naming its resource. The root view also serves as the coordinator layout, so two
 * fields refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBaseBottomSheetBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout btnClose;
   @NonNull
   public final ConstraintLayout clSheet;
   @NonNull
   public final CoordinatorLayout layoutCoordinator;
   @NonNull
   public final LinearLayout llRealSheet;
   @NonNull
   public final CoordinatorLayout root;
   @NonNull
   public final RelativeLayout rlContentsLayout;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final View vBg;
   @NonNull
   public final View vBottomLine;

   public FragmentBaseBottomSheetBinding(@NonNull CoordinatorLayout root, @NonNull RelativeLayout btnClose, @NonNull ConstraintLayout clSheet, @NonNull CoordinatorLayout layoutCoordinator, @NonNull LinearLayout llRealSheet, @NonNull RelativeLayout rlContentsLayout, @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vBottomLine) {
      this.root = root;
      this.btnClose = btnClose;
      this.clSheet = clSheet;
      this.layoutCoordinator = layoutCoordinator;
      this.llRealSheet = llRealSheet;
      this.rlContentsLayout = rlContentsLayout;
      this.tvTitle = tvTitle;
      this.vBg = vBg;
      this.vBottomLine = vBottomLine;
   }

   @NonNull
   public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup so that, when a lookup returns null and the nested
      // checks fall through, it still holds the ID that failed.
      int id = ViewIds2.btnClose;
      RelativeLayout btnClose = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (btnClose != null) {
         id = ViewIds2.clSheet;
         ConstraintLayout clSheet = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (clSheet != null) {
            // The root itself is cast rather than searched for, so bind needs a CoordinatorLayout
            // root and throws ClassCastException otherwise; the same object is stored as both root
            // and layoutCoordinator.
            CoordinatorLayout layoutCoordinator = (CoordinatorLayout)rootView;
            id = ViewIds2.llRealSheet;
            LinearLayout llRealSheet = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llRealSheet != null) {
               id = ViewIds2.rlContentsLayout;
               RelativeLayout rlContentsLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
               if (rlContentsLayout != null) {
                  id = ViewIds2.tvTitle;
                  TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvTitle != null) {
                     id = ViewIds2.vBg;
                     View vBg = ViewBindings.findChildViewById(rootView, id);
                     if (vBg != null) {
                        id = ViewIds2.vBottomLine;
                        View vBottomLine = ViewBindings.findChildViewById(rootView, id);
                        if (vBottomLine != null) {
                           return new FragmentBaseBottomSheetBinding(layoutCoordinator, btnClose, clSheet, layoutCoordinator, llRealSheet, rlContentsLayout, tvTitle, vBg, vBottomLine);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the failing ID into its
      // full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attach set to false, so layout parameters can come from it
      // without attaching; attaching happens through addView below, which needs a non-null parent
      // when attachToParent is true.
      View root = inflater.inflate(LayoutIds.fragment_base_bottom_sheet, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
