/*
 * Fluent builder that starts a transition animation for either a platform Fragment or an AndroidX
 * Fragment. A caller creates it with one of the two with() overloads, sets the target view with
 * to(), sets the dummy view with toDummy() when using start(), optionally changes duration, and
 * then calls start() or start2(). Each start method reads the fragment's arguments and hands
 * either the nested "TRANSITION" bundle or the whole arguments bundle to ThumbnailTransition. It
 * then wraps the resulting TransitionState in a ProfileTransition bound to whichever fragment was
 * supplied.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FragmentTransitionBuilder {
    /**
     * Shared by every builder instance; this decelerating easing is passed to each animation
     * start.
     */
    public static final TimeInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Exactly one of fragment and supportFragment is set, depending on which constructor ran; the
     * other stays null, and the start methods branch on fragment == null.
     */
    public Fragment fragment;
    public View target;
    public View dummyTarget;
    public int duration;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentTransitionBuilder(Fragment fragment) {
        // Default length of 300, which duration() replaces; the unit is whatever
        // ThumbnailTransition expects.
        this.duration = 300;
        this.fragment = fragment;
    }

    public static FragmentTransitionBuilder with(Fragment fragment) {
        return new FragmentTransitionBuilder(fragment);
    }

    public FragmentTransitionBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Requires to() to have been called first, because the target's Context is read before
     * anything else; a null target throws NullPointerException here. dummyTarget stays null if
     * toDummy() was skipped, and it is passed on that way.
     */
    public ProfileTransition start(Bundle startView) {
        Context context = this.target.getContext();
        // The chosen fragment must have arguments; a null bundle makes the getBundle call below
        // throw.
        Bundle arguments = this.fragment == null ? this.supportFragment.getArguments() : this.fragment.getArguments();
        TransitionState animation;
        // A nested "TRANSITION" bundle takes precedence; when it is absent, the arguments bundle
        // itself is used as the transition data.
        if (arguments.getBundle("TRANSITION") == null) {
            animation = ThumbnailTransition.startAnimation(context, this.target, this.dummyTarget, arguments, startView, this.duration, interpolator);
        } else {
            animation = ThumbnailTransition.startAnimation(context, this.target, this.dummyTarget, arguments.getBundle("TRANSITION"), startView, this.duration, interpolator);
        }
        if (this.fragment == null) {
            return new ProfileTransition(this.supportFragment, animation);
        }
        return new ProfileTransition(this.fragment, animation);
    }

    /**
     * Same flow as start(), but it calls startAnimation2, which takes no dummy view, so toDummy()
     * is not needed before this call.
     */
    public ProfileTransition start2(Bundle startView) {
        Context context = this.target.getContext();
        Bundle arguments = this.fragment == null ? this.supportFragment.getArguments() : this.fragment.getArguments();
        TransitionState animation;
        if (arguments.getBundle("TRANSITION") == null) {
            animation = ThumbnailTransition.startAnimation2(context, this.target, arguments, startView, this.duration, interpolator);
        } else {
            animation = ThumbnailTransition.startAnimation2(context, this.target, arguments.getBundle("TRANSITION"), startView, this.duration, interpolator);
        }
        if (this.fragment == null) {
            return new ProfileTransition(this.supportFragment, animation);
        }
        return new ProfileTransition(this.fragment, animation);
    }

    public FragmentTransitionBuilder to(View target) {
        this.target = target;
        return this;
    }

    public FragmentTransitionBuilder toDummy(View target) {
        this.dummyTarget = target;
        return this;
    }

    public static FragmentTransitionBuilder with(androidx.fragment.app.Fragment SupportFragment) {
        return new FragmentTransitionBuilder(SupportFragment);
    }

    /**
     * AndroidX variant; it leaves fragment null so that the start methods route to
     * supportFragment.
     */
    public FragmentTransitionBuilder(androidx.fragment.app.Fragment SupportFragment) {
        this.duration = 300;
        this.supportFragment = SupportFragment;
    }
}
