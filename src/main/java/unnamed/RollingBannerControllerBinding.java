/*
 * View binding for the rolling banner controller, a layout whose views are inflated straight into
 * a given parent. The parent itself becomes the binding root, and bind finds the show-all icon,
 * the play/pause button and the current and total page texts inside it, throwing if any is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view.RollingPlayPauseView;

public final class RollingBannerControllerBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView ivShowAll;
    @NonNull
    public final RollingPlayPauseView playPauseButton;
    @NonNull
    public final AppCompatTextView tvPage;
    @NonNull
    public final AppCompatTextView tvPageTotal;

    public RollingBannerControllerBinding(@NonNull View rootView, @NonNull AppCompatImageView ivShowAll,
        @NonNull RollingPlayPauseView playPauseButton, @NonNull AppCompatTextView tvPage,
        @NonNull AppCompatTextView tvPageTotal) {
        this.rootView = rootView;
        this.ivShowAll = ivShowAll;
        this.playPauseButton = playPauseButton;
        this.tvPage = tvPage;
        this.tvPageTotal = tvPageTotal;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the layout is added directly into it; null throws
     * NullPointerException with the message "parent".
     */
    @NonNull
    public static RollingBannerControllerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this two-argument inflate attaches the views to it, so the
        // controller's children become children of parent.
        inflater.inflate(LayoutIds.view_rolling_banner_controller, parent);
        // Binds on parent rather than on a separate inflated root, so getRoot returns the parent
        // the caller passed in.
        return bind(parent);
    }

    /**
     * Looks up the icon, play/pause button, page text and total text in that order; the first null
     * stops the search and only its ID is reported.
     */
    @NonNull
    public static RollingBannerControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds2.ivShowAll;
            AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAll == null) {
                break missingId;
            }

            id = ViewIds2.playPauseButton;
            RollingPlayPauseView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = ViewIds2.tvPage;
            AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = ViewIds2.tvPageTotal;
            AppCompatTextView tvPageTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTotal == null) {
                break missingId;
            }

            return new RollingBannerControllerBinding(rootView, ivShowAll, playPauseButton, tvPage, tvPageTotal);
        }
        // id still holds the ID of the view that was not found, which becomes its resource name in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
