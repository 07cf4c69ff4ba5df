/*
 * Data-binding class for the item_memo_note_add layout, holding the row container, its text input,
 * a horizontal scroller and three text views as final fields. The inflate overloads build a new
 * view tree and the bind overloads wrap an existing one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoteAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText etAdd;

  @NonNull
  public final HorizontalScrollView svInput;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved from the inflated layout; the local field count goes to the
   * base class unchanged.
   */
  public NoteAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdd, EditText etAdd, HorizontalScrollView svInput, TextView tvAddBtn,
      TextView tvDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.etAdd = etAdd;
    this.svInput = svInput;
    this.tvAddBtn = tvAddBtn;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoteAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root and attachToRoot go straight through to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_memo_note_add and returns the binding made for it; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<NoteAddItemBinding>inflateInternal(inflater, R.layout.item_memo_note_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoteAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view belongs to no ViewGroup until the
    // caller adds it.
    return ViewDataBinding.<NoteAddItemBinding>inflateInternal(inflater, R.layout.item_memo_note_add, null, false, component);
  }

  public static NoteAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under this layout id; the cast expects the view to come
    // from item_memo_note_add.
    return (NoteAddItemBinding)bind(component, view, R.layout.item_memo_note_add);
  }
}
