package unnamed

/**
 * The floating delivery progress bar as ProgressBarApiWorker hands it out: the bar's info, the
 * rows (products, or the empty-basket row, then a spacer), the cart ids that "empty the basket"
 * sends, and the empty button's state.
 */
data class ProgressBarUiModel(
    val pbInfo: PBInfoUiData?,
    val items: ArrayList<BasePbItem>,
    val itemIds: ArrayList<String>,
    val pbButton: PBButtonUiData
)
