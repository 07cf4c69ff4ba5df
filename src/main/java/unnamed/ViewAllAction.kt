/*
 * Lists the states of a view-all control: loading, empty, or an icon with a link.
 */
package unnamed

sealed class ViewAllAction {
    object ViewAllLoading : ViewAllAction()

    /**
     * 빈 상태(Empty)를 표현
     */
    object ViewAllEmpty : ViewAllAction()

    data class ViewAllIcon(val linkUrl: String) : ViewAllAction()
}
