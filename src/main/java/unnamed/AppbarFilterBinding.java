/*
 * Binds a layout whose content is inflated straight into a given parent. inflate adds
 * view_appbar_filter's views to the parent and then binds the parent itself, so rootView is that
 * parent and sdFilter, a SimpleDraweeView, is the one required child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AppbarFilterBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final SimpleDraweeView sdFilter;

    public AppbarFilterBinding(@NonNull View rootView, @NonNull SimpleDraweeView sdFilter) {
        this.rootView = rootView;
        this.sdFilter = sdFilter;
    }

    @NonNull
    public static AppbarFilterBinding bind(@NonNull View view) {
        int id = ViewIds2.sdFilter;
        SimpleDraweeView sdFilter = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (sdFilter != null) {
            return new AppbarFilterBinding(view, sdFilter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AppbarFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked despite the non-null annotation; a null parent throws NullPointerException with
        // the message parent.
        if (parent != null) {
            // This two-argument inflate attaches to parent. Its return value is ignored because
            // bind is given the parent directly.
            inflater.inflate(LayoutIds.view_appbar_filter, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
