/*
 * Declares the data-binding class for a layout that contains a keyword RecyclerView and two
 * bindable variables, an item and a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the shorter overloads supply
 * DataBindingUtil's default component. bind does the same through the base class's bind helper.
 * The setters for both variables are abstract and left to a concrete subclass, while the getters
 * here just return the stored fields.
 */
package unnamed;

import android.view.View;

public abstract class ListItemSearchResultNoItemKeywordBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvKeyword;
    @androidx.databinding.Bindable
    public KeywordUiData2 mItem;
    @androidx.databinding.Bindable
    public KeywordViewHolder mHolder;

    /**
     * localFieldCount goes straight to the ViewDataBinding constructor; rvKeyword is the only view
     * reference this class keeps.
     */
    public ListItemSearchResultNoItemKeywordBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvKeyword) {
        super(bindingComponent, root, localFieldCount);
        this.rvKeyword = rvKeyword;
    }

    @androidx.annotation.NonNull
    public static ListItemSearchResultNoItemKeywordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListItemSearchResultNoItemKeywordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemSearchResultNoItemKeywordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, so the cast assumes this layout id
        // resolves to this binding class.
        return (ListItemSearchResultNoItemKeywordBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_result_no_item_keyword, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemSearchResultNoItemKeywordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (ListItemSearchResultNoItemKeywordBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_result_no_item_keyword, null, false, component);
    }

    public static ListItemSearchResultNoItemKeywordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchResultNoItemKeywordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The static ViewDataBinding bind helper takes the component first and returns a general
        // binding, which this cast narrows.
        return (ListItemSearchResultNoItemKeywordBinding) bind(component, view, LayoutIds.list_item_search_result_no_item_keyword);
    }

    @androidx.annotation.Nullable
    public KeywordUiData2 getItem() {
        return this.mItem;
    }

    public abstract void setItem(@androidx.annotation.Nullable KeywordUiData2 keywordUiData2);

    public abstract void setHolder(@androidx.annotation.Nullable KeywordViewHolder keywordViewHolder);

    @androidx.annotation.Nullable
    public KeywordViewHolder getHolder() {
        return this.mHolder;
    }
}
