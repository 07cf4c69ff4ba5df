package unnamed

/**
 * UI handle of the review collection list: what its holders ask of the screen, through the filter
 * holder (WebEventHandler), the attribute filter holders (AttrFilterView) and the holders that
 * keep their position (ScrollAnchorContract).
 */
interface ReviewUiHandle : WebEventHandler, AttrFilterView, ScrollAnchorContract
