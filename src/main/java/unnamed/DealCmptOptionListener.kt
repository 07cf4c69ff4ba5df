/*
 * Only the contract is here; bSelectedByUser lets an implementer tell a user's pick from one made
 * by code, and pos gives the picked index.
 */
package unnamed

/**
 * The deal option bar's component (구성품) selection events: a component picked in the first
 * select box (by the user or by the deal detail's component list, DealOptBarController.updateCmptData),
 * and the reset of the component selection. DealOptBarLayout implements it.
 */
interface DealCmptOptionListener {
    fun onCmptItemSelected(pos: Int, bSelectedByUser: Boolean)

    fun onResetDealCmpt()
}
