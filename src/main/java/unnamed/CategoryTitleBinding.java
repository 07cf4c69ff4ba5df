/*
 * Holds the views of the sub-category title row: a divider, four nested LinearLayouts and two
 * TextViews, all under a LinearLayout root. inflate builds the layout and delegates to bind, which
 * resolves each child by id and returns the holder only once all seven are found. Fields are final
 * and set once in the constructor, so a binding keeps referring to the view tree it was built
 * from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View categoryTitleDivider;

  @NonNull
  public final LinearLayout layoutCategoryTitle;

  @NonNull
  public final LinearLayout layoutCtgCurrent;

  @NonNull
  public final LinearLayout layoutCtgGrdParent;

  @NonNull
  public final LinearLayout layoutCtgParent;

  @NonNull
  public final TextView textCtgCurrent;

  @NonNull
  public final TextView textCtgParent;

  public CategoryTitleBinding(@NonNull LinearLayout rootView, @NonNull View categoryTitleDivider,
      @NonNull LinearLayout layoutCategoryTitle, @NonNull LinearLayout layoutCtgCurrent,
      @NonNull LinearLayout layoutCtgGrdParent, @NonNull LinearLayout layoutCtgParent,
      @NonNull TextView textCtgCurrent, @NonNull TextView textCtgParent) {
    this.rootView = rootView;
    this.categoryTitleDivider = categoryTitleDivider;
    this.layoutCategoryTitle = layoutCategoryTitle;
    this.layoutCtgCurrent = layoutCtgCurrent;
    this.layoutCtgGrdParent = layoutCtgGrdParent;
    this.layoutCtgParent = layoutCtgParent;
    this.textCtgCurrent = textCtgCurrent;
    this.textCtgParent = textCtgParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater uses parent only for layout parameters; adding
    // to parent is done separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.list_item_special_sub_ctg_sibling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTitleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the child that was not found and can be turned into a readable name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if both the divider and the
      // current-category text are absent, only the divider's id is reported.
      id = ViewIds2.categoryTitleDivider;
      View categoryTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleDivider == null) {
        break missingId;
      }

      id = ViewIds2.layoutCategoryTitle;
      LinearLayout layoutCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTitle == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgCurrent;
      LinearLayout layoutCtgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgCurrent == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgGrdParent;
      LinearLayout layoutCtgGrdParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgGrdParent == null) {
        break missingId;
      }

      id = ViewIds2.layoutCtgParent;
      LinearLayout layoutCtgParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtgParent == null) {
        break missingId;
      }

      id = ViewIds2.textCtgCurrent;
      TextView textCtgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCtgCurrent == null) {
        break missingId;
      }

      id = ViewIds2.textCtgParent;
      TextView textCtgParent = ViewBindings.findChildViewById(rootView, id);
      if (textCtgParent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new CategoryTitleBinding((LinearLayout) rootView, categoryTitleDivider,
          layoutCategoryTitle, layoutCtgCurrent, layoutCtgGrdParent, layoutCtgParent,
          textCtgCurrent, textCtgParent);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
