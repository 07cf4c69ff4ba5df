/*
 * View contract: move the selected category by an offset, or clear the selection.
 */
package unnamed;

public interface CategoryView {
    void selectSiblingCategory(int offset);

    void categoryUnselected();
}
