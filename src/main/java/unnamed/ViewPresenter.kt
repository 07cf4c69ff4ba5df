package unnamed

/**
 * A presenter whose view is a BaseView, and which loads its data with string parameters.
 */
interface ViewPresenter : BaseView2 {

    override fun getView(): BaseView

    fun loadData(vararg params: String)
}
