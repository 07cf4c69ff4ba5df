/*
 * Declares the typed view fields of the item_memo_note_item_inner layout for data binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MemoNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vDivider;

  public MemoNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LinearLayout cvRoot, ImageView ivDelete, TextView tv, View vDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cvRoot = cvRoot;
    this.ivDelete = ivDelete;
    this.tv = tv;
    this.vDivider = vDivider;
  }

  @NonNull
  public static MemoNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null root and false, so the view is
    // never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the inflated view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<MemoNoteItemBinding>inflateInternal(inflater, LayoutIds.item_memo_note_item_inner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemoNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemoNoteItemBinding>inflateInternal(inflater, LayoutIds.item_memo_note_item_inner, null, false, component);
  }

  public static MemoNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to item_memo_note_item_inner, the layout id passed to the
    // lookup.
    return (MemoNoteItemBinding)bind(component, view, LayoutIds.item_memo_note_item_inner);
  }
}
