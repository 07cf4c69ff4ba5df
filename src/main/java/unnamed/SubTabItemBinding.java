/*
 * View binding for a sub-tab item made of a ConstraintLayout root, a tab name TextView and a
 * MainTabIndicatorView. inflate builds the layout and passes it to bind. bind finds both children
 * and constructs the binding, or throws if either child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.main.layout.MainTabIndicatorView;

public final class SubTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTabNm;
    @NonNull
    public final MainTabIndicatorView vIndicator;

    public SubTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabNm, @NonNull MainTabIndicatorView vIndicator) {
        this.rootView = rootView;
        this.tvTabNm = tvTabNm;
        this.vIndicator = vIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the code add the view itself only when attachToParent
        // is set; that path calls addView, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.t_inner_item_subtab03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubTabItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, tvTabNm first and then vIndicator, so the
        // exception names whichever one was missing.
        int id = ViewIds2.tvTabNm;
        TextView tvTabNm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTabNm != null) {
            id = ViewIds2.vIndicator;
            MainTabIndicatorView vIndicator = (MainTabIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (vIndicator != null) {
                // The cast requires the inflated root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new SubTabItemBinding((ConstraintLayout) rootView, tvTabNm, vIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
