/*
 * Callbacks for a more-click on a display mall and for arrow clicks.
 */
package unnamed;

public interface RelatedProductListener {
    void onMoreClicked(DisplayMall displayMall, String str);

    void onRelatedProductArrowClicked(RelatedTitleItem relatedTitleItem);
}
