/*
 * Finishes a thumbnail transition: the stored TransitionState goes to
 * ThumbnailTransition.startExitAnimation along with a Runnable that calls close. close takes the
 * support-library path when supportFragment is set and the platform path otherwise. On either path
 * it does nothing if the fragment is no longer added.
 */
package unnamed;

import android.app.Fragment;

/**
 * What FragmentTransitionBuilder.start and start2 return: the thumbnail transition that was started
 * for one fragment. startExitListening plays the transition back to the thumbnail's bounds and
 * then closes the fragment (TalkProfileFragment calls it once its own close animation has ended).
 * Exactly one of fragment and supportFragment is set, as in FragmentTransitionBuilder.
 */
public class ProfileTransition {
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;
    /**
     * Kept from construction and read only by startExitListening.
     */
    private final TransitionState state;

    public ProfileTransition(Fragment fragment, TransitionState state) {
        this.fragment = fragment;
        this.state = state;
    }

    public ProfileTransition(androidx.fragment.app.Fragment supportFragment, TransitionState state) {
        this.supportFragment = supportFragment;
        this.state = state;
    }

    public void startExitListening() {
        ThumbnailTransition.startExitAnimation(state, new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    private void close() {
        if (supportFragment != null) {
            // The fragment may already be gone (closed by back or by closing the whole talk stack)
            // when the exit animation ends.
            if (!supportFragment.isAdded()) {
                return;
            }
            // A CloseableFragment closes itself; any other support fragment is removed by its tag
            // through FragmentManagerUtils.
            if (supportFragment instanceof TalkScreenNavigator.CloseableFragment) {
                ((TalkScreenNavigator.CloseableFragment) supportFragment).closeFragment();
            } else {
                FragmentManagerUtils.remove(supportFragment.getActivity(), supportFragment.getTag());
            }
        } else if (fragment != null && fragment.isAdded() && fragment.getFragmentManager() != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // was saved, where commit would throw IllegalStateException.
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
