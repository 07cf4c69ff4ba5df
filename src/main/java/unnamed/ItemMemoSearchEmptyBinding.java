/*
 * Abstract data-binding class for the empty memo search item layout, exposing its root
 * ConstraintLayout and a title and a text view. Each bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the item_memo_search_empty layout
 * ID. The overloads without a component argument supply DataBindingUtil's default component. The
 * instance returned is whatever those ViewDataBinding calls create, cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemoSearchEmptyBinding
        extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;

    /**
     * The component object, root view and int go unchanged to ViewDataBinding, and the three views
     * are stored as given.
     */
    public ItemMemoSearchEmptyBinding(Object object, View view, int n, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(object, view, n);
        this.clRoot = constraintLayout;
        this.tvText = textView;
        this.tvTitle = textView2;
    }

    public static ItemMemoSearchEmptyBinding bind(@NonNull View view) {
        return ItemMemoSearchEmptyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemoSearchEmptyBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast assumes the view was inflated from item_memo_search_empty; another layout's
        // binding would fail with ClassCastException.
        return (ItemMemoSearchEmptyBinding)ViewDataBinding.bind(object, view, LayoutIds.item_memo_search_empty);
    }

    @NonNull
    public static ItemMemoSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemMemoSearchEmptyBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemoSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return ItemMemoSearchEmptyBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemoSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // Attaching and parent handling are left to inflateInternal, which receives the parent and
        // the flag unchanged.
        return (ItemMemoSearchEmptyBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_memo_search_empty, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static ItemMemoSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Same as the four-argument form with no parent and attaching turned off.
        return (ItemMemoSearchEmptyBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_memo_search_empty, null, false, object);
    }
}
