/*
 * View binding for the item_filter_detail_style_color_chip layout, whose root is itself a
 * RecyclerView with no bound children. Binding therefore checks nothing by id and only casts the
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterDetailStyleColorChipBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ItemFilterDetailStyleColorChipBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDetailStyleColorChipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDetailStyleColorChipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_detail_style_color_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDetailStyleColorChipBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView, even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new ItemFilterDetailStyleColorChipBinding((RecyclerView) rootView);
  }
}
