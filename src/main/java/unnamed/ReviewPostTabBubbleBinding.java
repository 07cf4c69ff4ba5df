/*
 * Data binding for the view_review_post_tab_bubble layout, exposing its tvBubble text view;
 * overloads without a component use DataBindingUtil's default component and funnel into the
 * component-taking versions, which call ViewDataBinding with that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewPostTabBubbleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBubble;

    /**
     * Passes component, root and local field count up to ViewDataBinding before keeping the text
     * view.
     */
    public ReviewPostTabBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBubble = tvBubble;
    }

    @NonNull
    public static ReviewPostTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewPostTabBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the component variant below inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewPostTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated bubble is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ReviewPostTabBubbleBinding>inflateInternal(inflater, LayoutIds.view_review_post_tab_bubble, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewPostTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReviewPostTabBubbleBinding>inflateInternal(inflater, LayoutIds.view_review_post_tab_bubble, null, false, component);
    }

    public static ReviewPostTabBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewPostTabBubbleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the bubble layout rather than inflating a new one.
        return (ReviewPostTabBubbleBinding)ViewDataBinding.bind(component, view, LayoutIds.view_review_post_tab_bubble);
    }
}
