/*
 * One callback: the implementer receives the tapped row's position and its new open state.
 */
package unnamed

/**
 * The mall menu screen as its right list sees it: a "more" row reports its position and whether it
 * is now open, so the screen can expand or collapse that group.
 */
interface MallMenuView {
    fun onMoreBtnClicked(viewHolderPosition: Int, isOpen: Boolean)
}
