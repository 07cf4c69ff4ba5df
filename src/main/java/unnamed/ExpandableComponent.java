/*
 * Expandable contract that also stores and returns an id-resource hint for the expanded component.
 */
package unnamed;

import androidx.annotation.IdRes;

public interface ExpandableComponent extends Expandable {
    @IdRes
    int getExpandedComponentIdHint();

    @Override
    boolean isExpanded();

    @Override
    boolean setExpanded(boolean z);

    void setExpandedComponentIdHint(@IdRes int i);
}
