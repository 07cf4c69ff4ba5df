package unnamed

/**
 * Marks the trailing "more" cell of a filter row; CategoryFilterAdapter shows the more button for it.
 */
class MoreItemTag
