package unnamed

import androidx.fragment.app.Fragment

/**
 * Item spacing of the product detail list: the same 2-column grid spacing as the deal detail list.
 */
class ProdDetailItemDecoration(fragment: Fragment) : SpacingDecoration(fragment)
