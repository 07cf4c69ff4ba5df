/*
 * Binds a layout whose root is one AppCompatTextView, used both as the root and as the tab name
 * view. inflate creates it detached and adds it to the parent only on request, then bind checks
 * for null, casts the root and passes it for both fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCommonCategory2InnerBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;
    @NonNull
    public final AppCompatTextView tvTabNm;

    /**
     * Both views are taken separately, but bind always passes the same object for each.
     */
    public ItemCommonCategory2InnerBinding(@NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = appCompatTextView;
        this.tvTabNm = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatTextView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCommonCategory2InnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonCategory2InnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.item_common_category2_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonCategory2InnerBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Throws ClassCastException if the root is not an AppCompatTextView.
            AppCompatTextView textView = (AppCompatTextView) rootView;
            // The same view fills root and tvTabNm, so setting text on tvTabNm changes the root
            // itself.
            return new ItemCommonCategory2InnerBinding(textView, textView);
        }
        // Reached only when rootView is null, and the message names the parameter.
        throw new NullPointerException("rootView");
    }
}
