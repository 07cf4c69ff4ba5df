/*
 * View binding for a layout whose root view is also its only named child. `inflate` inflates the
 * layout unattached and then adds it to the parent itself if asked. `bind` wraps an existing root
 * view, and the one-argument `inflate` delegates with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentsMarginCheckBinding implements ViewBinding {
    
    @NonNull public final View vMargin;
    @NonNull
    public final View root;

    public ContentsMarginCheckBinding(@NonNull View rootView, @NonNull View vMargin) {
        this.root = rootView;
        this.vMargin = vMargin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ContentsMarginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so attaching happens through `addView` below; with
        // `attachToParent` true and a null parent, that `addView` call throws.
        View root = inflater.inflate(R.layout.pd_layout_contents_margin_check, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ContentsMarginCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentsMarginCheckBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields, so `vMargin` and `getRoot()` return the identical
        // object.
        return new ContentsMarginCheckBinding(rootView, rootView);
    }
}
