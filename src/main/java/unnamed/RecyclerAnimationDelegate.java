/*
 * Hooks for item add and remove animations on view holders: a pre-step sets a holder's starting
 * state, then the animation reports through the given listener.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAnimationDelegate {
    void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder);

    void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder);

    void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);

    void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);
}
