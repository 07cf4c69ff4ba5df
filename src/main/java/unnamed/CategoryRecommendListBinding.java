/*
 * A view binding for a layout whose root view is itself a RecyclerView. The inflate methods
 * inflate the layout, optionally add it to a parent, and pass the root to bind, which wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryRecommendListBinding implements ViewBinding {
   @NonNull
   public final RecyclerView rootRecyclerView;

   public CategoryRecommendListBinding(@NonNull RecyclerView rootRecyclerView) {
      this.rootRecyclerView = rootRecyclerView;
   }

   @Override
   @NonNull
   public RecyclerView getRoot() {
      return this.rootRecyclerView;
   }

   @NonNull
   public static CategoryRecommendListBinding bind(@NonNull View rootView) {
      // rootView is annotated @NonNull, but the explicit check still turns a null into an
      // exception naming "rootView". The cast requires the root to be a RecyclerView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new CategoryRecommendListBinding((RecyclerView) rootView);
      }
   }

   @NonNull
   public static CategoryRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CategoryRecommendListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // It inflates with attachToRoot false so the inflated root is returned instead of the
      // parent. When attachToParent is true it adds the root by hand, so parent must then be
      // non-null.
      View root = inflater.inflate(LayoutIds.item_category_recommend_ctg_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
