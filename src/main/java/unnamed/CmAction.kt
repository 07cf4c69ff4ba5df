package unnamed

/**
 * Idle, a show action carrying a position and an offset, or hide.
 */
sealed class CmAction {
    object IdleState : CmAction()
    object CmActionHide : CmAction()
    internal class CmActionShow(val position: Int, val offset: Int): CmAction()
}
