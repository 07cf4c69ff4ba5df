/*
 * Callback that receives the CtgTree of a clicked item.
 */
package unnamed;

import com.minolio.base.data.entity.specialstore.CtgTree;

public interface ItemClickListener {
    void OnItemClick(CtgTree ctgTree);
}
