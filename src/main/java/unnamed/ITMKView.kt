/*
 * Extends BaseView with one method that sets the screen's title text.
 */
package unnamed

/**
 * The item market ("ITMK") full-screen list that ITMKPresenter fills: a list view with a title.
 */
interface ITMKView : BaseView {
    fun setTitle(title: String)
}
