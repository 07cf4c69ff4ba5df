/*
 * Implemented by the host of the category layer, which calls categorySelectMove with the picked
 * CtgTree.
 */
package unnamed;

import com.minolio.base.data.entity.specialstore.CtgTree;

/**
 * The category layer of a special or brand store (SpecialCategorySelectFragment): a chosen
 * category to move to, and the end of the selection (the layer closing).
 */
public interface CategorySelectListener {
    void categorySelectMove(CtgTree category);

    void onCategorySelected();
}
