/*
 * Declares the data binding base for the expanded mapper item view: three child views fixed at
 * construction and two bindable variables, data and callback, whose setters a subclass supplies.
 * Every bind and inflate overload without a component passes DataBindingUtil's default component
 * to its deprecated twin. That twin calls ViewDataBinding's static helper with
 * view_mapper_child_expand and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the expanded (tooltip) view of a mapper item, view_mapper_child_expand: the arrow,
 * the tooltip body and its sub text, with the item data and the click callback as variables.
 * The collapsed view's binding is ViewMapperChildCollapseBinding.
 */
public abstract class TooltipTarget extends ViewDataBinding {
    @NonNull
    public final View vArrow;
    @NonNull
    public final ConstraintLayout clExpand;
    @NonNull
    public final TextView tvSub1;

    // variables
    @Bindable
    public MapItemData data;
    @Bindable
    public MapItemClickListener callback;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    public TooltipTarget(Object bindingComponent, View root, int localFieldCount, View vArrow,
                         ConstraintLayout clExpand, TextView tvSub1) {
        super(bindingComponent, root, localFieldCount);
        this.vArrow = vArrow;
        this.clExpand = clExpand;
        this.tvSub1 = tvSub1;
    }

    /**
     * Implemented by a subclass; this class only holds the field.
     */
    public abstract void setData(@Nullable MapItemData data);

    public abstract void setCallback(@Nullable MapItemClickListener callback);

    /**
     * Returns the field as it stands: null until a setter stores a value, since the constructor
     * leaves it unset.
     */
    @Nullable
    public MapItemData getData() {
        return data;
    }

    @Nullable
    public MapItemClickListener getCallback() {
        return callback;
    }

    public static TooltipTarget bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TooltipTarget bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not a
        // TooltipTarget.
        return (TooltipTarget) bind(component, view, LayoutIds.view_mapper_child_expand);
    }

    @NonNull
    public static TooltipTarget inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TooltipTarget inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies the layout params and attachToRoot decides whether
        // the view is added to it.
        return (TooltipTarget) inflateInternal(inflater, LayoutIds.view_mapper_child_expand, root, attachToRoot, component);
    }

    @NonNull
    public static TooltipTarget inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TooltipTarget inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TooltipTarget) inflateInternal(inflater, LayoutIds.view_mapper_child_expand, null, false, component);
    }
}
