/*
 * Wraps the pd_layout_md_event_banner layout: a ConstraintLayout root holding a SimpleDraweeView
 * and an included gray line layout. bind finds both children by id and turns the included line
 * into its own GrayLineBinding. If either child is absent, it throws with the missing id's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class EventBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleDraweeView sdNotice;
    @NonNull
    public final GrayLineBinding vTopLine;

    public EventBannerBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdNotice, @NonNull GrayLineBinding vTopLine) {
        this.rootView = rootView;
        this.sdNotice = sdNotice;
        this.vTopLine = vTopLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EventBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pd_layout_md_event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventBannerBinding bind(@NonNull View rootView2) {
        int id = R.id.sdNotice;
        SimpleDraweeView sdNotice2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id);
        if (sdNotice2 != null) {
            int id2 = R.id.vTopLine;
            View vTopLine2 = ViewBindings.findChildViewById(rootView2, id2);
            if (vTopLine2 != null) {
                // The included view is wrapped by GrayLineBinding.bind rather than stored as a
                // plain View.
                return new EventBannerBinding((ConstraintLayout) rootView2, sdNotice2, GrayLineBinding.bind(vTopLine2));
            }
            // Carries the failing vTopLine id into the exception message; if sdNotice is missing,
            // id still holds sdNotice's own id.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
