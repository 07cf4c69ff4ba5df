/*
 * Binds one swipe filter item: a FrameLayout root holding a ButtonComponent and a
 * SimpleDraweeView. inflate always inflates detached and adds the view to the parent afterwards
 * only when asked, so bind sees the same root either way. bind looks up the button first and the
 * image second, then builds the binding or throws with the resource name of the first view not
 * found. All three views are public final fields, so callers can read the root directly as well as
 * through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ButtonComponent;

/**
 * Holds the views of one filter item layout; both children are required and bind() fails fast if
 * either is absent.
 */
public final class ItemClientModuleSwipeFilterItemTypeInnerBinding implements ViewBinding {
    @NonNull
    public final ButtonComponent bcFilter;
    @NonNull
    public final SimpleDraweeView sdFilter;
    /**
     * Public here, and always the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    public ItemClientModuleSwipeFilterItemTypeInnerBinding(@NonNull FrameLayout root, @NonNull ButtonComponent bcFilter,
            @NonNull SimpleDraweeView sdFilter) {
        this.root = root;
        this.bcFilter = bcFilter;
        this.sdFilter = sdFilter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemClientModuleSwipeFilterItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root has no parent and must be added by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientModuleSwipeFilterItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated detached and added by hand afterwards, so bind() sees the
        // same root either way; attachToParent true with a null parent throws NullPointerException
        // here.
        View root = inflater.inflate(LayoutIds.item_client_module_swipe_filter_item_type_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClientModuleSwipeFilterItemTypeInnerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on the first null the break leaves
        // id naming the missing view for the exception message.
        missingId: {
            id = ViewIds2.bcFilter;
            ButtonComponent bcFilter = ViewBindings.findChildViewById(rootView, id);
            if (bcFilter == null) {
                break missingId;
            }

            // Reached only when bcFilter was found, so a missing sdFilter is reported only if the
            // button exists.
            id = ViewIds2.sdFilter;
            SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
            if (sdFilter == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new ItemClientModuleSwipeFilterItemTypeInnerBinding((FrameLayout) rootView, bcFilter, sdFilter);
        }
        // Runs only after a break; getResourceName turns the failed ID into a package-qualified
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
