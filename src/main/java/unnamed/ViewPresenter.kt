package unnamed

/**
 * Narrows BaseLogger so view must be a BaseView.
 */
interface ViewPresenter : BaseLogger {

    override val view: BaseView

    override fun onAttachView()

    override fun onDettachView()

    override fun loadData(vararg params: String)
}
