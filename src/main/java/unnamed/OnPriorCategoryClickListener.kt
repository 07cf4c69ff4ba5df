/*
 * Receives the CategorySelectionPrior the user clicked.
 */
package unnamed

interface OnPriorCategoryClickListener {
    fun onClickPriorCategory(data: CategorySelectionPrior)
}
