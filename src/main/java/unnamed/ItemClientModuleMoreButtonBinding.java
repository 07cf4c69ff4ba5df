package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ItemClientModuleMoreButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final GlobalComponent tvTitle;
    @NonNull
    public final View vButton;

    public ItemClientModuleMoreButtonBinding(@NonNull ConstraintLayout rootView, @NonNull GlobalComponent textView, @NonNull View view) {
        this.rootView = rootView;
        this.tvTitle = textView;
        this.vButton = view;
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding bind(@NonNull View rootView) {
        View view = rootView;
        int id = ViewIds.tvTitle;
        GlobalComponent globalComponent = ViewBindings.findChildViewById(view, id);
        if (globalComponent != null) {
            id = ViewIds.vButton;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                return new ItemClientModuleMoreButtonBinding((ConstraintLayout) rootView, globalComponent, view2);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
        ItemClientModuleMoreButtonBinding cmp = ItemClientModuleMoreButtonBinding.inflate(inflater, null, false);
        return cmp;
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int n = LayoutIds.item_client_module_more_button;
        View inflate = inflater.inflate(n, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return ItemClientModuleMoreButtonBinding.bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
