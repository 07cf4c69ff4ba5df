/*
 * A view binding for a layout whose root is a single AppCompatTextView. Both fields hold that same
 * view. The inflate methods inflate the layout, optionally add the root to a parent, and pass it
 * to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PdViewCategoryBinding implements ViewBinding {
   @NonNull
   public final AppCompatTextView rootTextView;
   /**
    * The same object as rootTextView, since the root view is the category text view.
    */
   @NonNull
   public final AppCompatTextView tvCtgNm;

   public PdViewCategoryBinding(@NonNull AppCompatTextView rootTextView,
         @NonNull AppCompatTextView tvCtgNm) {
      this.rootTextView = rootTextView;
      this.tvCtgNm = tvCtgNm;
   }

   @Override
   @NonNull
   public AppCompatTextView getRoot() {
      return this.rootTextView;
   }

   @NonNull
   public static PdViewCategoryBinding bind(@NonNull View rootView) {
      // Throws NullPointerException naming "rootView" on null. The root must be an
      // AppCompatTextView, or the cast throws ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         AppCompatTextView tvCtgNm = ((AppCompatTextView) (rootView));
         return new PdViewCategoryBinding(((AppCompatTextView) (rootView)), tvCtgNm);
      }
   }

   @NonNull
   public static PdViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PdViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the root itself, which bind needs. A true
      // attachToParent then adds the root manually and requires a non-null parent.
      View root = inflater.inflate(LayoutIds.pd_view_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
