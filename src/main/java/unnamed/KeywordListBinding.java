/*
 * Abstract data-binding base for the item_memo_note_item layout, holding the clRoot and rv views.
 * Its static inflate and bind overloads go through ViewDataBinding, which builds the concrete
 * binding for that layout and casts it to this type. The non-deprecated overloads fill in
 * DataBindingUtil's default component, so most callers never pass one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for item_memo_note_item; ItemMemoNoteItemBinding is the implementation.
 */
public abstract class KeywordListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rv;

  public KeywordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RecyclerView rv) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rv = rv;
  }

  @NonNull
  public static KeywordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeywordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This path never attaches, because parent is null and attachToParent is false.
    return ViewDataBinding.<KeywordListBinding>inflateInternal(inflater, LayoutIds.item_memo_note_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KeywordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<KeywordListBinding>inflateInternal(inflater, LayoutIds.item_memo_note_item, parent, attachToParent, component);
  }

  public static KeywordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeywordListBinding) bind(component, view, LayoutIds.item_memo_note_item);
  }
}
