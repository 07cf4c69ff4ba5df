/*
 * Creates StatInfoViewHolder instances and keeps a weak reference to the latest one, so reset can
 * reach it without keeping it alive. Only the most recent holder is remembered. reset does nothing
 * before the first create or after that holder has been garbage-collected.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ViewHolderCache {
    public WeakReference<StatInfoViewHolder> viewHolderRef;

    public ViewHolderCache() {
    }

    public ViewHolderBase createViewHolder(ViewGroup parent, AbstractReactingViewHolder.HolderProperty holderProperty) {
        StatInfoViewHolder statInfoViewHolder = new StatInfoViewHolder(parent, holderProperty);
        this.viewHolderRef = new WeakReference<>(statInfoViewHolder);
        return statInfoViewHolder;
    }

    public void reset() {
        WeakReference<StatInfoViewHolder> weakReference = this.viewHolderRef;
        if (weakReference != null) {
            StatInfoViewHolder statInfoViewHolder = weakReference.get();
            if (statInfoViewHolder != null) {
                statInfoViewHolder.reset();
            }
        }
    }
}
