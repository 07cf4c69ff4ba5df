/*
 * Wraps the views of a twin event card layout in typed fields. inflate turns the layout resource
 * into a view tree, may add it to a parent, and passes it to bind. bind looks up each of nine
 * child views by ID and gives them, with the ConstraintLayout root, to the constructor. The
 * binding only holds references and sets no content on any view.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class EventTwinBinding implements ViewBinding {
    @NonNull public final ConstraintLayout clEventInfo;
    @NonNull public final View sBackPanel;
    @NonNull public final SimpleDraweeView sdImage;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvEndDate;
    @NonNull public final TextView tvEvent;
    @NonNull public final TextView tvTitle;
    @NonNull public final View vDivider;
    @NonNull public final View vMiddleDivider;
    @NonNull public final ConstraintLayout root;

    /**
     * Only bind calls this here, after every lookup has succeeded; the root is kept separately and
     * returned by getRoot.
     */
    public EventTwinBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clEventInfo,
            @NonNull View sBackPanel,
            @NonNull SimpleDraweeView sdImage,
            @NonNull TextView tvDesc,
            @NonNull TextView tvEndDate,
            @NonNull TextView tvEvent,
            @NonNull TextView tvTitle,
            @NonNull View vDivider,
            @NonNull View vMiddleDivider
    ) {
        this.root = root;
        this.clEventInfo = clEventInfo;
        this.sBackPanel = sBackPanel;
        this.sdImage = sdImage;
        this.tvDesc = tvDesc;
        this.tvEndDate = tvEndDate;
        this.tvEvent = tvEvent;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vMiddleDivider = vMiddleDivider;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EventTwinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTwinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach always false, then calling addView, makes the inflated root (not
        // the parent) the view that gets bound. The parent is still passed so that layout
        // parameters can be taken from it. A true flag with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.pd_layout_recom_event_twin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTwinBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so leaving the labelled block early
        // reports the first view found missing.
        int id;
        missingId: {
            id = ViewIds2.clEventInfo;
            ConstraintLayout clEventInfo = ViewBindings.findChildViewById(rootView, id);
            if (clEventInfo == null) {
                break missingId;
            }

            id = ViewIds2.sBackPanel;
            View sBackPanel = ViewBindings.findChildViewById(rootView, id);
            if (sBackPanel == null) {
                break missingId;
            }

            id = ViewIds2.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds2.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = ViewIds2.tvEndDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = ViewIds2.tvEvent;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds2.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = ViewIds2.vMiddleDivider;
            View vMiddleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vMiddleDivider == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view; the root must itself be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new EventTwinBinding((ConstraintLayout) rootView, clEventInfo, sBackPanel,
                    sdImage, tvDesc, tvEndDate, tvEvent, tvTitle, vDivider, vMiddleDivider);
        }
        // The full resource name of the missing ID goes into the message, and the failure is
        // thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
