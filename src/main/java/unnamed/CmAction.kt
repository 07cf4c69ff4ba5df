package unnamed

/**
 * Either idle, or a show action carrying a position and an offset.
 */
sealed class CmAction {
    object IdleState : CmAction()
    internal class CmActionShow(val position: Int, val offset: Int): CmAction()
}
