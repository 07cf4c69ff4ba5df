/*
 * View binding for a filter board layout whose ConstraintLayout root holds a history group, a
 * history list, a reset text view and a divider. inflate loads the layout without attaching it,
 * adds it to the parent when asked, then calls bind. bind looks up each of the four children by id
 * and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClientModuleFilterBoardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group gpHistory;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final AppCompatTextView tvReset;

    @NonNull
    public final View vDivider;

    public ItemClientModuleFilterBoardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group gpHistory, @NonNull RecyclerView rvHistory, @NonNull AppCompatTextView tvReset, @NonNull View vDivider) {
        this.rootLayout = rootLayout;
        this.gpHistory = gpHistory;
        this.rvHistory = rvHistory;
        this.tvReset = tvReset;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ItemClientModuleFilterBoardBinding bind(@NonNull View view) {
        // id holds the id currently being looked up, so when a lookup returns null the exception
        // below can name the missing view.
        int id;
        id = ViewIds.gpHistory;
        // The lookups are nested in a fixed order, so only the first missing child is reported.
        // For example, if rvHistory is absent, id is still ViewIds.rvHistory when control falls
        // through to the throw.
        Group gpHistory = ViewBindings.findChildViewById(view, id);
        if (gpHistory != null) {
            id = ViewIds.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(view, id);
            if (rvHistory != null) {
                id = ViewIds.tvReset;
                AppCompatTextView tvReset = ViewBindings.findChildViewById(view, id);
                if (tvReset != null) {
                    id = ViewIds.vDivider;
                    View vDivider = ViewBindings.findChildViewById(view, id);
                    if (vDivider != null) {
                        return new ItemClientModuleFilterBoardBinding((ConstraintLayout) view,
                                gpHistory, rvHistory, tvReset, vDivider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemClientModuleFilterBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientModuleFilterBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate makes it return the layout root rather than the parent; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.item_client_module_filter_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
