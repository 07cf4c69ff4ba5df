/*
 * Gives typed access to a layout whose root view is itself the RecyclerView. The inflate overloads
 * inflate it unattached and add it to the parent only when asked. bind needs no child lookup,
 * because the content list and the root are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentItemListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  public ContentItemListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_em_content_item_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemListBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, bind rejects a null root itself, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly to RecyclerView; a root of another type throws ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    // rootView and rvContent end up referring to the same view instance.
    return new ContentItemListBinding((RecyclerView) rootView, rvContent);
  }
}
